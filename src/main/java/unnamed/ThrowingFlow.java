/*
 * Fails every emit by throwing the stored exception, so a flow collected into it stops at its
 * first value.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ThrowingFlow implements FlowCollector {
    public final Throwable exception;

    public ThrowingFlow(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        throw sneakyThrow(this.exception);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so a checked throwable leaves unwrapped; the
        // RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
