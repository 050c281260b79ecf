package unnamed;

/**
 * Builds the lookup data source over the cheque service; the lookup and submit view models share
 * it.
 */
public final class ChequeLookupDataSourceProvider extends Lambda implements Function2<Scope, ParametersHolder, ChequeLookupDataSource> {
    public static final ChequeLookupDataSourceProvider INSTANCE = new ChequeLookupDataSourceProvider();

    public ChequeLookupDataSourceProvider() {
        super(2);
    }

    @Override
    public final ChequeLookupDataSource invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ChequeLookupDataSource((ChequeService) single.get(KClassResolver.of(ChequeService.class), null, null));
    }
}
