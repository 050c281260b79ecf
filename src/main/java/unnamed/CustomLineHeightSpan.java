/*
 * A LineHeightSpan that resizes each line's font metrics to a fixed height, rounded up, while
 * keeping the descent's share of the height.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class CustomLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;

    public CustomLineHeightSpan(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    @Override
    public void chooseHeight(CharSequence text, int start, int end, int spanStartV, int v, Paint.FontMetricsInt fontMetricsInt) {
        int currentHeight = vd3.a(fontMetricsInt);
        // A zero or negative height leaves the metrics untouched and avoids dividing by zero.
        if (currentHeight <= 0) {
            return;
        }
        float f = this.lineHeight;
        int targetHeight = (int) ((float) Math.ceil(f));
        // Example: lineHeight 20.4 gives target 21; a current height of 14 with descent 4 gives
        // ratio 1.5, descent 6 and ascent -15.
        float ratio = targetHeight * 1.0f / currentHeight;
        int descent = (int) Math.ceil((double) fontMetricsInt.descent * ratio);
        fontMetricsInt.descent = descent;
        fontMetricsInt.ascent = descent - targetHeight;
    }
}
