package s6;

import java.io.File;

import kotlin.io.FilesKt;

/**
 * kotlin.io.FilesKt.copyTo under the name the shrunk code calls it by, declaring the IOException that
 * its Java caller catches.
 */
public final class b_2 {
    private b_2() {
    }

    /** Copies source to target (File.copyTo, no overwrite, default buffer). */
    public static File v(File source, File target) throws java.io.IOException {
        return FilesKt.copyTo(source, target, false, 8192);
    }
}
