/*
 * Stateless singleton whose invoke returns AppTheme's default palette; AppTheme passes INSTANCE to
 * gt0.d when building its default value.
 */
package unnamed;

public final class AppThemeSupplier extends c93 implements g92 {

    public static final AppThemeSupplier INSTANCE;

    @Override
    public final me6 invoke() {

        return AppTheme.getDefaultPalette();
    }

    public AppThemeSupplier() {
        super(0);
    }

    

    

    static {
        INSTANCE = new AppThemeSupplier();
    }
}
