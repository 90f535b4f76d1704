package storage;

import android.content.Context;

import androidx.room.RoomDatabase;

/**
 * androidx.room.Room under the name the database provider uses.
 */
public final class DatabaseFactory {

    private DatabaseFactory() {
    }

    public static <T extends RoomDatabase> DatabaseBuilder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        return new DatabaseBuilder<>(context, klass, name);
    }
}
