/*
 * Koin provider for the ChequeInquiry singleton. ModuleConfigurer registers INSTANCE, and Koin
 * calls it through invoke on the first request.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SingleProvider16 extends Lambda implements Function2 {
    public static final SingleProvider16 INSTANCE = new SingleProvider16();

    public SingleProvider16() {
        super(2);
    }

    /**
     * Resolves ChequeRepository by type. ModuleConfigurer registers that type as a singleton built
     * from AccountRemoteContract, so this is its only consumer there.
     */
    public final ChequeInquiry create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ChequeInquiry((ChequeRepository) $this$single.get(Reflection.getOrCreateKotlinClass(ChequeRepository.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
