/*
 * Builds Rect values either from packed offset and size longs or by rounding the edges of a
 * ContentInsets.
 */
package unnamed;

public abstract class RectFactory {



    public static final Rect fromOffsetAndSize(long offset, long size) {

        // Right and bottom are offset plus size, so offset (10, 20) with size (5, 3) gives (10,
        // 20, 15, 23).
        return new Rect(
                PackedOffset.getX(offset),
                PackedOffset.getY(offset),
                PackedOffset.getX(offset) + PackedSize.getWidth(size),
                PackedOffset.getY(offset) + PackedSize.getHeight(size)
        );
    }
    public static final Rect fromBounds(ContentInsets bounds) {
        return new Rect(Math.round(bounds.getLeft()), Math.round(bounds.getTop()), Math.round(bounds.getRight()), Math.round(bounds.getBottom()));
    }

}
