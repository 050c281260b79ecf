package unnamed;

/**
 * The transfer use case comes from another module; the OTP use case is this module's singleton.
 */
public final class ChequeTransferViewModel2Factory extends Lambda implements Function2<Scope, ParametersHolder, ChequeTransferViewModel2> {
    public static final ChequeTransferViewModel2Factory INSTANCE = new ChequeTransferViewModel2Factory();

    public ChequeTransferViewModel2Factory() {
        super(2);
    }

    @Override
    public final ChequeTransferViewModel2 invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ChequeTransferViewModel2((TransferChequeUseCase) viewModel.get(KClassResolver.of(TransferChequeUseCase.class), null, null), (OtpUseCase) viewModel.get(KClassResolver.of(OtpUseCase.class), null, null));
    }
}
