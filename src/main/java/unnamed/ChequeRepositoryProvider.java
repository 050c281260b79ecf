/*
 * Koin definition function wrapping the scope's AccountRemoteContract in a ChequeRepository.
 * ModuleConfig registers the result as a root-scope singleton.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the cheque repository over the remote contract (its sayyad inquiry); the tracking and
 * history view models share it.
 */
public final class ChequeRepositoryProvider extends Lambda<ChequeRepository> implements Function2<Scope, ParametersHolder, ChequeRepository> {
    /**
     * Shared stateless instance for the bean definition.
     */
    public static final ChequeRepositoryProvider INSTANCE = new ChequeRepositoryProvider();

    public ChequeRepositoryProvider() {
        super(2);
    }

    @Override
    public final ChequeRepository invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // AccountRemoteContract has no definition in ModuleConfig, so another loaded module must
        // provide it. Resolution happens when the first tracking or history view model is
        // requested.
        return new ChequeRepository((AccountRemoteContract) single.get(JvmClassMappingKt.getKotlinClass(AccountRemoteContract.class), null, null));
    }
}
