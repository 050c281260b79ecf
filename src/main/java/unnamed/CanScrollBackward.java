/*
 * Zero-argument function that returns true while the SwipeState offset is above 0, read fresh on
 * each invoke.
 */
package unnamed;

public final class CanScrollBackward extends Lambda implements Function0 {
    public final SwipeState $swipeState;

    public CanScrollBackward(SwipeState swipeState) {
        super(0);
        this.$swipeState = swipeState;
    }

    @Override
    public final Boolean invoke() {
        return Boolean.valueOf(this.$swipeState.getOffset() > 0.0f);
    }
}
