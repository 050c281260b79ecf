/*
 * Wraps a ScrollController and forwards scroll, dispatchRawDelta and isScrollInProgress unchanged.
 * canScrollForward and canScrollBackward are answered from two derived states over the SwipeState:
 * forward while the offset is below the size, backward while it is above 0.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ScrollableState implements ScrollController {
    public final ScrollController delegate;
    public final AnimationValue forwardState;
    public final AnimationValue backwardState;

    public ScrollableState(ScrollController scrollController, SwipeState swipeState) {
        this.delegate = scrollController;
        // Both states are built once per instance over the same SwipeState, so this object must be
        // recreated if that SwipeState changes.
        this.forwardState = SnapshotStateFactory.derivedStateOf(new CanScrollForward(swipeState));
        this.backwardState = SnapshotStateFactory.derivedStateOf(new CanScrollBackward(swipeState));
    }

    @Override
    public boolean isScrollInProgress() {
        return this.delegate.isScrollInProgress();
    }

    @Override
    public Object scroll(ScrollPriority priority, Function2 block, Continuation continuation) {
        return this.delegate.scroll(priority, block, continuation);
    }

    @Override
    public boolean canScrollBackward() {
        // The derived value is cast to Boolean and unboxed. This relies on the state returning the
        // Boolean that CanScrollBackward produces.
        return (Boolean) this.backwardState.getValue();
    }

    @Override
    public boolean canScrollForward() {
        return (Boolean) this.forwardState.getValue();
    }

    @Override
    public float dispatchRawDelta(float f) {
        return this.delegate.dispatchRawDelta(f);
    }
}
