package unnamed;

/**
 * Builds the flavor repository from the settings repository and the flavor value. Neither is
 * registered in this module, so both come from other modules.
 */
public final class ChequeFlavorRepositoryProvider extends Lambda implements Function2<Scope, ParametersHolder, ChequeFlavorRepository> {
    public static final ChequeFlavorRepositoryProvider INSTANCE = new ChequeFlavorRepositoryProvider();

    public ChequeFlavorRepositoryProvider() {
        super(2);
    }

    /**
     * Runs only on first request, because the definition is a singleton; later gets return the
     * stored result.
     */
    @Override
    public final ChequeFlavorRepository invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ChequeFlavorRepository((ChequeSettingsRepository) single.get(KClassResolver.of(ChequeSettingsRepository.class), null, null), (Flavor) single.get(KClassResolver.of(Flavor.class), null, null));
    }
}
