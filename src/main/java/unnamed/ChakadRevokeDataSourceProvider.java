package unnamed;

/**
 * Builds the chakad revoke data source over the cheque service; the revoke cheque view model
 * requests it.
 */
public final class ChakadRevokeDataSourceProvider extends Lambda implements Function2<Scope, ParametersHolder, ChakadRevokeDataSource> {
    public static final ChakadRevokeDataSourceProvider INSTANCE = new ChakadRevokeDataSourceProvider();

    public ChakadRevokeDataSourceProvider() {
        super(2);
    }

    @Override
    public final ChakadRevokeDataSource invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ChakadRevokeDataSource((ChequeService) single.get(KClassResolver.of(ChequeService.class), null, null));
    }
}
