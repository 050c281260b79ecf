package unnamed;

/**
 * Combines the return and customer data sources with the flavor repository; all three are
 * singletons from this module.
 */
public final class ChequeUnlockViewModelFactory extends Lambda implements Function2<Scope, ParametersHolder, ChequeUnlockViewModel> {
    public static final ChequeUnlockViewModelFactory INSTANCE = new ChequeUnlockViewModelFactory();

    public ChequeUnlockViewModelFactory() {
        super(2);
    }

    @Override
    public final ChequeUnlockViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ChequeUnlockViewModel((ReturnChequeDataSource) viewModel.get(KClassResolver.of(ReturnChequeDataSource.class), null, null), (ChequeCustomerDataSource) viewModel.get(KClassResolver.of(ChequeCustomerDataSource.class), null, null), (ChequeFlavorRepository) viewModel.get(KClassResolver.of(ChequeFlavorRepository.class), null, null));
    }
}
