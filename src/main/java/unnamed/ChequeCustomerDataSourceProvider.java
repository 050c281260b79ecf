package unnamed;

/**
 * Builds the customer data source over the cheque service; the unlock view model requests it.
 */
public final class ChequeCustomerDataSourceProvider extends Lambda implements Function2<Scope, ParametersHolder, ChequeCustomerDataSource> {
    public static final ChequeCustomerDataSourceProvider INSTANCE = new ChequeCustomerDataSourceProvider();

    public ChequeCustomerDataSourceProvider() {
        super(2);
    }

    @Override
    public final ChequeCustomerDataSource invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ChequeCustomerDataSource((ChequeService) single.get(KClassResolver.of(ChequeService.class), null, null));
    }
}
