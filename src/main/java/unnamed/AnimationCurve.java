/*
 * Contract for a curve exposing its value, active state and interpolation.
 */
package unnamed;

public interface AnimationCurve {
    float getValue();
    boolean isActive();
    float getInterpolation(float input);
}
