/*
 * Maps certificate ids to files under filesDir/certs, and writes, lists and deletes them there.
 * The file name is the id, so listing the folder gives back the stored ids.
 */
package unnamed

import android.content.Context
import java.io.File

/**
 * The store of the server certificates the configs name as active: one file per certificate id
 * under the app's files directory, holding the certificate as the server sent it (Base64 text).
 * The splash screen adds the missing ones and deletes those no longer active.
 */
object GsPrefixEncoder {

    /** Folder under filesDir that holds the certificate files. */
    const val CERTIFICATES_DIR = "certs"

    /**
     * Builds the path only; neither the folder nor the file has to exist yet.
     */
    @JvmStatic
    fun getCertificateFile(filesDir: File, name: String): File =
        File(File(filesDir, CERTIFICATES_DIR), name)

    /**
     * Writes [base64] to [filePath], creating [dirPath] first. An existing file of the same id is
     * replaced.
     */
    @JvmStatic
    fun saveCertificate(base64: String, dirPath: String, filePath: String) {
        // Any failure, such as a folder that cannot be created, is logged and swallowed, so the
        // caller gets no result and no exception.
        try {
            File(dirPath).mkdirs()
            File(filePath).writeText(base64, Charsets.UTF_8)
        } catch (e: Exception) {
            AppLogger.logException(e)
        }
    }

    /** Ids (file names) of the certificates stored so far; empty when there are none. */
    @JvmStatic
    fun getStoredCertIds(context: Context): List<String> =
        File(context.filesDir, CERTIFICATES_DIR).listFiles()
            ?.filter { it.isFile }
            ?.map { it.name }
            ?: emptyList()

    /**
     * Returns false when no file with that id exists or it could not be removed.
     */
    @JvmStatic
    fun deleteCertificate(filesDir: File, id: String): Boolean =
        getCertificateFile(filesDir, id).delete()
}
