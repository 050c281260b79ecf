package unnamed;

/**
 * The three data sources are resolved in block, transfer, lookup order to match the constructor's
 * parameters.
 */
public final class ChequeSubmitViewModelFactory extends Lambda implements Function2<Scope, ParametersHolder, ChequeSubmitViewModel> {
    public static final ChequeSubmitViewModelFactory INSTANCE = new ChequeSubmitViewModelFactory();

    public ChequeSubmitViewModelFactory() {
        super(2);
    }

    @Override
    public final ChequeSubmitViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ChequeSubmitViewModel((ChequeBlockDataSource) viewModel.get(KClassResolver.of(ChequeBlockDataSource.class), null, null), (ChequeTransferDataSource) viewModel.get(KClassResolver.of(ChequeTransferDataSource.class), null, null), (ChequeLookupDataSource) viewModel.get(KClassResolver.of(ChequeLookupDataSource.class), null, null));
    }
}
