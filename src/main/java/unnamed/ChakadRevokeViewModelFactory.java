package unnamed;

/**
 * The revoke repository and the chakad use case both come from other modules; neither is defined
 * here.
 */
public final class ChakadRevokeViewModelFactory extends Lambda implements Function2<Scope, ParametersHolder, ChakadRevokeViewModel> {
    public static final ChakadRevokeViewModelFactory INSTANCE = new ChakadRevokeViewModelFactory();

    public ChakadRevokeViewModelFactory() {
        super(2);
    }

    @Override
    public final ChakadRevokeViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ChakadRevokeViewModel((ChakadRevokeRepository) viewModel.get(KClassResolver.of(ChakadRevokeRepository.class), null, null), (ChakadUseCase) viewModel.get(KClassResolver.of(ChakadUseCase.class), null, null));
    }
}
