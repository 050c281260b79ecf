package unnamed;

/**
 * The first argument is fetched by the androidx.lifecycle.t class as it stands, so a definition
 * for that class must exist in the container.
 */
public final class ChequeCreateViewModelFactory extends Lambda implements Function2<Scope, ParametersHolder, ChequeCreateViewModel> {
    public static final ChequeCreateViewModelFactory INSTANCE = new ChequeCreateViewModelFactory();

    public ChequeCreateViewModelFactory() {
        super(2);
    }

    @Override
    public final ChequeCreateViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ChequeCreateViewModel((androidx.lifecycle.t) viewModel.get(KClassResolver.of(androidx.lifecycle.t.class), null, null), (OtpUseCase) viewModel.get(KClassResolver.of(OtpUseCase.class), null, null), (TransferChequeUseCase) viewModel.get(KClassResolver.of(TransferChequeUseCase.class), null, null));
    }
}
