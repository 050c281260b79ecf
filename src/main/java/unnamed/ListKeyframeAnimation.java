/*
 * Keyframe list whose createAnimation builds a KeyframeSequenceAnimation over the same keyframes.
 */
package unnamed;

import java.util.List;

public class ListKeyframeAnimation extends AnimatableValueList {
   public ListKeyframeAnimation(List keyframes) {
      super(keyframes);
   }

   @Override
   public KeyframeAnimationBase createAnimation() {
      return new KeyframeSequenceAnimation(this.keyframes);
   }
}
