/*
 * Koin provider that binds the UserInfo type to the object in the static UserInfo.instance field
 * instead of constructing one.
 */
package unnamed;

import ir.dradevo.kilid.common.data.userinfo.UserInfo;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class UserInfoProvider extends Lambda implements Function2 {
    public static final UserInfoProvider INSTANCE = new UserInfoProvider();

    public UserInfoProvider() {
        super(2);
    }

    /**
     * Performs no lookup in the scope. The singleton factory keeps the field's value at the first
     * request, so later reassignment of UserInfo.instance is not seen through Koin.
     */
    public final UserInfo create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return UserInfo.instance;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
