/*
 * An immutable rounded rectangle made of four float edges plus one long-encoded radius per corner.
 * The radii are only touched through CornerRadiusKt helpers, for equality, hashing, reading x and
 * y, and text. Width and height are derived from the edges, not stored. toString picks the
 * shortest description the radii allow: all four corners listed, one shared radius, or a shared x
 * and y.
 */
package unnamed;

public final class RoundRect {
    public static final Companion Companion = new Companion(null);
    /**
     * A shared instance with every edge at 0 and every corner set to the value CornerRadiusKt's
     * companion reports as zero, built through RoundRects.create.
     */
    public static final RoundRect ZERO = RoundRects.create(0.0f, 0.0f, 0.0f, 0.0f, CornerRadiusKt.Companion.getZero());

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    /**
     * Each corner radius is a long that is handled only through CornerRadiusKt; its x and y parts
     * are read with getX and getY.
     */
    public final long topLeftRadius;
    public final long topRightRadius;
    public final long bottomRightRadius;
    public final long bottomLeftRadius;

    // Variant taking the Kotlin default-constructor marker; delegates unchanged.
    public RoundRect(float left, float top, float right, float bottom, long topLeftRadius, long topRightRadius, long bottomRightRadius, long bottomLeftRadius, DefaultConstructorMarker marker) {
        this(left, top, right, bottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius);
    }

    public RoundRect(float left, float top, float right, float bottom, long topLeftRadius, long topRightRadius, long bottomRightRadius, long bottomLeftRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
    }

    public final float getBottom() {
        return this.bottom;
    }

    public final long getBottomLeftRadius() {
        return this.bottomLeftRadius;
    }

    public final long getBottomRightRadius() {
        return this.bottomRightRadius;
    }

    /**
     * The result is not clamped, so if bottom lies above top the height is negative; for example,
     * top 10 and bottom 4 give -6.
     */
    public final float getHeight() {
        return this.bottom - this.top;
    }

    public final float getLeft() {
        return this.left;
    }

    public final float getRight() {
        return this.right;
    }

    public final float getTop() {
        return this.top;
    }

    public final long getTopLeftRadius() {
        return this.topLeftRadius;
    }

    public final long getTopRightRadius() {
        return this.topRightRadius;
    }

    /**
     * The same applies to width: left 8 and right 3 give -5.
     */
    public final float getWidth() {
        return this.right - this.left;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoundRect)) {
            return false;
        }
        RoundRect roundRect = (RoundRect) obj;
        // Edges use Float.compare rather than ==, so NaN equals NaN and 0.0f differs from -0.0f,
        // which keeps equals consistent with the Float.hashCode values used below.
        return Float.compare(this.left, roundRect.left) == 0
                && Float.compare(this.top, roundRect.top) == 0
                && Float.compare(this.right, roundRect.right) == 0
                && Float.compare(this.bottom, roundRect.bottom) == 0
                && CornerRadiusKt.areEqual(this.topLeftRadius, roundRect.topLeftRadius)
                && CornerRadiusKt.areEqual(this.topRightRadius, roundRect.topRightRadius)
                && CornerRadiusKt.areEqual(this.bottomRightRadius, roundRect.bottomRightRadius)
                && CornerRadiusKt.areEqual(this.bottomLeftRadius, roundRect.bottomLeftRadius);
    }

    public int hashCode() {
        // Folds the four edges and then the four radii in declaration order, multiplying the
        // running value by 31 before each addition; int overflow simply wraps.
        return ((((((Float.hashCode(this.left) * 31 + Float.hashCode(this.top)) * 31 + Float.hashCode(this.right)) * 31 + Float.hashCode(this.bottom)) * 31 + CornerRadiusKt.hash(this.topLeftRadius)) * 31 + CornerRadiusKt.hash(this.topRightRadius)) * 31 + CornerRadiusKt.hash(this.bottomRightRadius)) * 31 + CornerRadiusKt.hash(this.bottomLeftRadius);
    }

    public String toString() {
        long topLeft = this.topLeftRadius;
        long topRight = this.topRightRadius;
        long bottomRight = this.bottomRightRadius;
        long bottomLeft = this.bottomLeftRadius;
        // Each edge is formatted through FloatFormatter with 1 as its second argument, and the
        // results are joined with commas in left, top, right, bottom order.
        String str = FloatFormatter.format(this.left, 1) + ", " + FloatFormatter.format(this.top, 1) + ", " + FloatFormatter.format(this.right, 1) + ", " + FloatFormatter.format(this.bottom, 1);
        // A difference between any neighbours in the chain topLeft, topRight, bottomRight,
        // bottomLeft means the radii are not uniform, so all four are printed.
        if (!CornerRadiusKt.areEqual(topLeft, topRight) || !CornerRadiusKt.areEqual(topRight, bottomRight) || !CornerRadiusKt.areEqual(bottomRight, bottomLeft)) {
            return "RoundRect(rect=" + str + ", topLeft=" + CornerRadiusKt.asString(topLeft) + ", topRight=" + CornerRadiusKt.asString(topRight) + ", bottomRight=" + CornerRadiusKt.asString(bottomRight) + ", bottomLeft=" + CornerRadiusKt.asString(bottomLeft) + ")";
        }
        // Reached only when all four corners are equal, so topLeft stands for every corner; equal
        // x and y print as a single radius.
        if (CornerRadiusKt.getX(topLeft) == CornerRadiusKt.getY(topLeft)) {
            return "RoundRect(rect=" + str + ", radius=" + FloatFormatter.format(CornerRadiusKt.getX(topLeft), 1) + ")";
        }
        // Uniform but elliptical corners print their shared x and y separately.
        return "RoundRect(rect=" + str + ", x=" + FloatFormatter.format(CornerRadiusKt.getX(topLeft), 1) + ", y=" + FloatFormatter.format(CornerRadiusKt.getY(topLeft), 1) + ")";
    }

    /**
     * Holds no members of its own; the ZERO constant lives on the outer class.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
