/*
 * Koin definition function constructing the ChequeBlockDataSource from ChequeService. ModuleConfig
 * keeps the result as a singleton.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ChequeBlockDataSourceProvider extends Lambda<ChequeBlockDataSource> implements Function2<Scope, ParametersHolder, ChequeBlockDataSource> {
    public static final ChequeBlockDataSourceProvider INSTANCE = new ChequeBlockDataSourceProvider();

    public ChequeBlockDataSourceProvider() {
        super(2);
    }

    @Override
    public final ChequeBlockDataSource invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The one instance is shared by ChequeBlockViewModel and ChequeSubmitViewModel.
        // ChequeService needs a definition in another loaded module, or this lookup throws.
        return new ChequeBlockDataSource((ChequeService) single.get(JvmClassMappingKt.getKotlinClass(ChequeService.class), null, null));
    }
}
