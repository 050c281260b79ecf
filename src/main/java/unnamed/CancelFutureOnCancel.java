package unnamed;

import java.util.concurrent.Future;

/**
 * Handler that cancels a [Future] when invoked with a non-null cause.
 */
public final class CancelFutureOnCancel extends CancelHandler {

    public final Future future;

    /**
     * @param future instance of [Future] to cancel.
     */
    public CancelFutureOnCancel(Future future) {
        this.future = future;
    }

    @Override
    public void onCancellation(Throwable cause) {
        // Only a non-null cause cancels. Passing false means a task that is already running is not
        // interrupted.
        if (cause != null) future.cancel(false);
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a Throwable or null; anything else throws ClassCastException.
        onCancellation((Throwable) o);
        return UnitValue.INSTANCE;
    }

    @Override
    public String toString() {
        return "CancelFutureOnCancel[" + future + "]";
    }
}
