/*
 * Koin factory function assembling a ChequeUnlockViewModel from three shared dependencies, with a
 * new view model per request.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ChequeUnlockViewModelFactory extends Lambda<ChequeUnlockViewModel> implements Function2<Scope, ParametersHolder, ChequeUnlockViewModel> {
    /**
     * Stateless function object registered in ModuleConfig.
     */
    public static final ChequeUnlockViewModelFactory INSTANCE = new ChequeUnlockViewModelFactory();

    public ChequeUnlockViewModelFactory() {
        super(2);
    }

    @Override
    public final ChequeUnlockViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // All three are ModuleConfig singletons. ReturnChequeDataSource is also given to
        // ReturnChequeViewModel, and ChequeFlavorRepository to ChequeSearchViewModel, so those
        // screens operate on the same instances as this one.
        return new ChequeUnlockViewModel((ReturnChequeDataSource) viewModel.get(JvmClassMappingKt.getKotlinClass(ReturnChequeDataSource.class), null, null), (ChequeCustomerDataSource) viewModel.get(JvmClassMappingKt.getKotlinClass(ChequeCustomerDataSource.class), null, null), (ChequeFlavorRepository) viewModel.get(JvmClassMappingKt.getKotlinClass(ChequeFlavorRepository.class), null, null));
    }
}
