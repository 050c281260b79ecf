/*
 * Koin factory function building a fresh ChequeTransferViewModel2 per request from a
 * TransferChequeUseCase and an OtpUseCase.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ChequeTransferViewModel2Factory extends Lambda<ChequeTransferViewModel2> implements Function2<Scope, ParametersHolder, ChequeTransferViewModel2> {
    public static final ChequeTransferViewModel2Factory INSTANCE = new ChequeTransferViewModel2Factory();

    public ChequeTransferViewModel2Factory() {
        super(2);
    }

    @Override
    public final ChequeTransferViewModel2 invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // OtpUseCase is the ModuleConfig singleton shared with ChequeTransferViewModel and
        // ChequeCreateViewModel. TransferChequeUseCase has no definition there and must come from
        // another loaded module; it is resolved first, so its failure occurs before OtpUseCase is
        // touched.
        return new ChequeTransferViewModel2((TransferChequeUseCase) viewModel.get(JvmClassMappingKt.getKotlinClass(TransferChequeUseCase.class), null, null), (OtpUseCase) viewModel.get(JvmClassMappingKt.getKotlinClass(OtpUseCase.class), null, null));
    }
}
