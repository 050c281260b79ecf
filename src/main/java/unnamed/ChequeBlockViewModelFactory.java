package unnamed;

/**
 * Receives the shared block data source singleton.
 */
public final class ChequeBlockViewModelFactory extends Lambda implements Function2<Scope, ParametersHolder, ChequeBlockViewModel> {
    public static final ChequeBlockViewModelFactory INSTANCE = new ChequeBlockViewModelFactory();

    public ChequeBlockViewModelFactory() {
        super(2);
    }

    @Override
    public final ChequeBlockViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ChequeBlockViewModel((ChequeBlockDataSource) viewModel.get(KClassResolver.of(ChequeBlockDataSource.class), null, null));
    }
}
