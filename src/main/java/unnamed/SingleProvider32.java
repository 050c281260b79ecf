/*
 * Koin provider for the AccountSettingsUseCase singleton. ModuleConfigurer registers INSTANCE, and
 * Koin invokes it the first time that type is requested.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SingleProvider32 extends Lambda implements Function2 {
    public static final SingleProvider32 INSTANCE = new SingleProvider32();

    public SingleProvider32() {
        super(2);
    }

    /**
     * Takes AccountRemoteContract directly by type rather than going through AccountRepository.
     * The ParametersHolder is only checked for null.
     */
    public final AccountSettingsUseCase create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new AccountSettingsUseCase((AccountRemoteContract) $this$single.get(Reflection.getOrCreateKotlinClass(AccountRemoteContract.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
