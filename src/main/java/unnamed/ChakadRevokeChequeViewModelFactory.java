/*
 * Koin factory function that builds a ChakadRevokeChequeViewModel from three scope lookups.
 * ModuleConfig registers it as Kind.Factory, so each request gets its own view model.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The signed-step and revoke use cases come from this module, the signature service from
 * ServiceModules.
 */
public final class ChakadRevokeChequeViewModelFactory extends Lambda<ChakadRevokeChequeViewModel> implements Function2<Scope, ParametersHolder, ChakadRevokeChequeViewModel> {
    public static final ChakadRevokeChequeViewModelFactory INSTANCE = new ChakadRevokeChequeViewModelFactory();

    public ChakadRevokeChequeViewModelFactory() {
        super(2);
    }

    @Override
    public final ChakadRevokeChequeViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments resolve left to right: first the TBS use case from
        // ChakadRevokeDataSourceProvider, then the revoke use case from
        // ChakadSignatureDataSourceProvider, then SignatureServiceUseCase. The first two are
        // shared singletons, so if the third is missing, the call throws only after those two have
        // been built.
        return new ChakadRevokeChequeViewModel((ChakadRevokeChequeTbsUseCase) viewModel.get(JvmClassMappingKt.getKotlinClass(ChakadRevokeChequeTbsUseCase.class), null, null), (ChakadRevokeChequeUseCase) viewModel.get(JvmClassMappingKt.getKotlinClass(ChakadRevokeChequeUseCase.class), null, null), (SignatureServiceUseCase) viewModel.get(JvmClassMappingKt.getKotlinClass(SignatureServiceUseCase.class), null, null));
    }
}
