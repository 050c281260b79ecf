/*
 * Base for badge renderers. draw validates the shared badge state and then hands the canvas to the
 * subclass's drawBadge; the other abstract hooks draw the count, bounds and text and report the
 * badge size.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public abstract class BadgeDrawer {
   public BadgeDrawer(BadgeState badgeState) {
      this.badgeState = badgeState;
   }

   public BadgeState badgeState;

   /**
    * Size and offset of a badge, in the form drawBounds receives it.
    */
   public static class BadgeSpec {
      public int height;
      public float offsetX;
      public float offsetY;
      public int width;
   }

   public void draw(Canvas canvas, Rect rect, float fraction, boolean rtl, boolean hiding) {
      // Validation always runs before any subclass drawing, so drawBadge never sees state that
      // skipped validate.
      this.badgeState.validate();
      drawBadge(canvas, rect, fraction, rtl, hiding);
   }

   public abstract void drawBadge(Canvas canvas, Rect rect, float fraction, boolean rtl, boolean hiding);

   public abstract void drawCount(Canvas canvas, Paint paint, int count, int cox);

   public abstract void drawBounds(Canvas canvas, Paint paint, BadgeSpec badgeSpec, int color);

   public abstract void drawTextLayout(Canvas canvas, Paint paint, float start, float end, int cox, int offset, int alpha);

   public abstract int getHeight();

   public abstract int getWidth();
}
