/*
 * Koin factory function building a ChequeSearchViewModel from four scope lookups. It produces a
 * new view model on each request, while its dependencies stay shared.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ChequeSearchViewModelFactory extends Lambda<ChequeSearchViewModel> implements Function2<Scope, ParametersHolder, ChequeSearchViewModel> {
    /**
     * Stateless function object referenced by ModuleConfig.
     */
    public static final ChequeSearchViewModelFactory INSTANCE = new ChequeSearchViewModelFactory();

    public ChequeSearchViewModelFactory() {
        super(2);
    }

    @Override
    public final ChequeSearchViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // All four arguments are singletons declared in ModuleConfig: the tracking and inquiry
        // data sources, PreferenceUseCase and ChequeFlavorRepository. The first search view model
        // triggers their construction, and later ones reuse them.
        return new ChequeSearchViewModel((ChequeTrackingDataSource) viewModel.get(JvmClassMappingKt.getKotlinClass(ChequeTrackingDataSource.class), null, null), (ChequeInquiryDataSource) viewModel.get(JvmClassMappingKt.getKotlinClass(ChequeInquiryDataSource.class), null, null), (PreferenceUseCase) viewModel.get(JvmClassMappingKt.getKotlinClass(PreferenceUseCase.class), null, null), (ChequeFlavorRepository) viewModel.get(JvmClassMappingKt.getKotlinClass(ChequeFlavorRepository.class), null, null));
    }
}
