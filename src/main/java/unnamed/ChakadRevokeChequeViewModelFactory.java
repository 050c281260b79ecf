package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Three singletons from this module are passed in revoke, signature, preference order.
 */
public final class ChakadRevokeChequeViewModelFactory extends Lambda implements Function2<Scope, ParametersHolder, ChakadRevokeChequeViewModel> {
    public static final ChakadRevokeChequeViewModelFactory INSTANCE = new ChakadRevokeChequeViewModelFactory();

    public ChakadRevokeChequeViewModelFactory() {
        super(2);
    }

    @Override
    public final ChakadRevokeChequeViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ChakadRevokeChequeViewModel((ChakadRevokeDataSource) viewModel.get(JvmClassMappingKt.getKotlinClass(ChakadRevokeDataSource.class), null, null), (ChakadSignatureDataSource) viewModel.get(JvmClassMappingKt.getKotlinClass(ChakadSignatureDataSource.class), null, null), (PreferenceUseCase) viewModel.get(JvmClassMappingKt.getKotlinClass(PreferenceUseCase.class), null, null));
    }
}
