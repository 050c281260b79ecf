package unnamed;

/**
 * Receives the shared return data source singleton.
 */
public final class ReturnChequeViewModelFactory extends Lambda implements Function2<Scope, ParametersHolder, ReturnChequeViewModel> {
    public static final ReturnChequeViewModelFactory INSTANCE = new ReturnChequeViewModelFactory();

    public ReturnChequeViewModelFactory() {
        super(2);
    }

    @Override
    public final ReturnChequeViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ReturnChequeViewModel((ReturnChequeDataSource) viewModel.get(KClassResolver.of(ReturnChequeDataSource.class), null, null));
    }
}
