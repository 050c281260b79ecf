/*
 * Size helpers taking a packed long read through gx5.i and gx5.g. computeRadius takes 0.3 of the
 * larger of the two values, so 100 and 40 give 30. computeOffset halves g54.k of the size and,
 * when bounded, adds Spacing converted through density.J0.
 */
package unnamed;

public abstract class TextFieldSizing {
    public static final float Spacing = ai1.k(10);

    public static final float computeOffset(Density density, boolean bounded, long size) {
        float radius = g54.k(j54.a(gx5.i(size), gx5.g(size))) / 2;
        return bounded ? radius + density.J0(Spacing) : radius;
    }

    public static final float computeRadius(long size) {
        return Math.max(gx5.i(size), gx5.g(size)) * 0.3f;
    }
}
