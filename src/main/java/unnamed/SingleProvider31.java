/*
 * Koin provider for the ChequeRepository singleton. ModuleConfigurer registers INSTANCE, and
 * ChequeInquiry resolves the one instance it builds.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SingleProvider31 extends Lambda implements Function2 {
    public static final SingleProvider31 INSTANCE = new SingleProvider31();

    public SingleProvider31() {
        super(2);
    }

    /**
     * Builds on AccountRemoteContract, the same dependency as AccountRepository, resolved by type
     * with null qualifier and parameters.
     */
    public final ChequeRepository create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ChequeRepository((AccountRemoteContract) $this$single.get(Reflection.getOrCreateKotlinClass(AccountRemoteContract.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
