package unnamed;

/**
 * Receives the shared card data source singleton.
 */
public final class ChequeCardViewModelFactory extends Lambda implements Function2<Scope, ParametersHolder, ChequeCardViewModel> {
    public static final ChequeCardViewModelFactory INSTANCE = new ChequeCardViewModelFactory();

    public ChequeCardViewModelFactory() {
        super(2);
    }

    @Override
    public final ChequeCardViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ChequeCardViewModel((ChequeCardDataSource) viewModel.get(KClassResolver.of(ChequeCardDataSource.class), null, null));
    }
}
