/*
 * Steps gradient values between keyframes without blending them: a keyframe gives its start value
 * until progress is exactly 1, and then its end value if one is set.
 */
package unnamed;

import java.util.List;

public class GradientKeyframeAnimation extends KeyframeAnimation<GradientValue> {
    public GradientKeyframeAnimation(List<Keyframe<GradientValue>> keyframes) {
        super(keyframes);
    }

    @Override
    public GradientValue getValue(Keyframe<GradientValue> keyframe, float keyframeProgress) {
        if (keyframeProgress == 1f && keyframe.endValue != null) {
            return keyframe.endValue;
        }
        return keyframe.startValue;
    }
}
