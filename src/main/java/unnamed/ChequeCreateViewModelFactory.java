/*
 * Koin factory function assembling a ChequeCreateViewModel from a SavedStateHandle, an OtpUseCase
 * and a TransferChequeUseCase, with a new view model per request.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ChequeCreateViewModelFactory extends Lambda<ChequeCreateViewModel> implements Function2<Scope, ParametersHolder, ChequeCreateViewModel> {
    public static final ChequeCreateViewModelFactory INSTANCE = new ChequeCreateViewModelFactory();

    public ChequeCreateViewModelFactory() {
        super(2);
    }

    @Override
    public final ChequeCreateViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only OtpUseCase is declared in ModuleConfig, as a singleton. SavedStateHandle is fetched
        // with a plain scope lookup and no parameters, so both it and TransferChequeUseCase must
        // be resolvable from the scope, otherwise creation throws.
        return new ChequeCreateViewModel((androidx.lifecycle.SavedStateHandle) viewModel.get(JvmClassMappingKt.getKotlinClass(androidx.lifecycle.SavedStateHandle.class), null, null), (OtpUseCase) viewModel.get(JvmClassMappingKt.getKotlinClass(OtpUseCase.class), null, null), (TransferChequeUseCase) viewModel.get(JvmClassMappingKt.getKotlinClass(TransferChequeUseCase.class), null, null));
    }
}
