/*
 * Koin factory function that gathers six dependencies from the scope into a new
 * ChequeBatchViewModel. ModuleConfig registers it as Kind.Factory, so each request repeats all six
 * lookups.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ChequeBatchViewModelFactory extends Lambda<ChequeBatchViewModel> implements Function2<Scope, ParametersHolder, ChequeBatchViewModel> {
    public static final ChequeBatchViewModelFactory INSTANCE = new ChequeBatchViewModelFactory();

    public ChequeBatchViewModelFactory() {
        super(2);
    }

    @Override
    public final ChequeBatchViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run left to right. ChequeDepositDataSource and PreferenceUseCase are
        // ModuleConfig singletons, while BatchChequeUseCase, BatchChequeRepository, BatchFileStore
        // and BatchDateResolver must come from other modules. A failing lookup aborts construction
        // after the arguments before it have been resolved.
        return new ChequeBatchViewModel((BatchChequeUseCase) viewModel.get(JvmClassMappingKt.getKotlinClass(BatchChequeUseCase.class), null, null), (ChequeDepositDataSource) viewModel.get(JvmClassMappingKt.getKotlinClass(ChequeDepositDataSource.class), null, null), (BatchChequeRepository) viewModel.get(JvmClassMappingKt.getKotlinClass(BatchChequeRepository.class), null, null), (BatchFileStore) viewModel.get(JvmClassMappingKt.getKotlinClass(BatchFileStore.class), null, null), (BatchDateResolver) viewModel.get(JvmClassMappingKt.getKotlinClass(BatchDateResolver.class), null, null), (PreferenceUseCase) viewModel.get(JvmClassMappingKt.getKotlinClass(PreferenceUseCase.class), null, null));
    }
}
