/*
 * Koin provider for the DepositUseCase singleton. ModuleConfigurer registers INSTANCE, and Koin
 * calls it through invoke on the first request.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SingleProvider10 extends Lambda implements Function2 {
    public static final SingleProvider10 INSTANCE = new SingleProvider10();

    public SingleProvider10() {
        super(2);
    }

    /**
     * Builds the use case on AccountRepository, not on DepositRepository, getting the shared
     * repository singleton by type. The ParametersHolder is unused beyond its null check.
     */
    public final DepositUseCase create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new DepositUseCase((AccountRepository) $this$single.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
