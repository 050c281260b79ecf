/*
 * Reads the platform scroll friction once, when the class is first initialised, and returns that
 * cached value.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ViewScrollConfig {
   public static final float scrollFriction;

   static {
      scrollFriction = ViewConfiguration.getScrollFriction();
   }

   public static final float getScrollFriction() {
      return scrollFriction;
   }
}
