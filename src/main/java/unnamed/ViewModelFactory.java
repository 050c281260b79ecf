/*
 * Koin definition lambda that builds the AccountRemoteContract singleton as an AccountRemoteSource
 * over the scope's ChequeService2.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ViewModelFactory extends Lambda implements Function2 {
    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    public ViewModelFactory() {
        super(2);
    }

    public final AccountRemoteContract invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // ChequeRepository's factory asks for AccountRemoteContract, so this source sits between
        // ChequeRepository and the ChequeService2 proxy and is created on ChequeRepository's first
        // request.
        return new AccountRemoteSource((ChequeService2) single.get(Reflection.getOrCreateKotlinClass(ChequeService2.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Scope) o, (ParametersHolder) o1);
    }
}
