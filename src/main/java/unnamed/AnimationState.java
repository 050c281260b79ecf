/*
 * Holds the mutable state of one animation. The current value and the running flag live in
 * snapshot mutable states, so readers of getValue and isRunning observe changes to them. Velocity,
 * play time and last frame time are plain fields that callers update through setters. The
 * converter, target value, delay and completion callback are fixed at construction, and finish is
 * the end step that drops the running flag and then fires the callback.
 */
package unnamed;

public final class AnimationState {
   public final VectorConverter converter;
   public final Object targetValue;
   public final long delayNanos;
   public final Function0 onFinished;
   public final MutableValueState valueState;
   public VectorValue velocity;
   public long playTime;
   public long lastFrameTime;
   public final MutableValueState runningState;

   public AnimationState(Object initialValue, VectorConverter converter, VectorValue initialVelocityVector, long playTimeNanos,
                          Object targetValue, long delayNanos, boolean initiallyRunning, Function0 onFinished) {
      this.converter = converter;
      this.targetValue = targetValue;
      this.delayNanos = delayNanos;
      this.onFinished = onFinished;
      // Keeps the initial value in snapshot state; setValue replaces it and getValue reads through
      // it.
      this.valueState = SnapshotStates.mutableStateOf(initialValue, null, 2, null);
      // Stores the result of VectorValues.copy rather than the vector object the caller passed in.
      this.velocity = VectorValues.copy(initialVelocityVector);
      this.playTime = playTimeNanos;
      // Long.MIN_VALUE stays here until setLastFrameTime records a frame time.
      this.lastFrameTime = Long.MIN_VALUE;
      this.runningState = SnapshotStates.mutableStateOf(initiallyRunning, null, 2, null);
   }

   public final void finish() {
      // The flag is cleared before the callback runs, so onFinished already sees isRunning return
      // false.
      this.setRunning(false);
      this.onFinished.invoke();
   }

   public final long getLastFrameTime() {
      return this.lastFrameTime;
   }

   public final long getPlayTime() {
      return this.playTime;
   }

   public final long getDelayNanos() {
      return this.delayNanos;
   }

   public final Object getValue() {
      return this.valueState.getValue();
   }

   public final Object computeValue() {
      return this.converter.getConvertFromVector().invoke(this.velocity);
   }

   public final VectorValue getVelocity() {
      return this.velocity;
   }

   public final boolean isRunning() {
      return (Boolean) this.runningState.getValue();
   }

   public final void setLastFrameTime(long time) {
      this.lastFrameTime = time;
   }

   public final void setPlayTime(long time) {
      this.playTime = time;
   }

   public final void setRunning(boolean running) {
      this.runningState.setValue(running);
   }

   public final void setValue(Object value) {
      this.valueState.setValue(value);
   }

   public final void setVelocity(VectorValue velocity) {
      this.velocity = velocity;
   }
}
