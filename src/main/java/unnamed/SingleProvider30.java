/*
 * Koin provider for the DepositSettingsUseCase singleton. ModuleConfigurer registers INSTANCE, and
 * Koin calls it through invoke on first use.
 */
package unnamed;

import ir.dradevo.kilid.common.data.userinfo.UserInfo;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SingleProvider30 extends Lambda implements Function2 {
    public static final SingleProvider30 INSTANCE = new SingleProvider30();

    public SingleProvider30() {
        super(2);
    }

    public final DepositSettingsUseCase create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // DepositRepository is resolved first and UserInfo second, each by type with no qualifier.
        // The UserInfo object is the same singleton the payment-request definitions receive.
        return new DepositSettingsUseCase((DepositRepository) $this$single.get(Reflection.getOrCreateKotlinClass(DepositRepository.class), null, null), (UserInfo) $this$single.get(Reflection.getOrCreateKotlinClass(UserInfo.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
