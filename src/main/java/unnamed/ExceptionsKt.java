/*
 * Static helpers that throw IllegalArgumentException or IllegalStateException with a given
 * message, after checking that the message is not null.
 */
package unnamed;

public abstract class ExceptionsKt {

    /**
     * Never returns normally; a null message fails the null check before the exception is built.
     */
    public static final void throwIllegalArgument(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalState(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        throw new IllegalStateException(message);
    }

}
