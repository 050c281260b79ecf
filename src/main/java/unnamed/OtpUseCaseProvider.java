package unnamed;

/**
 * Builds the OTP use case over the cheque service; the transfer and create view models share it.
 */
public final class OtpUseCaseProvider extends Lambda implements Function2<Scope, ParametersHolder, OtpUseCase> {
    public static final OtpUseCaseProvider INSTANCE = new OtpUseCaseProvider();

    public OtpUseCaseProvider() {
        super(2);
    }

    @Override
    public final OtpUseCase invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new OtpUseCase((ChequeService) single.get(KClassResolver.of(ChequeService.class), null, null));
    }
}
