package unnamed;

/**
 * Six dependencies are resolved in constructor order. The batch use case, repository, file store
 * and date resolver must come from other modules.
 */
public final class ChequeBatchViewModelFactory extends Lambda implements Function2<Scope, ParametersHolder, ChequeBatchViewModel> {
    public static final ChequeBatchViewModelFactory INSTANCE = new ChequeBatchViewModelFactory();

    public ChequeBatchViewModelFactory() {
        super(2);
    }

    @Override
    public final ChequeBatchViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ChequeBatchViewModel((BatchChequeUseCase) viewModel.get(KClassResolver.of(BatchChequeUseCase.class), null, null), (ChequeDepositDataSource) viewModel.get(KClassResolver.of(ChequeDepositDataSource.class), null, null), (BatchChequeRepository) viewModel.get(KClassResolver.of(BatchChequeRepository.class), null, null), (BatchFileStore) viewModel.get(KClassResolver.of(BatchFileStore.class), null, null), (BatchDateResolver) viewModel.get(KClassResolver.of(BatchDateResolver.class), null, null), (PreferenceUseCase) viewModel.get(KClassResolver.of(PreferenceUseCase.class), null, null));
    }
}
