package unnamed;

import ir.dradevo.kilid.common.data.userinfo.UserInfo;

/**
 * Exposes the existing UserInfo.instance to the container instead of building a new object.
 */
public final class UserInfoProvider extends c93 implements w92 {
    public static final UserInfoProvider INSTANCE = new UserInfoProvider();

    public UserInfoProvider() {
        super(2);
    }

    /**
     * Returns the static field as it is. Any value it holds, including null, is what gets
     * registered.
     */
    public final UserInfo create(rl5 $this$single, rb4 it) {
        lt2.f($this$single, "$this$single");
        lt2.f(it, "it");
        return UserInfo.instance;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((rl5) scope, (rb4) parameters);
    }
}
