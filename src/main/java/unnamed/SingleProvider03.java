/*
 * Koin provider for the AccountsUseCase singleton. ModuleConfigurer registers INSTANCE under that
 * class, and Koin calls it on the first lookup.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SingleProvider03 extends Lambda implements Function2 {
    public static final SingleProvider03 INSTANCE = new SingleProvider03();

    public SingleProvider03() {
        super(2);
    }

    /**
     * Gets the shared AccountRepository singleton by type, with null qualifier and parameters. The
     * ParametersHolder is checked for null but otherwise ignored.
     */
    public final AccountsUseCase create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new AccountsUseCase((AccountRepository) $this$single.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
