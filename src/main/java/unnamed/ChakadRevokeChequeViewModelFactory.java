package unnamed;

/**
 * Three singletons from this module are passed in revoke, signature, preference order.
 */
public final class ChakadRevokeChequeViewModelFactory extends Lambda implements Function2<Scope, ParametersHolder, ChakadRevokeChequeViewModel> {
    public static final ChakadRevokeChequeViewModelFactory INSTANCE = new ChakadRevokeChequeViewModelFactory();

    public ChakadRevokeChequeViewModelFactory() {
        super(2);
    }

    @Override
    public final ChakadRevokeChequeViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ChakadRevokeChequeViewModel((ChakadRevokeDataSource) viewModel.get(KClassResolver.of(ChakadRevokeDataSource.class), null, null), (ChakadSignatureDataSource) viewModel.get(KClassResolver.of(ChakadSignatureDataSource.class), null, null), (PreferenceUseCase) viewModel.get(KClassResolver.of(PreferenceUseCase.class), null, null));
    }
}
