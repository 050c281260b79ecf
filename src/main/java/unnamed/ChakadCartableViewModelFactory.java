/*
 * Koin factory function that wraps the scope's CartableDataFetcher in a new
 * ChakadCartableViewModel. ModuleConfig registers it as Kind.Factory, so nothing is cached between
 * requests.
 */
package unnamed;

import ir.dradevo.kilid.cheque.chakad.cartable.cartable.ChakadCartableViewModel;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The cartable fetcher (over the cheque service) must come from another module.
 */
public final class ChakadCartableViewModelFactory extends Lambda<ChakadCartableViewModel> implements Function2<Scope, ParametersHolder, ChakadCartableViewModel> {
    /**
     * Stateless singleton passed to ModuleConfig's bean definition.
     */
    public static final ChakadCartableViewModelFactory INSTANCE = new ChakadCartableViewModelFactory();

    public ChakadCartableViewModelFactory() {
        super(2);
    }

    @Override
    public final ChakadCartableViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup passes no qualifier and no parameters, so only an unqualified
        // CartableDataFetcher definition can satisfy it.
        return new ChakadCartableViewModel((CartableDataFetcher) viewModel.get(JvmClassMappingKt.getKotlinClass(CartableDataFetcher.class), null, null));
    }
}
