/*
 * Deletes temporary files: one by reference, or everything inside a directory.
 */
package unnamed

import java.io.File

/**
 * Clean-up of the temporary files the uploads write.
 */
object FileUtil {

    /** Removes an upload's temporary file; the request that carries it has been sent by then. */
    @JvmStatic
    fun deleteFile(file: File?) {
        // Null is a no-op; the delete result is ignored, so a file that stays is not reported.
        file?.delete()
    }

    /** Deletes the files inside the directory at path; an empty path or a plain file is left alone. */
    @JvmStatic
    fun clearContent(path: String?) {
        if (path.isNullOrEmpty()) return
        File(path).takeIf { it.isDirectory }?.listFiles()?.forEach { it.deleteRecursively() }
    }
}
