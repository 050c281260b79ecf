package unnamed;

/**
 * Builds the chakad sign data source over the cheque service; the sign view model requests it.
 */
public final class ChakadSignDataSourceProvider extends Lambda implements Function2<Scope, ParametersHolder, ChakadSignDataSource> {
    public static final ChakadSignDataSourceProvider INSTANCE = new ChakadSignDataSourceProvider();

    public ChakadSignDataSourceProvider() {
        super(2);
    }

    @Override
    public final ChakadSignDataSource invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ChakadSignDataSource((ChequeService) single.get(KClassResolver.of(ChequeService.class), null, null));
    }
}
