/*
 * Shared singleton that calls discardDisplayList on the given RenderNode.
 */
package unnamed;

import android.view.RenderNode;

public final class RenderNodeInvalidator {
    public static final RenderNodeInvalidator INSTANCE = new RenderNodeInvalidator();

    public final void discardDisplayList(RenderNode renderNode) {
        renderNode.discardDisplayList();
    }
}
