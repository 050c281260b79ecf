/*
 * Holds one shared Density built from two 1.0 factors at class load and returned by getUnity.
 */
package unnamed;

public abstract class ScaleDefaults {
    public static final Density Unity = DensityFactory.create(1.0f, 1.0f);

    public static final Density getUnity() {
        return Unity;
    }
}
