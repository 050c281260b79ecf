/*
 * An immutable holder for the four corner sizes of a shape, stored clockwise from top-left.
 * Equality and hashing are value-based, so two instances with matching corners compare equal and
 * hash the same.
 */
package unnamed;

public final class CornerSizes {
    public final CornerSize topLeft;
    public final CornerSize topRight;
    public final CornerSize bottomRight;
    public final CornerSize bottomLeft;

    public CornerSizes(CornerSize topLeft, CornerSize topRight, CornerSize bottomRight, CornerSize bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    public final CornerSize getBottomLeft() {
        return this.bottomLeft;
    }

    public final CornerSize getBottomRight() {
        return this.bottomRight;
    }

    public final CornerSize getTopLeft() {
        return this.topLeft;
    }

    public final CornerSize getTopRight() {
        return this.topRight;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof CornerSizes)) {
            return false;
        }
        CornerSizes cornerSizes = (CornerSizes) obj;
        // Corners are compared pairwise with null-tolerant equality, so two instances whose
        // matching corners are both null still count as equal.
        return Intrinsics.areEqual(this.topLeft, cornerSizes.topLeft) && Intrinsics.areEqual(this.topRight, cornerSizes.topRight) && Intrinsics.areEqual(this.bottomRight, cornerSizes.bottomRight) && Intrinsics.areEqual(this.bottomLeft, cornerSizes.bottomLeft);
    }

    public int hashCode() {
        // Folds the corners in the order top-left, top-right, bottom-right, bottom-left as ((tl*31
        // + tr)*31 + br)*31 + bl, with a null corner counted as 0; for example, a top-left hash of
        // 1 with every other corner 0 gives 29791.
        return (this.bottomLeft != null ? this.bottomLeft.hashCode() : 0) + (((this.bottomRight != null ? this.bottomRight.hashCode() : 0) + (((this.topRight != null ? this.topRight.hashCode() : 0) + ((this.topLeft != null ? this.topLeft.hashCode() : 0) * 31)) * 31)) * 31);
    }
}
