/*
 * Koin definition function that builds the ChequeCustomerDataSource over ChequeService.
 * ModuleConfig registers it as a singleton, so repeated lookups return the same instance.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ChequeCustomerDataSourceProvider extends Lambda<ChequeCustomerDataSource> implements Function2<Scope, ParametersHolder, ChequeCustomerDataSource> {
    /**
     * Shared instance passed as the definition.
     */
    public static final ChequeCustomerDataSourceProvider INSTANCE = new ChequeCustomerDataSourceProvider();

    public ChequeCustomerDataSourceProvider() {
        super(2);
    }

    @Override
    public final ChequeCustomerDataSource invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // ChequeUnlockViewModel requests it. The ChequeService lookup succeeds only if another
        // loaded module declares that type.
        return new ChequeCustomerDataSource((ChequeService) single.get(JvmClassMappingKt.getKotlinClass(ChequeService.class), null, null));
    }
}
