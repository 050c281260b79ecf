package unnamed;

/**
 * Builds the chakad signature data source over the cheque service; the revoke cheque view model
 * requests it.
 */
public final class ChakadSignatureDataSourceProvider extends Lambda implements Function2<Scope, ParametersHolder, ChakadSignatureDataSource> {
    public static final ChakadSignatureDataSourceProvider INSTANCE = new ChakadSignatureDataSourceProvider();

    public ChakadSignatureDataSourceProvider() {
        super(2);
    }

    @Override
    public final ChakadSignatureDataSource invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ChakadSignatureDataSource((ChequeService) single.get(KClassResolver.of(ChequeService.class), null, null));
    }
}
