/*
 * Reaches a node's focus owner to read the active focus state or to clear focus. resolveFocusState
 * and findFocusState return null when any link toward the owner is missing, while
 * currentFocusState and clearFocus get the owner through NodeOwners.requireOwner.
 */
package unnamed;

public abstract class FocusTraversalKt {
    public static final FocusStatus resolveFocusState(androidx.compose.ui.focus.m memo) {
        return findFocusState(memo);
    }


    public static final FocusStatus currentFocusState(androidx.compose.ui.focus.m memo) {
        return NodeOwners.requireOwner(memo).getFocusOwner().getActiveState();
    }

    public static final void clearFocus(androidx.compose.ui.focus.m node) {
        NodeOwners.requireOwner(node).getFocusOwner().clearFocus(node);
    }

    public static final FocusStatus findFocusState(androidx.compose.ui.focus.m node) {
        Coordinator coordinator = node.M0().getCoordinator();
        LayoutNodeRef owner = null;
        NodeOwner ownerView = null;
        FocusController focusOwner = null;

        // Each step runs only when the one before gave a non-null value, so a break anywhere
        // between coordinator and focus owner yields null instead of an exception.
        if (coordinator != null) {
            owner = coordinator.getLayoutNode();
        }

        if (owner != null) {
            ownerView = owner.getOwner();
        }

        if (ownerView != null) {
            focusOwner = ownerView.getFocusOwner();
        }
        return focusOwner != null ? focusOwner.getActiveState() : null;
    }

}
