/*
 * Koin provider for the TransferChequeUseCase singleton. ModuleConfigurer registers INSTANCE, and
 * Koin reaches create through invoke on the first request.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SingleProvider02 extends Lambda implements Function2 {
    public static final SingleProvider02 INSTANCE = new SingleProvider02();

    /**
     * Arity 2 agrees with Function2, since Koin passes both the scope and the parameters.
     */
    public SingleProvider02() {
        super(2);
    }

    /**
     * Resolves ChequeService with no qualifier and no parameters. Both arguments must be non-null
     * or Intrinsics.checkNotNullParameter fails first.
     */
    public final TransferChequeUseCase create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new TransferChequeUseCase((ChequeService) $this$single.get(Reflection.getOrCreateKotlinClass(ChequeService.class), null, null));
    }

    /**
     * Untyped entry point that casts and delegates, so an argument of another type fails with
     * ClassCastException before create runs.
     */
    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
