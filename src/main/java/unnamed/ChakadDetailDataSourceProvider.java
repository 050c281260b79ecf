/*
 * Koin definition function building the ChakadDetailDataSource over the scope's ChequeService.
 * Registered in ModuleConfig as a singleton, it is built on first request and then shared.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ChakadDetailDataSourceProvider extends Lambda<ChakadDetailDataSource> implements Function2<Scope, ParametersHolder, ChakadDetailDataSource> {
    public static final ChakadDetailDataSourceProvider INSTANCE = new ChakadDetailDataSourceProvider();

    public ChakadDetailDataSourceProvider() {
        super(2);
    }

    @Override
    public final ChakadDetailDataSource invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // ChakadDetailViewModelFactory consumes this instance. ChequeService must be declared by
        // another loaded module, or this lookup throws.
        return new ChakadDetailDataSource((ChequeService) single.get(JvmClassMappingKt.getKotlinClass(ChequeService.class), null, null));
    }
}
