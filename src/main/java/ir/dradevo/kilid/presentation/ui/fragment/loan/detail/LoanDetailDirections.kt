/*
 * Builds the navigation actions that lead from the loan detail screen to a payment request details
 * screen, in two variants that differ only in the action id they target. Each companion factory
 * wraps its four arguments in a NavDirections data class. The navigation controller then reads
 * actionId and arguments from that object. Each read of arguments packs a fresh Bundle under fixed
 * key names, so the receiving screen must read exactly those keys.
 */
package ir.dradevo.kilid.presentation.ui.fragment.loan.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.dradevo.kilid.common.domain.model.Account
import ir.dradevo.kilid.common.domain.model.PaymentRequest
import java.io.Serializable
import unnamed.ViewIds

/**
 * The private constructor keeps the class from being instantiated, so callers go through the
 * companion factories.
 */
@Suppress("unused")
class LoanDetailDirections private constructor() {
    companion object {
        /**
         * request and paymentRequestId are nullable and are stored as given, so a null request
         * ends up as a null entry in the Bundle.
         */
        fun actionToPaymentRequestDetails(
            request: PaymentRequest?,
            account: Account,
            paymentRequestId: String?,
            removeBackStack: Boolean,
        ): NavDirections = ActionLoanFragmentToPaymentRequestDetailsFragment(request, account, paymentRequestId, removeBackStack)

        /**
         * Takes the same arguments as actionToPaymentRequestDetails; only the actionId of the
         * result differs.
         */
        fun actionToPaymentRequestDetailsOld(
            request: PaymentRequest?,
            account: Account,
            paymentRequestId: String?,
            removeBackStack: Boolean,
        ): NavDirections = ActionLoanFragmentToPaymentRequestDetailsFragmentOld(request, account, paymentRequestId, removeBackStack)
    }

    data class ActionLoanFragmentToPaymentRequestDetailsFragment(
        val paymentRequest: PaymentRequest?,
        val account: Account,
        val paymentRequestID: String?,
        val removeBackStack: Boolean,
    ) : NavDirections {
        override val actionId get() = ViewIds.action_loanFragment_to_paymentRequestDetailsFragment

        /**
         * A new Bundle is built on every read. The checks test the declared class, not the runtime
         * value. Parcelable is chosen whenever PaymentRequest implements it, and Serializable is
         * tried only after that. If neither applies, reading arguments throws
         * UnsupportedOperationException instead of navigating.
         */
        override val arguments get() = Bundle().apply {
            when {
                Parcelable::class.java.isAssignableFrom(PaymentRequest::class.java) -> {
                    // The nullable cast lets a null paymentRequest be stored as a null Parcelable
                    // under the key.
                    putParcelable("paymentRequest", paymentRequest as Parcelable?)
                }
                Serializable::class.java.isAssignableFrom(PaymentRequest::class.java) -> {
                    putSerializable("paymentRequest", paymentRequest as Serializable?)
                }
                else -> {
                    throw UnsupportedOperationException(
                        PaymentRequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
            when {
                Parcelable::class.java.isAssignableFrom(Account::class.java) -> {
                    // account is non-null, so the cast here is non-nullable, unlike the
                    // paymentRequest branch.
                    putParcelable("account", account as Parcelable)
                }
                Serializable::class.java.isAssignableFrom(Account::class.java) -> {
                    putSerializable("account", account as Serializable)
                }
                else -> {
                    throw UnsupportedOperationException(
                        Account::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
            // The key is spelled paymentRequestID with a capital ID, matching the property, so the
            // reading side must use this exact spelling.
            putString("paymentRequestID", paymentRequestID)
            putBoolean("removeBackStack", removeBackStack)
        }
    }

    /**
     * Mirrors the class above field for field, with the same keys and type checks; only actionId
     * points to the other action.
     */
    data class ActionLoanFragmentToPaymentRequestDetailsFragmentOld(
        val paymentRequest: PaymentRequest?,
        val account: Account,
        val paymentRequestID: String?,
        val removeBackStack: Boolean,
    ) : NavDirections {
        override val actionId get() = ViewIds.action_loanFragment_to_paymentRequestDetailsFragmentOld

        /**
         * Uses the same packing order as the newer variant: Parcelable first, then Serializable,
         * otherwise it throws when arguments are read.
         */
        override val arguments get() = Bundle().apply {
            when {
                Parcelable::class.java.isAssignableFrom(PaymentRequest::class.java) -> {
                    putParcelable("paymentRequest", paymentRequest as Parcelable?)
                }
                Serializable::class.java.isAssignableFrom(PaymentRequest::class.java) -> {
                    putSerializable("paymentRequest", paymentRequest as Serializable?)
                }
                else -> {
                    throw UnsupportedOperationException(
                        PaymentRequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
            when {
                Parcelable::class.java.isAssignableFrom(Account::class.java) -> {
                    putParcelable("account", account as Parcelable)
                }
                Serializable::class.java.isAssignableFrom(Account::class.java) -> {
                    putSerializable("account", account as Serializable)
                }
                else -> {
                    throw UnsupportedOperationException(
                        Account::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
            putString("paymentRequestID", paymentRequestID)
            putBoolean("removeBackStack", removeBackStack)
        }
    }
}
