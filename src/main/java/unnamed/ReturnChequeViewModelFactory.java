/*
 * Koin factory function giving each request a new ReturnChequeViewModel bound to the singleton
 * ReturnChequeDataSource.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ReturnChequeViewModelFactory extends Lambda<ReturnChequeViewModel> implements Function2<Scope, ParametersHolder, ReturnChequeViewModel> {
    public static final ReturnChequeViewModelFactory INSTANCE = new ReturnChequeViewModelFactory();

    public ReturnChequeViewModelFactory() {
        super(2);
    }

    @Override
    public final ReturnChequeViewModel invoke(Scope viewModel, ParametersHolder it) {
        // Fails fast on a null scope before any lookup.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The data source is the same instance ChequeUnlockViewModel receives. Whichever of the
        // two is requested first triggers ReturnChequeDataSourceProvider and its ChequeService
        // lookup.
        return new ReturnChequeViewModel((ReturnChequeDataSource) viewModel.get(Reflection.getOrCreateKotlinClass(ReturnChequeDataSource.class), null, null));
    }
}
