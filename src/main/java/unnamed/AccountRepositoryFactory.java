/*
 * Koin definition lambda that builds the UserInfoRepository singleton as a UserInfoRepositoryImpl
 * from the ChequeService2 and UserInfo held in the calling scope. Koin reaches the typed invoke
 * through the untyped two-argument bridge.
 */
package unnamed;

import ir.dradevo.kilid.common.data.userinfo.UserInfo;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AccountRepositoryFactory extends Lambda implements Function2 {
    public static final AccountRepositoryFactory INSTANCE = new AccountRepositoryFactory();

    public AccountRepositoryFactory() {
        super(2);
    }

    public final UserInfoRepository invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both gets pass no name qualifier, so only unnamed definitions match. UserInfo is not
        // registered by ModuleDefinitions, so this call succeeds only if the same Koin instance
        // defines it.
        return new UserInfoRepositoryImpl((ChequeService2) single.get(Reflection.getOrCreateKotlinClass(ChequeService2.class), null, null), (UserInfo) single.get(Reflection.getOrCreateKotlinClass(UserInfo.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Scope) o, (ParametersHolder) o1);
    }
}
