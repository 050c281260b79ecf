/*
 * Koin factory function combining the block, transfer and lookup data sources into a new
 * ChequeSubmitViewModel per request.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ChequeSubmitViewModelFactory extends Lambda<ChequeSubmitViewModel> implements Function2<Scope, ParametersHolder, ChequeSubmitViewModel> {
    /**
     * Shared instance handed to the bean definition.
     */
    public static final ChequeSubmitViewModelFactory INSTANCE = new ChequeSubmitViewModelFactory();

    public ChequeSubmitViewModelFactory() {
        super(2);
    }

    @Override
    public final ChequeSubmitViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each argument is a ModuleConfig singleton. The block source is shared with
        // ChequeBlockViewModel and the lookup source with ChequeLookupViewModel, so the submit
        // screen and those screens act on the same instances.
        return new ChequeSubmitViewModel((ChequeBlockDataSource) viewModel.get(JvmClassMappingKt.getKotlinClass(ChequeBlockDataSource.class), null, null), (ChequeTransferDataSource) viewModel.get(JvmClassMappingKt.getKotlinClass(ChequeTransferDataSource.class), null, null), (ChequeLookupDataSource) viewModel.get(JvmClassMappingKt.getKotlinClass(ChequeLookupDataSource.class), null, null));
    }
}
