/*
 * Collects the options for a Room database and turns them into a database in one build call. The
 * constructor fixes the context, class and file name, and callers may set any of the three flags.
 * build then starts Room's builder, applies each flag that is true and builds. Flags changed after
 * build do not affect the database already returned.
 */
package storage;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * androidx.room.RoomDatabase.Builder as the database provider drives it: its options are set as
 * fields, and build() hands them to Room's own builder.
 */
public final class DatabaseBuilder<T extends RoomDatabase> {

    public final Context context;
    public final Class<T> klass;
    public final String name;
    public boolean allowMainThreadQueries;
    public boolean fallbackToDestructiveMigration;
    public boolean multiInstanceInvalidation;

    public DatabaseBuilder(Context context, Class<T> klass, String name) {
        this.context = context;
        this.klass = klass;
        this.name = name;
    }

    /**
     * Each call starts a fresh Room builder, so two calls yield two separate database instances.
     */
    public T build() {
        RoomDatabase.Builder<T> builder = Room.databaseBuilder(context, klass, name);
        if (allowMainThreadQueries) {
            builder.allowMainThreadQueries();
        }
        if (fallbackToDestructiveMigration) {
            builder.fallbackToDestructiveMigration();
        }
        if (multiInstanceInvalidation) {
            builder.enableMultiInstanceInvalidation();
        }
        return builder.build();
    }
}
