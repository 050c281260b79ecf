package unnamed;

/**
 * Builds the balance data source over the cheque service; the balances view model requests it.
 */
public final class AccountBalanceDataSourceProvider extends Lambda implements Function2<Scope, ParametersHolder, AccountBalanceDataSource> {
    public static final AccountBalanceDataSourceProvider INSTANCE = new AccountBalanceDataSourceProvider();

    public AccountBalanceDataSourceProvider() {
        super(2);
    }

    @Override
    public final AccountBalanceDataSource invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new AccountBalanceDataSource((ChequeService) single.get(KClassResolver.of(ChequeService.class), null, null));
    }
}
