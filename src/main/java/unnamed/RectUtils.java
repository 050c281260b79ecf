/*
 * Builds ContentInsets from packed long coordinates.
 */
package unnamed;

public abstract class RectUtils {
    public static final ContentInsets fromPoints(long topLeft, long bottomRight) {
        return new ContentInsets(Offsets.getX(topLeft), Offsets.getY(topLeft), Offsets.getX(bottomRight), Offsets.getY(bottomRight));
    }
    public static final ContentInsets fromOffsetAndSize(long offset, long size) {
        // Right and bottom are left plus width and top plus height; offset (10, 20) with size (30,
        // 40) gives right 40, bottom 60.
        return new ContentInsets(Offsets.getX(offset), Offsets.getY(offset), Offsets.getX(offset) + Sizes.getWidth(size), Offsets.getY(offset) + Sizes.getHeight(size));
    }

}
