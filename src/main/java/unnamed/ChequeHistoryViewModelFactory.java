package unnamed;

/**
 * Receives the shared cheque repository, the same instance the tracking view model gets.
 */
public final class ChequeHistoryViewModelFactory extends Lambda implements Function2<Scope, ParametersHolder, ChequeHistoryViewModel> {
    public static final ChequeHistoryViewModelFactory INSTANCE = new ChequeHistoryViewModelFactory();

    public ChequeHistoryViewModelFactory() {
        super(2);
    }

    @Override
    public final ChequeHistoryViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ChequeHistoryViewModel((ChequeRepository) viewModel.get(KClassResolver.of(ChequeRepository.class), null, null));
    }
}
