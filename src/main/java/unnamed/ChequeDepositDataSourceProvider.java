/*
 * Koin definition function producing the ChequeDepositDataSource from the scope's ChequeService.
 * ModuleConfig registers it as a root-scope singleton.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ChequeDepositDataSourceProvider extends Lambda<ChequeDepositDataSource> implements Function2<Scope, ParametersHolder, ChequeDepositDataSource> {
    public static final ChequeDepositDataSourceProvider INSTANCE = new ChequeDepositDataSourceProvider();

    public ChequeDepositDataSourceProvider() {
        super(2);
    }

    @Override
    public final ChequeDepositDataSource invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Every ChequeBatchViewModel shares this instance. It is built on the first batch view
        // model request, since the module is not created at start.
        return new ChequeDepositDataSource((ChequeService) single.get(JvmClassMappingKt.getKotlinClass(ChequeService.class), null, null));
    }
}
