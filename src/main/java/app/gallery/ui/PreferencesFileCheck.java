/*
 * Wraps another no-argument function and returns its result from b(), casting it to d0_2 for every
 * index except 8. Index 8 instead expects a File and accepts it only if its extension is exactly
 * preferences_pb.
 */
package app.gallery.ui;

import androidx.lifecycle.d0_2;

import java.io.File;
import kotlin.io.FilesKt;

public final class PreferencesFileCheck extends v6.h_2 implements u6.a_2 {

    public final int index;

    public final u6.a_2 source;

    public PreferencesFileCheck(v6.h_2 functionBase, int index) {
        super(0);
        this.index = index;
        // The cast throws ClassCastException at construction if functionBase does not also
        // implement u6.a_2.
        this.source = (u6.a_2) functionBase;
    }

    @Override
    public final Object b() {
        switch (this.index) {
            case 0:
                // Each d0_2 cast throws ClassCastException if the source returns another type; a
                // null result passes the cast.
                return (d0_2) this.source.b();
            case 1:
                return (d0_2) this.source.b();
            case 2:
                return (d0_2) this.source.b();
            case 3:
                return (d0_2) this.source.b();
            case 4:
                return (d0_2) this.source.b();
            case 5:
                return (d0_2) this.source.b();
            case 6:
                return (d0_2) this.source.b();
            case 7:
                return (d0_2) this.source.b();
            case 8:
                File file = (File) this.source.b();
                // getExtension takes the text after the last dot of the name, so
                // "user.preferences_pb" passes while "user.json" or "user" throws
                // IllegalStateException; the comparison is case-sensitive.
                if (!FilesKt.getExtension(file).equals("preferences_pb")) {
                    String string = "File extension for file: " + file
                            + " does not match required extension for Preferences file: preferences_pb";
                    throw new IllegalStateException(string.toString());
                }
                return file;
            case 9:
                return (d0_2) this.source.b();
            case 10:
                return (d0_2) this.source.b();
            case 11:
                return (d0_2) this.source.b();
            default:
                return (d0_2) this.source.b();
        }
    }
}
