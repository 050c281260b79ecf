/*
 * Koin factory function building a new ChequeTrackingViewModel per request from the detail data
 * source and the cheque repository.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ChequeTrackingViewModelFactory extends Lambda<ChequeTrackingViewModel> implements Function2<Scope, ParametersHolder, ChequeTrackingViewModel> {
    public static final ChequeTrackingViewModelFactory INSTANCE = new ChequeTrackingViewModelFactory();

    public ChequeTrackingViewModelFactory() {
        super(2);
    }

    @Override
    public final ChequeTrackingViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both are ModuleConfig singletons, and the ChequeRepository is the same instance
        // ChequeHistoryViewModel gets. ChequeDetailDataSource is resolved first, so it is built
        // even if the repository lookup then fails.
        return new ChequeTrackingViewModel((ChequeDetailDataSource) viewModel.get(JvmClassMappingKt.getKotlinClass(ChequeDetailDataSource.class), null, null), (ChequeRepository) viewModel.get(JvmClassMappingKt.getKotlinClass(ChequeRepository.class), null, null));
    }
}
