/*
 * Span that replaces the paint's typeface with a fixed Typeface. As a MetricAffectingSpan it is
 * applied both when text is measured and when it is drawn, so measured widths match the rendered
 * glyphs.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import kotlin.jvm.internal.Intrinsics;

public final class CustomTypefaceSpan extends MetricAffectingSpan {
   public final Typeface typeface;

   public CustomTypefaceSpan(Typeface typeface) {
      this.typeface = typeface;
   }

   public void updateDrawState(TextPaint paint) {
      Intrinsics.checkNotNullParameter(paint, "paint");
      paint.setTypeface(this.typeface);
   }

   public void updateMeasureState(TextPaint paint) {
      Intrinsics.checkNotNullParameter(paint, "paint");
      paint.setTypeface(this.typeface);
   }
}
