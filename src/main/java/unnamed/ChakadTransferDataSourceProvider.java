/*
 * Koin definition function building the ChakadTransferDataSource over ChequeService. ModuleConfig
 * registers it as a singleton, so the instance is created once, on its first lookup.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ChakadTransferDataSourceProvider extends Lambda<ChakadTransferDataSource> implements Function2<Scope, ParametersHolder, ChakadTransferDataSource> {
    /**
     * Stateless instance used as the definition.
     */
    public static final ChakadTransferDataSourceProvider INSTANCE = new ChakadTransferDataSourceProvider();

    public ChakadTransferDataSourceProvider() {
        super(2);
    }

    @Override
    public final ChakadTransferDataSource invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // ChakadSignViewModelFactory requests this instance. The ChequeService it needs has no
        // definition in ModuleConfig.
        return new ChakadTransferDataSource((ChequeService) single.get(JvmClassMappingKt.getKotlinClass(ChequeService.class), null, null));
    }
}
