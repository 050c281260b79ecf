/*
 * Koin factory function returning a fresh ChakadViewModel per request, wired to the scope's
 * ChakadUseCase.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ChakadViewModelFactory extends Lambda<ChakadViewModel> implements Function2<Scope, ParametersHolder, ChakadViewModel> {
    public static final ChakadViewModelFactory INSTANCE = new ChakadViewModelFactory();

    public ChakadViewModelFactory() {
        super(2);
    }

    @Override
    public final ChakadViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // ModuleConfig has no ChakadUseCase definition, so it is resolved from another loaded
        // module. The same type also feeds ChakadRevokeViewModel and DigitalCertGenerateViewModel.
        return new ChakadViewModel((ChakadUseCase) viewModel.get(JvmClassMappingKt.getKotlinClass(ChakadUseCase.class), null, null));
    }
}
