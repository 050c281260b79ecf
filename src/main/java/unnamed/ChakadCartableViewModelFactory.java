package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The chakad cartable data source must come from another module.
 */
public final class ChakadCartableViewModelFactory extends Lambda implements Function2<Scope, ParametersHolder, ChakadCartableViewModel> {
    public static final ChakadCartableViewModelFactory INSTANCE = new ChakadCartableViewModelFactory();

    public ChakadCartableViewModelFactory() {
        super(2);
    }

    @Override
    public final ChakadCartableViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ChakadCartableViewModel((ChakadCartableDataSource) viewModel.get(JvmClassMappingKt.getKotlinClass(ChakadCartableDataSource.class), null, null));
    }
}
