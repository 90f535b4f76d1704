/*
 * All paths are built once, when the object is first touched. Each alias field holds the same File
 * or String instance as rootDir, directory or vaultPath, so every name gives the same location.
 * Only vaultPath and its aliases are strings with a trailing slash; the others are File objects.
 */
package app.gallery.scan

import android.os.Environment
import java.io.File

/**
 * The app's folders on shared storage. The screens read them under several names: the storage
 * root, the folder the app writes its own pictures to (compressed and edited photos), and the
 * hidden vault folder. The vault paths end with "/" because callers append file names to them.
 */
object AppDirs {
    /** The shared storage root. */
    @JvmField
    val rootDir: File = Environment.getExternalStorageDirectory()

    @JvmField
    val baseDir: File = rootDir

    @JvmField
    val rootDirectory: File = rootDir

    @JvmField
    val root: File = rootDir

    @JvmField
    val ROOT_DIR: File = rootDir

    /** The folder the app saves the pictures it makes. */
    @JvmField
    val directory: File = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Gallery")

    @JvmField
    val dir: File = directory

    @JvmField
    val mainAppDir: File = directory

    @JvmField
    val appDir: File = directory

    /**
     * A dot-folder inside the app's own Pictures folder, that is Pictures/Gallery/.cache.
     */
    @JvmField
    val cacheDir: File = File(directory, ".cache")

    /** The hidden vault folder. */
    @JvmField
    val vaultPath: String = File(rootDir, ".GalleryVault").absolutePath + "/"

    @JvmField
    val hiddenDir: String = vaultPath

    @JvmField
    val targetDirPath: String = vaultPath

    @JvmField
    val destinationPath: String = vaultPath

    /**
     * Returns the same File instance as directory.
     */
    fun getMyFolder(): File = directory
}
