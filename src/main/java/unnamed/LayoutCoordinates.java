/*
 * Describes a layout node's position and size, with conversions of positions and transforms
 * between this node, other nodes, the root, the window and the screen.
 */
package unnamed;

public interface LayoutCoordinates {
    /**
     * Fills in omitted arguments: bit 2 of the mask means clipBounds was left out, so it becomes
     * true. A non-null final argument marks a super call, which this path rejects with an
     * exception.
     */
    static ContentInsets localBoundingBoxOf$default(LayoutCoordinates _this, LayoutCoordinates receiver, boolean clipBounds, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: localBoundingBoxOf");
        }
        return _this.localBoundingBoxOf(receiver, (i & 2) != 0 ? true : clipBounds);
    }

    boolean isAttached();

    ContentInsets localBoundingBoxOf(LayoutCoordinates sourceCoordinates, boolean clipBounds);

    long localPositionOf(LayoutCoordinates sourceCoordinates, long relativeToSource);

    long localPositionOfWithClip(LayoutCoordinates sourceCoordinates, long relativeToSource, boolean clipBounds);

    long localToRoot(long localPosition);

    long localToWindow(long localPosition);

    LayoutCoordinates getParentLayoutCoordinates();

    long getSize();

    void transformFrom(LayoutCoordinates sourceCoordinates, float[] matrix);

    void transformToScreen(float[] matrix);

    long windowToLocal(long windowPosition);

    long rootToLocal(long relativeToRoot);
}
