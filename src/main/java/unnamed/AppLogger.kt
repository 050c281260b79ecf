/*
 * Static wrappers over android.util.Log, all callable from Java, plus one remote path. log builds
 * a device label from the build's manufacturer and model and hands it, with the key, value and
 * nid, to the sender, which does the posting.
 */
package unnamed

import android.os.Build
import android.util.Log

/**
 * The app's logging calls: Logcat for debug and error lines, and [log] for the remote log that a
 * [LogSender] (LogReporter) posts to the logger API.
 */
object AppLogger {

    private const val TAG = "Kilid"

    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun debug(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun error(message: String, throwable: Throwable?) {
        Log.e(TAG, message, throwable)
    }

    @JvmStatic
    fun logError(throwable: Throwable?) {
        // Falls back to a fixed word when there is no message, since the Kotlin message parameter
        // cannot be null.
        Log.e(TAG, throwable?.message ?: "error", throwable)
    }

    @JvmStatic
    fun logException(throwable: Throwable?) {
        Log.e(TAG, throwable?.message ?: "exception", throwable)
    }

    /** Sends one key/value line to the remote log, tagged with this device and the user's nid. */
    @JvmStatic
    fun log(sender: LogSender, key: String, value: String, nid: String) {
        sender.send("${Build.MANUFACTURER} ${Build.MODEL}", key, value, nid)
    }
}
