/*
 * Builds static theme defaults once at class load: a primary color, a palette from that color and
 * a variant of it, and a value made by gt0.d with AppThemeSupplier.
 */
package unnamed;

public abstract class AppTheme {

    public static final long primaryColor;

    public static final me6 defaultPalette;

    public static final wv4 defaultLocal;

    static {


        primaryColor = jm0.d(4282550004L);

        defaultPalette = new me6(primaryColor,
                zl0.k(primaryColor, 0.4f, 0f, 0f, 0f, 14, null),
                null);

        // Placed after defaultPalette is assigned, so any call to AppThemeSupplier.invoke sees it
        // set.
        defaultLocal = gt0.d(null, AppThemeSupplier.INSTANCE, 1, null);
    }

    public static final me6 getDefaultPalette() {
        return defaultPalette;
    }

    public static final wv4 getDefaultLocal() {
        return defaultLocal;
    }

    

    
}
