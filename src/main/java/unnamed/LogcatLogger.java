/*
 * Sends tagged messages to Android logcat at debug level through one shared instance.
 */
package unnamed;

import android.util.Log;

public final class LogcatLogger implements TagLogger {

    public static final LogcatLogger INSTANCE = new LogcatLogger();

    @Override
    public void log(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        // Both arguments are checked for null before Log.d is called.
        Log.d(tag, message);
    }
}
