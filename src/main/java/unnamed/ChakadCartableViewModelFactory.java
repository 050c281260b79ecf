package unnamed;

/**
 * The chakad cartable data source must come from another module.
 */
public final class ChakadCartableViewModelFactory extends Lambda implements Function2<Scope, ParametersHolder, ChakadCartableViewModel> {
    public static final ChakadCartableViewModelFactory INSTANCE = new ChakadCartableViewModelFactory();

    public ChakadCartableViewModelFactory() {
        super(2);
    }

    @Override
    public final ChakadCartableViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ChakadCartableViewModel((ChakadCartableDataSource) viewModel.get(KClassResolver.of(ChakadCartableDataSource.class), null, null));
    }
}
