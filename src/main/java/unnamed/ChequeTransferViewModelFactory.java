/*
 * Koin factory function that resolves four use cases from the scope and builds a new
 * ChequeTransferViewModel on each request.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ChequeTransferViewModelFactory extends Lambda<ChequeTransferViewModel> implements Function2<Scope, ParametersHolder, ChequeTransferViewModel> {
    public static final ChequeTransferViewModelFactory INSTANCE = new ChequeTransferViewModelFactory();

    public ChequeTransferViewModelFactory() {
        super(2);
    }

    @Override
    public final ChequeTransferViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Of the four, only OtpUseCase is declared in ModuleConfig. GetReasonsUseCase,
        // GetCustomerNameUseCase and TransferChequeUseCase must come from other loaded modules.
        // Lookups run left to right, so a missing one aborts construction before the arguments
        // after it are resolved.
        return new ChequeTransferViewModel((GetReasonsUseCase) viewModel.get(JvmClassMappingKt.getKotlinClass(GetReasonsUseCase.class), null, null), (GetCustomerNameUseCase) viewModel.get(JvmClassMappingKt.getKotlinClass(GetCustomerNameUseCase.class), null, null), (TransferChequeUseCase) viewModel.get(JvmClassMappingKt.getKotlinClass(TransferChequeUseCase.class), null, null), (OtpUseCase) viewModel.get(JvmClassMappingKt.getKotlinClass(OtpUseCase.class), null, null));
    }
}
