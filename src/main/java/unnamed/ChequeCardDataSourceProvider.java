/*
 * Koin definition function creating the ChequeCardDataSource over the scope's ChequeService.
 * ModuleConfig registers it as a root-scope singleton.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ChequeCardDataSourceProvider extends Lambda<ChequeCardDataSource> implements Function2<Scope, ParametersHolder, ChequeCardDataSource> {
    public static final ChequeCardDataSourceProvider INSTANCE = new ChequeCardDataSourceProvider();

    public ChequeCardDataSourceProvider() {
        super(2);
    }

    @Override
    public final ChequeCardDataSource invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // It is built lazily, because AppModules creates the module without eager start.
        // ChequeCardViewModel requests it, and ChequeService must be declared in another module.
        return new ChequeCardDataSource((ChequeService) single.get(JvmClassMappingKt.getKotlinClass(ChequeService.class), null, null));
    }
}
