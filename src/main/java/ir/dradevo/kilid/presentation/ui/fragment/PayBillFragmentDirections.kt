/*
 * Builds navigation requests that carry a payment request, an account, an optional request ID and
 * a back-stack flag to one of two destinations named by ViewIds entries. Callers use the Factory
 * functions, which wrap the four values in an immutable action object. The navigation library then
 * reads actionId and arguments from that object. The arguments getter packs the values into a
 * fresh Bundle under fixed string keys, choosing Parcelable or Serializable storage from the
 * declared type. equals and hashCode cover all four values.
 */
package ir.dradevo.kilid.presentation.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.dradevo.kilid.common.domain.model.Account
import ir.dradevo.kilid.common.domain.model.PaymentRequest
import java.io.Serializable
import unnamed.ViewIds

/**
 * Only the nested classes and companion are used; the private constructor keeps code outside this
 * class from creating or subclassing it.
 */
abstract class PayBillFragmentDirections private constructor() {
    /**
     * paymentRequest and paymentRequestId may be null; account and removeBackStack may not.
     */
    class ActionPayBillToPaymentRequestDetails(
        val paymentRequest: PaymentRequest?,
        val account: Account,
        val paymentRequestId: String?,
        val removeBackStack: Boolean,
    ) : NavDirections {
        /**
         * This ID and the toString label are the only things that set this class apart from
         * ActionPayBillToPaymentRequestDetailsOld.
         */
        override val actionId: Int = ViewIds.action_payBillFragment_to_paymentRequestDetailsFragment

        /**
         * The type test picks each branch before its cast runs, so the cast matches the type the
         * class is known to implement.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, so changing a returned Bundle does not
                // affect later reads.
                val result = Bundle()
                // Parcelable is tested first, so a type implementing both is stored as Parcelable;
                // a type implementing neither makes every read throw
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(PaymentRequest::class.java)) {
                    // The nullable cast lets a null paymentRequest be stored as a null value under
                    // the key.
                    result.putParcelable("paymentRequest", this.paymentRequest as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PaymentRequest::class.java)) {
                    result.putSerializable("paymentRequest", this.paymentRequest as Serializable?)
                } else {
                    throw UnsupportedOperationException(PaymentRequest::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Same selection for account; its cast has no null case because the property is
                // non-null.
                if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putParcelable("account", this.account as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putSerializable("account", this.account as Serializable)
                } else {
                    throw UnsupportedOperationException(Account::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key spells ID in capitals while the property ends in Id, so the receiving
                // side must read paymentRequestID.
                result.putString("paymentRequestID", this.paymentRequestId)
                result.putBoolean("removeBackStack", this.removeBackStack)
                return result
            }

        /**
         * Returns true at once for the same instance; otherwise it compares the four values in
         * order and stops at the first difference.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionPayBillToPaymentRequestDetails) return false
            if (paymentRequest != other.paymentRequest) return false
            if (account != other.account) return false
            if (paymentRequestId != other.paymentRequestId) return false
            if (removeBackStack != other.removeBackStack) return false
            return true
        }

        override fun hashCode(): Int {
            // Folds the four hashes with multiplier 31, null giving 0; a null request, account
            // hash h, null ID and true flag give ((0*31+h)*31+0)*31+1231 = 961h+1231.
            var result = paymentRequest?.hashCode() ?: 0
            result = 31 * result + account.hashCode()
            // Kotlin's nullable hashCode extension returns 0 for a null ID, matching the elvis
            // form above.
            result = 31 * result + paymentRequestId.hashCode()
            result = 31 * result + removeBackStack.hashCode()
            return result
        }

        /**
         * The label names both fragments in full, so it differs from the class name.
         */
        override fun toString(): String {
            return "ActionPayBillFragmentToPaymentRequestDetailsFragment(paymentRequest=$paymentRequest, account=$account, paymentRequestID=$paymentRequestId, removeBackStack=$removeBackStack)"
        }
    }

    /**
     * Same four values and the same Bundle layout as the class above, so any key or type change
     * must be made in both.
     */
    class ActionPayBillToPaymentRequestDetailsOld(
        val paymentRequest: PaymentRequest?,
        val account: Account,
        val paymentRequestId: String?,
        val removeBackStack: Boolean,
    ) : NavDirections {
        /**
         * Points to the second destination.
         */
        override val actionId: Int = ViewIds.action_payBillFragment_to_paymentRequestDetailsFragmentOld

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PaymentRequest::class.java)) {
                    result.putParcelable("paymentRequest", this.paymentRequest as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PaymentRequest::class.java)) {
                    result.putSerializable("paymentRequest", this.paymentRequest as Serializable?)
                } else {
                    throw UnsupportedOperationException(PaymentRequest::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putParcelable("account", this.account as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putSerializable("account", this.account as Serializable)
                } else {
                    throw UnsupportedOperationException(Account::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("paymentRequestID", this.paymentRequestId)
                result.putBoolean("removeBackStack", this.removeBackStack)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionPayBillToPaymentRequestDetailsOld) return false
            if (paymentRequest != other.paymentRequest) return false
            if (account != other.account) return false
            if (paymentRequestId != other.paymentRequestId) return false
            if (removeBackStack != other.removeBackStack) return false
            return true
        }

        /**
         * Same formula as the other class, so the two classes give equal hashes for equal values,
         * while equals still keeps them unequal.
         */
        override fun hashCode(): Int {
            var result = paymentRequest?.hashCode() ?: 0
            result = 31 * result + account.hashCode()
            result = 31 * result + paymentRequestId.hashCode()
            result = 31 * result + removeBackStack.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionPayBillFragmentToPaymentRequestDetailsFragmentOld(paymentRequest=$paymentRequest, account=$account, paymentRequestID=$paymentRequestId, removeBackStack=$removeBackStack)"
        }
    }

    /**
     * Both functions return the NavDirections interface, so callers do not depend on the concrete
     * classes.
     */
    companion object Factory {
        /**
         * paymentRequestID becomes the paymentRequestId property, which arguments writes back
         * under the paymentRequestID key.
         */
        fun actionPayBillToPaymentRequestDetails(
            paymentRequest: PaymentRequest?,
            account: Account,
            paymentRequestID: String?,
            removeBackStack: Boolean,
        ): NavDirections = ActionPayBillToPaymentRequestDetails(paymentRequest,
                account, paymentRequestID, removeBackStack)

        fun actionPayBillToPaymentRequestDetailsOld(
            paymentRequest: PaymentRequest?,
            account: Account,
            paymentRequestID: String?,
            removeBackStack: Boolean,
        ): NavDirections = ActionPayBillToPaymentRequestDetailsOld(paymentRequest,
                account, paymentRequestID, removeBackStack)
    }
}
