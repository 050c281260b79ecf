package unnamed;

/**
 * The reasons, customer name and transfer use cases are declared elsewhere; only the OTP use case
 * is declared in this module.
 */
public final class ChequeTransferViewModelFactory extends Lambda implements Function2<Scope, ParametersHolder, ChequeTransferViewModel> {
    public static final ChequeTransferViewModelFactory INSTANCE = new ChequeTransferViewModelFactory();

    public ChequeTransferViewModelFactory() {
        super(2);
    }

    @Override
    public final ChequeTransferViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ChequeTransferViewModel((GetReasonsUseCase) viewModel.get(KClassResolver.of(GetReasonsUseCase.class), null, null), (GetCustomerNameUseCase) viewModel.get(KClassResolver.of(GetCustomerNameUseCase.class), null, null), (TransferChequeUseCase) viewModel.get(KClassResolver.of(TransferChequeUseCase.class), null, null), (OtpUseCase) viewModel.get(KClassResolver.of(OtpUseCase.class), null, null));
    }
}
