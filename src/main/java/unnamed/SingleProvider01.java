/*
 * Koin provider for the GetAccountsUseCase singleton. ModuleConfigurer registers INSTANCE, and
 * Koin calls it through invoke on the first request for that type.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SingleProvider01 extends Lambda implements Function2 {
    public static final SingleProvider01 INSTANCE = new SingleProvider01();

    public SingleProvider01() {
        super(2);
    }

    /**
     * Resolves AccountRepository by type with no qualifier and no parameters, so it receives the
     * shared repository singleton. The ParametersHolder is only null-checked.
     */
    public final GetAccountsUseCase create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new GetAccountsUseCase((AccountRepository) $this$single.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
