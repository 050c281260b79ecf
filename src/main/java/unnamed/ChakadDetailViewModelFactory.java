/*
 * Koin factory function giving each request a new ChakadDetailViewModel bound to the shared
 * ChakadDetailDataSource.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ChakadDetailViewModelFactory extends Lambda<ChakadDetailViewModel> implements Function2<Scope, ParametersHolder, ChakadDetailViewModel> {
    public static final ChakadDetailViewModelFactory INSTANCE = new ChakadDetailViewModelFactory();

    public ChakadDetailViewModelFactory() {
        super(2);
    }

    @Override
    public final ChakadDetailViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolves the singleton built by ChakadDetailDataSourceProvider, so every detail view
        // model shares one data source. The provider's ChequeService lookup runs on the first call
        // here.
        return new ChakadDetailViewModel((ChakadDetailDataSource) viewModel.get(JvmClassMappingKt.getKotlinClass(ChakadDetailDataSource.class), null, null));
    }
}
