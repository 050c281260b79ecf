package unnamed;

import ir.dradevo.kilid.cheque.chakad.digitalcert.generate.DigitalCertGenerateViewModel;

/**
 * The application comes from the Android resolver, so this factory fails if the container was
 * started without an Android context.
 */
public final class DigitalCertViewModelFactory extends Lambda implements Function2<Scope, ParametersHolder, DigitalCertGenerateViewModel> {
    public static final DigitalCertViewModelFactory INSTANCE = new DigitalCertViewModelFactory();

    public DigitalCertViewModelFactory() {
        super(2);
    }

    /**
     * The repositories are this module's singletons, while the chakad use case must be provided by
     * another module.
     */
    @Override
    public final DigitalCertGenerateViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new DigitalCertGenerateViewModel((DigitalSignatureRepository) viewModel.get(KClassResolver.of(DigitalSignatureRepository.class), null, null), (ChequeFlavorRepository) viewModel.get(KClassResolver.of(ChequeFlavorRepository.class), null, null), (ChakadUseCase) viewModel.get(KClassResolver.of(ChakadUseCase.class), null, null), KoinAndroidResolver.getApplication(viewModel));
    }
}
