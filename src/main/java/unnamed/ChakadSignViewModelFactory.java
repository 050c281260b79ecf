/*
 * Koin factory function pairing the shared sign and transfer data sources in a new
 * ChakadSignViewModel on every request.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ChakadSignViewModelFactory extends Lambda<ChakadSignViewModel> implements Function2<Scope, ParametersHolder, ChakadSignViewModel> {
    public static final ChakadSignViewModelFactory INSTANCE = new ChakadSignViewModelFactory();

    public ChakadSignViewModelFactory() {
        super(2);
    }

    @Override
    public final ChakadSignViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both arguments are singletons declared in ModuleConfig, from
        // ChakadSignDataSourceProvider and ChakadTransferDataSourceProvider. Successive view
        // models reuse the same two instances, and the first request triggers their construction.
        return new ChakadSignViewModel((ChakadSignDataSource) viewModel.get(JvmClassMappingKt.getKotlinClass(ChakadSignDataSource.class), null, null), (ChakadTransferDataSource) viewModel.get(JvmClassMappingKt.getKotlinClass(ChakadTransferDataSource.class), null, null));
    }
}
