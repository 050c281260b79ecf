/*
 * Accumulates pointer movement and, once it passes a threshold, reports how far it went beyond
 * that threshold. consumeScrollDelta adds each change's delta to the running total. It measures
 * the total along the orientation's main axis, or as the full distance when orientation is null.
 * At or past the threshold it returns the excess from calculateVelocity, otherwise null. reset is
 * the only call that clears the total.
 */
package unnamed;

public final class ScrollVelocityTracker {

    public final Orientation orientation;

    public long accumulated;

    public ScrollVelocityTracker(Orientation orientation) {
        this.orientation = orientation;
        this.accumulated = Offset.Companion.getZero();
    }

    public final long calculateVelocity(float velocityThreshold) {
        if (this.orientation == null) {
            long current = this.accumulated;
            // Subtracts a vector of length threshold along the total's direction: total (6, 8)
            // with threshold 5 has distance 10, unit (0.6, 0.8), and gives (3, 4).
            long scaled = Offset.times(Offset.div(current, Offset.getDistance(current)), velocityThreshold);
            return Offset.minus(this.accumulated, scaled);
        }
        // Pulls the main component toward zero by the threshold and keeps the cross component:
        // horizontal, threshold 8, total (10, 3) gives (2, 3).
        float mainComponent = getMainComponent(this.accumulated) - (Math.signum(getMainComponent(this.accumulated)) * velocityThreshold);
        float crossComponent = getCrossComponent(this.accumulated);
        if (this.orientation == Orientation.Horizontal) {
            return PackedFloatMath.pack(mainComponent, crossComponent);
        }
        // For vertical, cross is X and main is Y, so the arguments swap to keep the (x, y) order.
        return PackedFloatMath.pack(crossComponent, mainComponent);
    }

    public final float getCrossComponent(long offset) {
        return this.orientation == Orientation.Horizontal ? Offset.getY(offset) : Offset.getX(offset);
    }

    public final float getMainComponent(long offset) {
        return this.orientation == Orientation.Horizontal ? Offset.getX(offset) : Offset.getY(offset);
    }

    public final void reset() {
        this.accumulated = Offset.Companion.getZero();
    }

    public final Offset consumeScrollDelta(PointerChange change, float velocityThreshold) {
        float distance;
        long delta = Offset.minus(change.getPosition(), change.getPreviousPosition());
        // The total keeps growing across calls, so once past the threshold every later call
        // returns a non-null offset until reset.
        this.accumulated = Offset.plus(this.accumulated, delta);
        if (this.orientation == null) {
            distance = Offset.getDistance(this.accumulated);
        } else {
            distance = Math.abs(getMainComponent(this.accumulated));
        }
        if (distance >= velocityThreshold) {
            return Offset.box(calculateVelocity(velocityThreshold));
        }
        return null;
    }
}
