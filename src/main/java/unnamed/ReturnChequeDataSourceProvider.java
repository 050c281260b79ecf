package unnamed;

/**
 * Builds the return data source over the cheque service; the unlock and return view models share
 * it.
 */
public final class ReturnChequeDataSourceProvider extends Lambda implements Function2<Scope, ParametersHolder, ReturnChequeDataSource> {
    public static final ReturnChequeDataSourceProvider INSTANCE = new ReturnChequeDataSourceProvider();

    public ReturnChequeDataSourceProvider() {
        super(2);
    }

    @Override
    public final ReturnChequeDataSource invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ReturnChequeDataSource((ChequeService) single.get(KClassResolver.of(ChequeService.class), null, null));
    }
}
