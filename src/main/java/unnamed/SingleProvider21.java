/*
 * Koin provider for the AccountRepository singleton. ModuleConfigurer registers INSTANCE, and ten
 * use cases there resolve the one instance it builds.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SingleProvider21 extends Lambda implements Function2 {
    public static final SingleProvider21 INSTANCE = new SingleProvider21();

    public SingleProvider21() {
        super(2);
    }

    /**
     * Resolves AccountRemoteContract by type with no qualifier. The scope must supply it, or every
     * use case that depends on AccountRepository fails on its first creation.
     */
    public final AccountRepository create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new AccountRepository((AccountRemoteContract) $this$single.get(Reflection.getOrCreateKotlinClass(AccountRemoteContract.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
