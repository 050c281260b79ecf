/*
 * Exposes properties of UserAuthResult and PaymentRequestDetails as module-internal get and is
 * functions. Each returns its property unchanged, except getSignature, which throws
 * IllegalStateException with the action in its message when the signature is null.
 */
package ir.dradevo.kilid.presentation.ui.fragment.paymentRequest

import android.view.View
import ir.dradevo.kilid.common.domain.model.PaymentRequest
import ir.dradevo.kilid.common.domain.model.PaymentRequestDetails
import ir.dradevo.kilid.common.domain.model.UserAuthInput
import ir.dradevo.kilid.common.domain.model.UserAuthResult
import java.security.Signature

/*
 * Getters the cartable screens call on the Kotlin models of a user authentication and of a
 * payment's outcome.
 */

internal fun UserAuthResult.getView(): View? = view

internal fun UserAuthResult.isVerified(): Boolean = isVerified

internal fun UserAuthResult.getAction(): UserAuthInput.Action = action

internal fun UserAuthResult.getPaymentRequest(): PaymentRequest = paymentRequest

/** A verified result of a signing action always carries the signature made with the user's key. */
internal fun UserAuthResult.getSignature(): Signature =
    checkNotNull(signature) { "no signature in the authentication result of $action" }

/** How many destinations of the request failed to be paid. */
internal fun PaymentRequestDetails.getFailure(): Int = failure
