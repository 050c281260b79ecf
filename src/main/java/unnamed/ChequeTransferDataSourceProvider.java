/*
 * Koin definition function creating the ChequeTransferDataSource from ChequeService. ModuleConfig
 * keeps the result as a root-scope singleton.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ChequeTransferDataSourceProvider extends Lambda<ChequeTransferDataSource> implements Function2<Scope, ParametersHolder, ChequeTransferDataSource> {
    public static final ChequeTransferDataSourceProvider INSTANCE = new ChequeTransferDataSourceProvider();

    public ChequeTransferDataSourceProvider() {
        super(2);
    }

    @Override
    public final ChequeTransferDataSource invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // ChequeSubmitViewModel receives this shared instance. Since the module is not created at
        // start, the ChequeService lookup first runs when a submit view model is requested.
        return new ChequeTransferDataSource((ChequeService) single.get(JvmClassMappingKt.getKotlinClass(ChequeService.class), null, null));
    }
}
