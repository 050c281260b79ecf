/*
 * Koin definition function for the ChakadSignDataSource, built over the scope's ChequeService and
 * kept by ModuleConfig as a root-scope singleton.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ChakadSignDataSourceProvider extends Lambda<ChakadSignDataSource> implements Function2<Scope, ParametersHolder, ChakadSignDataSource> {
    public static final ChakadSignDataSourceProvider INSTANCE = new ChakadSignDataSourceProvider();

    public ChakadSignDataSourceProvider() {
        super(2);
    }

    @Override
    public final ChakadSignDataSource invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The one instance built here is shared by every ChakadSignViewModel. ChequeService must
        // be supplied by another loaded module.
        return new ChakadSignDataSource((ChequeService) single.get(JvmClassMappingKt.getKotlinClass(ChequeService.class), null, null));
    }
}
