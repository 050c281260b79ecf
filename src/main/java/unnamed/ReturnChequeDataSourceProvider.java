/*
 * Koin definition function building the ReturnChequeDataSource over ChequeService, which
 * ModuleConfig registers as a singleton.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ReturnChequeDataSourceProvider extends Lambda<ReturnChequeDataSource> implements Function2<Scope, ParametersHolder, ReturnChequeDataSource> {
    /**
     * Stateless instance passed to the bean definition.
     */
    public static final ReturnChequeDataSourceProvider INSTANCE = new ReturnChequeDataSourceProvider();

    public ReturnChequeDataSourceProvider() {
        super(2);
    }

    @Override
    public final ReturnChequeDataSource invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The one instance is shared by ReturnChequeViewModel and ChequeUnlockViewModel.
        // ChequeService must be declared by another loaded module, or this lookup throws.
        return new ReturnChequeDataSource((ChequeService) single.get(Reflection.getOrCreateKotlinClass(ChequeService.class), null, null));
    }
}
