package s6;

import java.io.File;

import kotlin.io.FilesKt;

/** kotlin.io.FilesKt under the name the shrunk code calls it by. */
public final class b_2 {
    private b_2() {
    }

    /** Copies source to target (File.copyTo, no overwrite, default buffer). */
    public static File v(File source, File target) throws java.io.IOException {
        return FilesKt.copyTo(source, target, false, 8192);
    }

    /** File.extension. */
    public static String w(File file) {
        return FilesKt.getExtension(file);
    }

    /** File.nameWithoutExtension. */
    public static String x(File file) {
        return FilesKt.getNameWithoutExtension(file);
    }
}
