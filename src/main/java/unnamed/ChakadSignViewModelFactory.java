package unnamed;

/**
 * The sign and transfer data sources are both shared singletons from this module.
 */
public final class ChakadSignViewModelFactory extends Lambda implements Function2<Scope, ParametersHolder, ChakadSignViewModel> {
    public static final ChakadSignViewModelFactory INSTANCE = new ChakadSignViewModelFactory();

    public ChakadSignViewModelFactory() {
        super(2);
    }

    @Override
    public final ChakadSignViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ChakadSignViewModel((ChakadSignDataSource) viewModel.get(KClassResolver.of(ChakadSignDataSource.class), null, null), (ChakadTransferDataSource) viewModel.get(KClassResolver.of(ChakadTransferDataSource.class), null, null));
    }
}
