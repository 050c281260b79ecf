/*
 * Koin factory function that creates a new ChequeBlockViewModel for each request around the
 * singleton ChequeBlockDataSource.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ChequeBlockViewModelFactory extends Lambda<ChequeBlockViewModel> implements Function2<Scope, ParametersHolder, ChequeBlockViewModel> {
    /**
     * Stateless shared function object for the bean definition.
     */
    public static final ChequeBlockViewModelFactory INSTANCE = new ChequeBlockViewModelFactory();

    public ChequeBlockViewModelFactory() {
        super(2);
    }

    @Override
    public final ChequeBlockViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // ChequeBlockDataSourceProvider builds the data source on its first lookup and reuses it
        // afterwards, including for ChequeSubmitViewModel.
        return new ChequeBlockViewModel((ChequeBlockDataSource) viewModel.get(JvmClassMappingKt.getKotlinClass(ChequeBlockDataSource.class), null, null));
    }
}
