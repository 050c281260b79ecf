/*
 * Fits as many whitespace-separated words as possible into maxWidth and returns the fitted prefix
 * with the space left, as a String and a Float in an Object array. Words containing RTL text are
 * measured at the paint's size and other words at 80% of it (20 becomes 16). The paint keeps the
 * last size that was set.
 */
package unnamed;

import android.graphics.Paint;

import ir.dradevo.kilid.common.view.customview.RJustifyTextView;

public abstract class TextJustifier {

  public static Object[] justify(String text, Paint paint, float wordSpacing, float maxWidth) {
    StringBuilder subText = new StringBuilder();
    String[] words;
    float windowWidth = maxWidth;
    float paintDefaultTextSize = paint.getTextSize();
    float smallerPaintTextSize = paintDefaultTextSize * 0.8f;
    float width = 0;
    words = text.split("\\s");
    for (String word : words) {
      width =
          RJustifyTextView.containsRtl(word)
              ? paintDefaultTextSize
              : smallerPaintTextSize;
      paint.setTextSize(width);
      width = paint.measureText(word);
      windowWidth = windowWidth - width;
      if (windowWidth <= 0) {
        // Returns the width left before this word plus the spacing subtracted after the previous
        // word. With maxWidth 100, spacing 5 and widths 40 then 70, the remaining width is
        // 100-40-5-70 = -15, so the result is the first word with -15+70+5 = 60.
        return new Object[] {subText.toString(), windowWidth + width + wordSpacing};
      }
      subText.append(word).append(" ");
      windowWidth = windowWidth - wordSpacing;
    }
    if (paint.measureText(text) <= maxWidth) {
      // Float.MIN_VALUE marks that the whole text fits; this measurement uses the paint size the
      // loop left behind.
      return new Object[] {text, Float.MIN_VALUE};
    }
    return new Object[] {subText.toString(), windowWidth};
  }
}
