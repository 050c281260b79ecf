/*
 * Koin definition function creating a PreferenceUseCase from the scope's PreferenceDataSource.
 * ModuleConfig keeps it as a root-scope singleton.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PreferenceUseCaseProvider extends Lambda<PreferenceUseCase> implements Function2<Scope, ParametersHolder, PreferenceUseCase> {
    /**
     * Stateless instance passed to the bean definition.
     */
    public static final PreferenceUseCaseProvider INSTANCE = new PreferenceUseCaseProvider();

    public PreferenceUseCaseProvider() {
        super(2);
    }

    @Override
    public final PreferenceUseCase invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // PreferenceDataSource is not declared in ModuleConfig. The resulting use case is shared
        // by ChequeBatchViewModel and ChequeSearchViewModel.
        return new PreferenceUseCase((PreferenceDataSource) single.get(Reflection.getOrCreateKotlinClass(PreferenceDataSource.class), null, null));
    }
}
