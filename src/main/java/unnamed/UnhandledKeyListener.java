/*
 * Implements View.OnUnhandledKeyEventListener, so an instance built from an rw6.q value can be
 * passed where the platform expects one.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

public final class UnhandledKeyListener implements View.OnUnhandledKeyEventListener {
    public UnhandledKeyListener(rw6.q listener) {
    }

    @Override
    public final boolean onUnhandledKeyEvent(View v, KeyEvent event) {
        throw null;
    }
}
