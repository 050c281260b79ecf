/*
 * Koin provider for the AccountLinkUseCase singleton. ModuleConfigurer registers INSTANCE, and
 * Koin invokes it the first time that type is requested.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SingleProvider15 extends Lambda implements Function2 {
    public static final SingleProvider15 INSTANCE = new SingleProvider15();

    public SingleProvider15() {
        super(2);
    }

    /**
     * Resolves the shared AccountRepository by type with null qualifier and parameters. The
     * ParametersHolder argument is otherwise ignored.
     */
    public final AccountLinkUseCase create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new AccountLinkUseCase((AccountRepository) $this$single.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
