/*
 * Koin definition function creating the ChequeLookupDataSource from ChequeService. ModuleConfig
 * registers it as a singleton.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ChequeLookupDataSourceProvider extends Lambda<ChequeLookupDataSource> implements Function2<Scope, ParametersHolder, ChequeLookupDataSource> {
    /**
     * Stateless instance passed to the bean definition.
     */
    public static final ChequeLookupDataSourceProvider INSTANCE = new ChequeLookupDataSourceProvider();

    public ChequeLookupDataSourceProvider() {
        super(2);
    }

    @Override
    public final ChequeLookupDataSource invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The one instance is shared by ChequeLookupViewModel and ChequeSubmitViewModel.
        // ChequeService has to come from another loaded module.
        return new ChequeLookupDataSource((ChequeService) single.get(JvmClassMappingKt.getKotlinClass(ChequeService.class), null, null));
    }
}
