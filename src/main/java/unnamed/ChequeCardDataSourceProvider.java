package unnamed;

/**
 * Builds the card data source over the cheque service; the card view model requests it.
 */
public final class ChequeCardDataSourceProvider extends Lambda implements Function2<Scope, ParametersHolder, ChequeCardDataSource> {
    public static final ChequeCardDataSourceProvider INSTANCE = new ChequeCardDataSourceProvider();

    public ChequeCardDataSourceProvider() {
        super(2);
    }

    @Override
    public final ChequeCardDataSource invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ChequeCardDataSource((ChequeService) single.get(KClassResolver.of(ChequeService.class), null, null));
    }
}
