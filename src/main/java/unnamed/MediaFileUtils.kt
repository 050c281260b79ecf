/*
 * Resolves a Uri to a file path, copying a content Uri into a new cache file named by the current
 * time.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File

/**
 * A file path for a picked picture: a file Uri gives its own path; a content Uri (the photo
 * picker, the gallery) is copied into the app's cache and the copy's path is returned.
 */
object MediaFileUtils {

    @JvmStatic
    fun getPath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        // A file Uri's path is returned without a copy, and this path may be null.
        if (ContentResolver.SCHEME_FILE == uri.scheme) return uri.path
        return try {
            val target = File(context.cacheDir, "media_${System.currentTimeMillis()}")
            // A null stream returns null before any file is written, and any exception is logged
            // and also gives null.
            context.contentResolver.openInputStream(uri)?.use { input ->
                target.outputStream().use { output -> input.copyTo(output) }
            } ?: return null
            target.absolutePath
        } catch (e: Exception) {
            AppLogger.logException(e)
            null
        }
    }
}
