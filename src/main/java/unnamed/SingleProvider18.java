/*
 * Koin provider for the PaymentRequestUseCase singleton. ModuleConfigurer registers INSTANCE, and
 * Koin calls it through invoke on the first request.
 */
package unnamed;

import ir.dradevo.kilid.common.data.userinfo.UserInfo;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SingleProvider18 extends Lambda implements Function2 {
    public static final SingleProvider18 INSTANCE = new SingleProvider18();

    public SingleProvider18() {
        super(2);
    }

    /**
     * Builds it from the payment-request data source and UserInfo. Both arguments must be non-null.
     */
    public final PaymentRequestUseCase create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // PaymentRequestDataSource is resolved first, then UserInfo, both by type with no
        // qualifier. UserInfo is the singleton ModuleConfigurer binds to UserInfo.instance, and a
        // missing data source makes get throw before UserInfo is touched.
        return new PaymentRequestUseCase((PaymentRequestDataSource) $this$single.get(Reflection.getOrCreateKotlinClass(PaymentRequestDataSource.class), null, null), (UserInfo) $this$single.get(Reflection.getOrCreateKotlinClass(UserInfo.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
