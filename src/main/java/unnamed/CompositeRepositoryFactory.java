package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Singleton-scoped factory for ChequeRepository; resolves AccountRemoteContract unqualified from
 * the scope.
 */
public final class CompositeRepositoryFactory extends Lambda implements Function2 {
    public static final CompositeRepositoryFactory INSTANCE = new CompositeRepositoryFactory();

    public CompositeRepositoryFactory() {
        super(2);
    }

    public final ChequeRepository invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // ChequeRepository takes only the remote contract (its sayyad inquiry), as SingleProvider31 builds it.
        return new ChequeRepository((AccountRemoteContract) single.get(Reflection.getOrCreateKotlinClass(AccountRemoteContract.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Scope) o, (ParametersHolder) o1);
    }
}
