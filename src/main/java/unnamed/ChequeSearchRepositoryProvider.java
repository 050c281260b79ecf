package unnamed;

/**
 * Builds the search repository over the search service. It is registered here, but no view model
 * in this module requests it.
 */
public final class ChequeSearchRepositoryProvider extends Lambda implements Function2<Scope, ParametersHolder, ChequeSearchRepository> {
    public static final ChequeSearchRepositoryProvider INSTANCE = new ChequeSearchRepositoryProvider();

    public ChequeSearchRepositoryProvider() {
        super(2);
    }

    @Override
    public final ChequeSearchRepository invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ChequeSearchRepository((ChequeSearchService) single.get(KClassResolver.of(ChequeSearchService.class), null, null));
    }
}
