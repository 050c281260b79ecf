package unnamed;

/**
 * Logging sink. Only the error and warning calls carry a throwable with the message.
 */
public interface Logger {

    void logError(String message, Throwable throwable);

    void logInfo(String message);

    void logWarning(String message, Throwable throwable);

    void logDebug(String message);

    /** Logcat debug line (the screens' direct calls). */
    static void d(String tag, String message) {
        android.util.Log.d(tag, String.valueOf(message));
    }

    /** Logcat error line with its throwable. */
    static void e(String tag, String message, Throwable throwable) {
        android.util.Log.e(tag, String.valueOf(message), throwable);
    }

    static void error(String tag, String message, Throwable throwable) {
        e(tag, message, throwable);
    }

    /** A caught exception, logged with its own message. */
    static void error(Throwable throwable) {
        AppLogger.logException(throwable);
    }
}
