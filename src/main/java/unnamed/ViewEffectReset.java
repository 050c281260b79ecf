/*
 * Singleton that clears a view's render effect by passing null to View.setRenderEffect.
 */
package unnamed;

import android.view.View;

public final class ViewEffectReset{

    public static final ViewEffectReset INSTANCE = new ViewEffectReset();

    public final void setRenderEffect(View view, EffectState effect) {
        view.setRenderEffect(null);
    }
}
