/*
 * Holds the state of one animation: a current value kept in a state holder from
 * Snapshots.mutableStateOf, a velocity stored as an AnimationVector, frame and finish timestamps
 * in nanoseconds, and a running flag. The value is read and written only through valueState. The
 * velocity stays in vector form and is turned into a value by the type converter only when
 * getVelocity is called. The second constructor fills omitted arguments from a bit mask, then
 * delegates to the main one.
 */
package unnamed;

public final class AnimationState2 implements AnimationValue {
    public final Request typeConverter;
    public final ValueHolder2 valueState;
    /**
     * Velocity in vector form. setVelocityVector stores the reference it is given without copying
     * it, unlike the constructor.
     */
    public AnimationVector typeVector;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public boolean isRunning;

    public AnimationState2(Request typeConverter, Object initialValue, AnimationVector initialVelocity,
                           long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
        this.typeConverter = typeConverter;
        this.valueState = Snapshots.mutableStateOf(initialValue, null, 2, null);
        AnimationVector velocityVector;
        // Copy the given velocity, or fall back to a zero vector for the initial value.
        if (initialVelocity == null || (velocityVector = AnimationVectors.copy(initialVelocity)) == null) {
            // Reached both when no velocity is passed and when the copy yields null.
            velocityVector = AnimationStateUtils.newZeroVector(typeConverter, initialValue);
        }
        this.typeVector = velocityVector;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }

    @Override
    public Object getValue() {
        return this.valueState.getValue();
    }

    public void setValue(Object value) {
        this.valueState.setValue(value);
    }

    public final Object getVelocity() {
        // Converts the stored vector with the converter's convertFromVector function on every
        // call, so the result follows the latest vector set.
        return this.typeConverter.getConvertFromVector().invoke(this.typeVector);
    }

    public final Request getTypeConverter() {
        return this.typeConverter;
    }

    public final AnimationVector getVelocityVector() {
        return this.typeVector;
    }

    public final void setVelocityVector(AnimationVector animationVector) {
        this.typeVector = animationVector;
    }

    public final boolean isRunning() {
        return this.isRunning;
    }

    public final void setRunning(boolean running) {
        this.isRunning = running;
    }

    public final long getLastFrameTimeNanos() {
        return this.lastFrameTimeNanos;
    }

    public final void setLastFrameTimeNanos(long lastFrameTimeNanos) {
        this.lastFrameTimeNanos = lastFrameTimeNanos;
    }

    public final long getFinishedTimeNanos() {
        return this.finishedTimeNanos;
    }

    public final void setFinishedTimeNanos(long finishedTimeNanos) {
        this.finishedTimeNanos = finishedTimeNanos;
    }

    @Override
    public String toString() {
        return "AnimationState(value=" + getValue() + ", velocity=" + getVelocity() + ", isRunning=" + this.isRunning + ", lastFrameTimeNanos=" + this.lastFrameTimeNanos + ", finishedTimeNanos=" + this.finishedTimeNanos + ")";
    }

    public AnimationState2(Request typeConverter, Object initialValue, AnimationVector initialVelocity, long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 4, 8, 16 and 32 pick defaults: no velocity (so a zero vector), Long.MIN_VALUE for
        // either timestamp, and not running. typeConverter and initialValue are always passed
        // through. For example, mask 24 keeps the velocity and isRunning but sets both timestamps
        // to Long.MIN_VALUE.
        this(typeConverter, initialValue, (mask & 4) != 0 ? null : initialVelocity, (mask & 8) != 0 ? Long.MIN_VALUE : lastFrameTimeNanos, (mask & 16) != 0 ? Long.MIN_VALUE : finishedTimeNanos, (mask & 32) != 0 ? false : isRunning);
    }
}
