package unnamed;

/**
 * Builds the detail data source over the cheque service; the tracking view model requests it.
 */
public final class ChequeDetailDataSourceProvider extends Lambda implements Function2<Scope, ParametersHolder, ChequeDetailDataSource> {
    public static final ChequeDetailDataSourceProvider INSTANCE = new ChequeDetailDataSourceProvider();

    public ChequeDetailDataSourceProvider() {
        super(2);
    }

    @Override
    public final ChequeDetailDataSource invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ChequeDetailDataSource((ChequeService) single.get(KClassResolver.of(ChequeService.class), null, null));
    }
}
