/*
 * Singleton whose method clears a view's render effect by passing null to View.setRenderEffect.
 */
package unnamed;

import android.view.View;

public final class RenderEffectClearer {
    public static final RenderEffectClearer INSTANCE = new RenderEffectClearer();

    public final void clearRenderEffect(View view, RenderEffectState renderEffectState) {
        view.setRenderEffect(null);
    }
}
