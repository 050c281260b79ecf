/*
 * Koin factory function building a CartableViewModel over the scope's CartableDataSource.
 * ModuleConfig registers it as Kind.Factory, so each request gets a fresh view model.
 */
package unnamed;

import ir.dradevo.kilid.cheque.chakad.cartable.cartable.CartableViewModel;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CartableViewModelFactory extends Lambda<CartableViewModel> implements Function2<Scope, ParametersHolder, CartableViewModel> {
    /**
     * Stateless shared instance referenced by ModuleConfig's bean definition.
     */
    public static final CartableViewModelFactory INSTANCE = new CartableViewModelFactory();

    public CartableViewModelFactory() {
        super(2);
    }

    @Override
    public final CartableViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // ModuleConfig declares no CartableDataSource, so this lookup depends on another loaded
        // module and throws if none provides it.
        return new CartableViewModel((CartableDataSource) viewModel.get(JvmClassMappingKt.getKotlinClass(CartableDataSource.class), null, null));
    }
}
