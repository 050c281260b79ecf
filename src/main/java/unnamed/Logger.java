package unnamed;

/**
 * Logging sink. Only the error and warning calls carry a throwable with the message.
 */
public interface Logger {

    void logError(String message, Throwable throwable);

    void logInfo(String message);

    void logWarning(String message, Throwable throwable);

    void logDebug(String message);
}
