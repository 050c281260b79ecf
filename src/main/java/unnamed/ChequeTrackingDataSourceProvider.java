package unnamed;

/**
 * Builds the tracking data source over the cheque service; the search view model requests it.
 */
public final class ChequeTrackingDataSourceProvider extends Lambda implements Function2<Scope, ParametersHolder, ChequeTrackingDataSource> {
    public static final ChequeTrackingDataSourceProvider INSTANCE = new ChequeTrackingDataSourceProvider();

    public ChequeTrackingDataSourceProvider() {
        super(2);
    }

    @Override
    public final ChequeTrackingDataSource invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ChequeTrackingDataSource((ChequeService) single.get(KClassResolver.of(ChequeService.class), null, null));
    }
}
