/*
 * Koin factory function producing a new ChequeLookupViewModel per request over the shared
 * ChequeLookupDataSource.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ChequeLookupViewModelFactory extends Lambda<ChequeLookupViewModel> implements Function2<Scope, ParametersHolder, ChequeLookupViewModel> {
    public static final ChequeLookupViewModelFactory INSTANCE = new ChequeLookupViewModelFactory();

    public ChequeLookupViewModelFactory() {
        super(2);
    }

    @Override
    public final ChequeLookupViewModel invoke(Scope viewModel, ParametersHolder it) {
        // Both checks run before the lookup, so a null argument fails without touching the scope.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolves the singleton from ChequeLookupDataSourceProvider, the same object
        // ChequeSubmitViewModel receives. Building either view model first creates it for both.
        return new ChequeLookupViewModel((ChequeLookupDataSource) viewModel.get(JvmClassMappingKt.getKotlinClass(ChequeLookupDataSource.class), null, null));
    }
}
