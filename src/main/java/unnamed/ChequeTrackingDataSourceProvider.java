/*
 * Koin definition function that builds the ChequeTrackingDataSource over ChequeService.
 * ModuleConfig registers it as a singleton, so one instance serves every request.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ChequeTrackingDataSourceProvider extends Lambda<ChequeTrackingDataSource> implements Function2<Scope, ParametersHolder, ChequeTrackingDataSource> {
    /**
     * Stateless instance used as the definition.
     */
    public static final ChequeTrackingDataSourceProvider INSTANCE = new ChequeTrackingDataSourceProvider();

    public ChequeTrackingDataSourceProvider() {
        super(2);
    }

    @Override
    public final ChequeTrackingDataSource invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // ChequeSearchViewModel receives it. ChequeService needs a definition in another loaded
        // module, or this first lookup throws.
        return new ChequeTrackingDataSource((ChequeService) single.get(JvmClassMappingKt.getKotlinClass(ChequeService.class), null, null));
    }
}
