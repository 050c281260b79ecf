/*
 * Finds which part of a laid-out text falls inside a rectangle: it picks a SegmentFinder by
 * granularity and delegates to getRangeForRect on the object from i(), and the caller's w92
 * decides, segment by segment, whether each one counts.
 */
package unnamed;

import android.graphics.RectF;
import android.text.SegmentFinder;

public final class TextRangeFinder {

    public static final TextRangeFinder INSTANCE = new TextRangeFinder();

    /**
     * Returns the range of the layout's text that lies within the given rect, using word
     * segments when granularity is 1 and grapheme segments otherwise.
     */
    public final int[] getRangeForRect2(
            td6 textLayoutInfo,
            RectF rect,
            int granularity,
            w92 inclusionStrategy) {
        SegmentFinder segmentFinder;

        int finder = granularity;
        if (finder == 1) {
            segmentFinder = nm.a.a(new s37(
                    textLayoutInfo.G(),
                    textLayoutInfo.I()));
        } else {
            wg.a();
            segmentFinder = tg.a(
                    vg.a(
                            textLayoutInfo.G(),
                            textLayoutInfo.H()));
        }

        SegmentFinder finder2 = segmentFinder;

        // Layout.getRangeForRect returns the start and end offsets of the matched segments, or
        // null when none qualify; each candidate is judged by inclusionStrategy through
        // testIntersection.
        return textLayoutInfo.i().getRangeForRect(rect, finder2, (rect1, rect2) -> testIntersection(inclusionStrategy, rect1, rect2));
    }

    /**
     * Adapts the two-argument w92 function to the boolean that the platform strategy expects by
     * unboxing its result.
     */
    public static final boolean testIntersection(w92 that, RectF rect1, RectF rect2) {
        Boolean called = (Boolean) that.invoke(rect1, rect2);
        return called;
    }
}
