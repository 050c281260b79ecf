package unnamed;

/**
 * Four singletons are resolved in constructor order; swapping the two data source arguments would
 * not fail type checks only if their types matched, which they do not.
 */
public final class ChequeSearchViewModelFactory extends Lambda implements Function2<Scope, ParametersHolder, ChequeSearchViewModel> {
    public static final ChequeSearchViewModelFactory INSTANCE = new ChequeSearchViewModelFactory();

    public ChequeSearchViewModelFactory() {
        super(2);
    }

    @Override
    public final ChequeSearchViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ChequeSearchViewModel((ChequeTrackingDataSource) viewModel.get(KClassResolver.of(ChequeTrackingDataSource.class), null, null), (ChequeInquiryDataSource) viewModel.get(KClassResolver.of(ChequeInquiryDataSource.class), null, null), (PreferenceUseCase) viewModel.get(KClassResolver.of(PreferenceUseCase.class), null, null), (ChequeFlavorRepository) viewModel.get(KClassResolver.of(ChequeFlavorRepository.class), null, null));
    }
}
