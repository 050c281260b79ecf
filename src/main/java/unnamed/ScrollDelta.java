/*
 * Scroll callback for a SwipeState. The generic invoke unboxes a Number, and the float overload
 * moves the offset and returns the part of the delta that was used.
 */
package unnamed;

public final class ScrollDelta extends Lambda implements Action {
    public final SwipeState $swipeState;

    public ScrollDelta(SwipeState swipeState) {
        super(1);
        this.$swipeState = swipeState;
    }

    @Override
    public Object invoke(Object o) {
        return invoke(((Number) o).floatValue());
    }

    // Clamps the delta so the offset stays between 0 and the size.
    public final Float invoke(float f) {
        float fCoerceAtLeast;
        // For example, with size 100, offset 90 and delta 20, the total of 110 overshoots, so 10
        // is used and the offset becomes 100. With offset 5 and delta -8, the total is -3, so -5
        // is used and the offset becomes 0.
        float offset = this.$swipeState.getOffset() + f;
        if (offset > this.$swipeState.getSize()) {
            fCoerceAtLeast = this.$swipeState.getSize() - this.$swipeState.getOffset();
        } else {
            fCoerceAtLeast = offset < 0.0f ? -this.$swipeState.getOffset() : f;
        }
        SwipeState swipeState = this.$swipeState;
        swipeState.setOffset(swipeState.getOffset() + fCoerceAtLeast);
        return Float.valueOf(fCoerceAtLeast);
    }
}
