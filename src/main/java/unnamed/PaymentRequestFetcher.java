/*
 * Loads a payment request for a token by handing it straight to the repository as a suspending
 * call.
 */
package unnamed;

import ir.dradevo.kilid.common.data.userinfo.UserInfo;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentRequestFetcher {
   public final PaymentRequestUseCase repository;
   public static final int $stable;

   public PaymentRequestFetcher(PaymentRequestUseCase paymentRequestRepository) {
      super();
      Intrinsics.checkNotNullParameter(paymentRequestRepository, "paymentRequestRepository");
      this.repository = paymentRequestRepository;
   }

   /**
    * The continuation is passed through, so the result or suspension comes from the repository.
    */
   public final Object fetchPaymentRequest(String token, Continuation $completion) {
      return this.repository.loadRequest(token, $completion);
   }

   static {
      // The stability flag is taken from UserInfo's flag.
      $stable = UserInfo.$stable;
   }
}
