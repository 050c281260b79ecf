/*
 * Koin definition function wrapping ChequeService in a ChequeDetailDataSource, which ModuleConfig
 * keeps as a singleton.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ChequeDetailDataSourceProvider extends Lambda<ChequeDetailDataSource> implements Function2<Scope, ParametersHolder, ChequeDetailDataSource> {
    /**
     * Stateless function object registered once in ModuleConfig.
     */
    public static final ChequeDetailDataSourceProvider INSTANCE = new ChequeDetailDataSourceProvider();

    public ChequeDetailDataSourceProvider() {
        super(2);
    }

    @Override
    public final ChequeDetailDataSource invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // ChequeTrackingViewModelFactory requests it. A missing ChequeService definition surfaces
        // here on that first request, not when the module loads.
        return new ChequeDetailDataSource((ChequeService) single.get(JvmClassMappingKt.getKotlinClass(ChequeService.class), null, null));
    }
}
