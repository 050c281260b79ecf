/*
 * Zero-argument function that returns true while the SwipeState offset is below its size; an
 * offset equal to the size gives false.
 */
package unnamed;

public final class CanScrollForward extends Lambda implements Function0 {
    public final SwipeState $swipeState;

    public CanScrollForward(SwipeState swipeState) {
        super(0);
        this.$swipeState = swipeState;
    }

    @Override
    public final Boolean invoke() {
        return Boolean.valueOf(this.$swipeState.getOffset() < this.$swipeState.getSize());
    }
}
