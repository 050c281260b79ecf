/*
 * Forwards cancellation to CancelDispatcher.dispatch with a null argument; the constructor keeps
 * nothing.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancelSignalListener implements CancellationSignal.OnCancelListener {

    public CancelSignalListener(SignalHandler handler) {
    }

    @Override
    public final void onCancel() {
        CancelDispatcher.dispatch(null);
    }
}
