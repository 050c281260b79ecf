/*
 * Koin provider for the BalanceUseCase singleton. ModuleConfigurer registers INSTANCE, and Koin
 * calls it through invoke on the first request.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SingleProvider22 extends Lambda implements Function2 {
    public static final SingleProvider22 INSTANCE = new SingleProvider22();

    public SingleProvider22() {
        super(2);
    }

    /**
     * Resolves ChequeService by type with null qualifier and parameters, so this use case sits on
     * the cheque service rather than on AccountRepository.
     */
    public final BalanceUseCase create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new BalanceUseCase((ChequeService) $this$single.get(Reflection.getOrCreateKotlinClass(ChequeService.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
