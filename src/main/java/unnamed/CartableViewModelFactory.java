package unnamed;

import ir.dradevo.kilid.cheque.chakad.cartable.cartable.CartableViewModel;

/**
 * The cartable data source is not declared in this module, so another module must provide it.
 */
public final class CartableViewModelFactory extends Lambda implements Function2<Scope, ParametersHolder, CartableViewModel> {
    public static final CartableViewModelFactory INSTANCE = new CartableViewModelFactory();

    public CartableViewModelFactory() {
        super(2);
    }

    @Override
    public final CartableViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new CartableViewModel((CartableDataSource) viewModel.get(KClassResolver.of(CartableDataSource.class), null, null));
    }
}
