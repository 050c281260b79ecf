/*
 * Koin provider for the PaymentRequestInteractor singleton. ModuleConfigurer registers INSTANCE,
 * and Koin invokes it on the first request.
 */
package unnamed;

import ir.dradevo.kilid.common.data.userinfo.UserInfo;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SingleProvider29 extends Lambda implements Function2 {
    public static final SingleProvider29 INSTANCE = new SingleProvider29();

    public SingleProvider29() {
        super(2);
    }

    public final PaymentRequestInteractor create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // PaymentRequestRepository is resolved before UserInfo, both by type with no qualifier.
        // UserInfo is the singleton ModuleConfigurer binds to UserInfo.instance, so this
        // interactor shares that object with PaymentRequestUseCase.
        return new PaymentRequestInteractor((PaymentRequestRepository) $this$single.get(Reflection.getOrCreateKotlinClass(PaymentRequestRepository.class), null, null), (UserInfo) $this$single.get(Reflection.getOrCreateKotlinClass(UserInfo.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
