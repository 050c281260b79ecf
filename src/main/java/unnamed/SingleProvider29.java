package unnamed;

import ir.dradevo.kilid.common.data.userinfo.UserInfo;

/**
 * Factory for the PaymentRequestInteractor singleton. It is one of the two definitions here that
 * need the registered UserInfo.
 */
public final class SingleProvider29 extends c93 implements w92 {
    public static final SingleProvider29 INSTANCE = new SingleProvider29();

    public SingleProvider29() {
        super(2);
    }

    /**
     * Resolves PaymentRequestRepository first and UserInfo second, matching the constructor's
     * argument order. Both arguments must be non-null.
     */
    public final PaymentRequestInteractor create(rl5 $this$single, rb4 it) {
        lt2.f($this$single, "$this$single");
        lt2.f(it, "it");
        return new PaymentRequestInteractor((PaymentRequestRepository) $this$single.f(u65.b(PaymentRequestRepository.class), null, null), (UserInfo) $this$single.f(u65.b(UserInfo.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((rl5) scope, (rb4) parameters);
    }
}
