/*
 * Koin factory function creating a new ChequeHistoryViewModel per request over the singleton
 * ChequeRepository.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ChequeHistoryViewModelFactory extends Lambda<ChequeHistoryViewModel> implements Function2<Scope, ParametersHolder, ChequeHistoryViewModel> {
    public static final ChequeHistoryViewModelFactory INSTANCE = new ChequeHistoryViewModelFactory();

    public ChequeHistoryViewModelFactory() {
        super(2);
    }

    @Override
    public final ChequeHistoryViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The repository comes from ChequeRepositoryProvider and is the same instance
        // ChequeTrackingViewModel receives, so history and tracking view models talk to one
        // repository object.
        return new ChequeHistoryViewModel((ChequeRepository) viewModel.get(JvmClassMappingKt.getKotlinClass(ChequeRepository.class), null, null));
    }
}
