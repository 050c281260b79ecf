/*
 * Adapts a screen's IntegerCallback to the RestCallback the repository takes. Successes pass
 * straight through. Errors reach the fragment first and the wrapped callback second.
 */
package unnamed

import ir.dradevo.kilid.common.domain.model.PaymentRequest
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.common.view.base.BaseFragment

/**
 * Callback of the payment-request repository calls a cartable screen makes: an error is shown by
 * the screen (its onServiceError, which also hides the wait dialog and does nothing once the view
 * is gone) before it reaches the wrapped callback; a result goes to the wrapped callback as it is.
 */
class PaymentCallback(
    private val fragment: BaseFragment,
    callback: IntegerCallback<out PaymentRequest?>
) : RestCallback<PaymentRequest?> {

    // The screens pass callbacks typed with a nullable or a non-null request; both take the body
    // the server answered with.
    @Suppress("UNCHECKED_CAST")
    private val callback = callback as IntegerCallback<PaymentRequest?>

    override fun onSuccess(result: PaymentRequest?) {
        callback.onSuccess(result)
    }

    override fun onError(error: ResponseError) {
        // Because the fragment runs first, the caller's own onError runs after the screen has
        // already handled the error.
        fragment.onServiceError(error)
        callback.onError(error)
    }
}
