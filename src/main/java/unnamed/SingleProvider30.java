package unnamed;

import ir.dradevo.kilid.common.data.userinfo.UserInfo;

/**
 * Factory for the DepositSettingsUseCase singleton. It is the other definition here that needs
 * UserInfo, alongside DepositRepository.
 */
public final class SingleProvider30 extends c93 implements w92 {
    public static final SingleProvider30 INSTANCE = new SingleProvider30();

    public SingleProvider30() {
        super(2);
    }

    /**
     * Resolves DepositRepository first and UserInfo second, matching the constructor's argument
     * order. Both arguments must be non-null.
     */
    public final DepositSettingsUseCase create(rl5 $this$single, rb4 it) {
        lt2.f($this$single, "$this$single");
        lt2.f(it, "it");
        return new DepositSettingsUseCase((DepositRepository) $this$single.f(u65.b(DepositRepository.class), null, null), (UserInfo) $this$single.f(u65.b(UserInfo.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((rl5) scope, (rb4) parameters);
    }
}
