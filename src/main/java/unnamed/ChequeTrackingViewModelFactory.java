package unnamed;

/**
 * The detail data source and cheque repository are shared singletons, so every tracking screen
 * works on the same objects.
 */
public final class ChequeTrackingViewModelFactory extends Lambda implements Function2<Scope, ParametersHolder, ChequeTrackingViewModel> {
    public static final ChequeTrackingViewModelFactory INSTANCE = new ChequeTrackingViewModelFactory();

    public ChequeTrackingViewModelFactory() {
        super(2);
    }

    @Override
    public final ChequeTrackingViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ChequeTrackingViewModel((ChequeDetailDataSource) viewModel.get(KClassResolver.of(ChequeDetailDataSource.class), null, null), (ChequeRepository) viewModel.get(KClassResolver.of(ChequeRepository.class), null, null));
    }
}
