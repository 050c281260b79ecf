/*
 * Koin factory function that builds a new ChakadRevokeViewModel per request from RevokeCertUseCase
 * and ChakadUseCase.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ChakadRevokeViewModelFactory extends Lambda<ChakadRevokeViewModel> implements Function2<Scope, ParametersHolder, ChakadRevokeViewModel> {
    public static final ChakadRevokeViewModelFactory INSTANCE = new ChakadRevokeViewModelFactory();

    public ChakadRevokeViewModelFactory() {
        super(2);
    }

    @Override
    public final ChakadRevokeViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // ModuleConfig declares neither dependency, so both must come from other loaded modules.
        // RevokeCertUseCase is resolved first, so it is obtained before a missing ChakadUseCase
        // makes the call throw.
        return new ChakadRevokeViewModel((RevokeCertUseCase) viewModel.get(JvmClassMappingKt.getKotlinClass(RevokeCertUseCase.class), null, null), (ChakadUseCase) viewModel.get(JvmClassMappingKt.getKotlinClass(ChakadUseCase.class), null, null));
    }
}
