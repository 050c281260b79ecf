/*
 * Koin definition function building the ChequeSearchRepository over a ChequeSearchService, which
 * ModuleConfig keeps as a singleton.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ChequeSearchRepositoryProvider extends Lambda<ChequeSearchRepository> implements Function2<Scope, ParametersHolder, ChequeSearchRepository> {
    public static final ChequeSearchRepositoryProvider INSTANCE = new ChequeSearchRepositoryProvider();

    public ChequeSearchRepositoryProvider() {
        super(2);
    }

    @Override
    public final ChequeSearchRepository invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // ChequeSearchService is not declared in ModuleConfig, so it must be provided by another
        // loaded module. The lookup passes no qualifier, so only an unqualified
        // ChequeSearchService definition matches.
        return new ChequeSearchRepository((ChequeSearchService) single.get(JvmClassMappingKt.getKotlinClass(ChequeSearchService.class), null, null));
    }
}
