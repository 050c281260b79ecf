/*
 * Koin factory function giving each request a new ChequeCardViewModel over the shared
 * ChequeCardDataSource.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ChequeCardViewModelFactory extends Lambda<ChequeCardViewModel> implements Function2<Scope, ParametersHolder, ChequeCardViewModel> {
    public static final ChequeCardViewModelFactory INSTANCE = new ChequeCardViewModelFactory();

    public ChequeCardViewModelFactory() {
        super(2);
    }

    @Override
    public final ChequeCardViewModel invoke(Scope viewModel, ParametersHolder it) {
        // The null checks fail fast before any scope lookup.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolves the singleton from ChequeCardDataSourceProvider. The first call here is what
        // triggers that provider and its ChequeService lookup.
        return new ChequeCardViewModel((ChequeCardDataSource) viewModel.get(JvmClassMappingKt.getKotlinClass(ChequeCardDataSource.class), null, null));
    }
}
