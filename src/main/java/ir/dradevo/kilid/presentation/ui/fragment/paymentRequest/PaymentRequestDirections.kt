/*
 * Builds four navigation actions, each a NavDirections that pairs a fixed action id with the
 * arguments it packs into a Bundle, and the companion's factory functions are how callers obtain
 * them. The Bundle is built only when arguments is read, so a type that is neither Parcelable nor
 * Serializable fails at that point with UnsupportedOperationException rather than at construction.
 * equals and hashCode compare every argument, so two actions built from equal values are
 * interchangeable.
 */
package ir.dradevo.kilid.presentation.ui.fragment.paymentRequest

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.dradevo.kilid.common.domain.model.Account
import ir.dradevo.kilid.common.domain.model.PaymentRequest
import ir.dradevo.kilid.common.domain.model.TransferTypeCode
import java.io.Serializable
import ir.dradevo.kilid.R

/**
 * Never instantiated; it only groups the action classes and the companion factories.
 */
abstract class PaymentRequestDirections {

    class ActionToCartableBottomSheet(val account: Account) : NavDirections {
        override val actionId: Int = R.id.action_cartableContainerFragment_to_CartableBottomSheet
        /**
         * Built fresh on every read, so each access returns a new Bundle holding the account under
         * the key account.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Account's class is fixed, so this check always takes the same branch; Parcelable
                // is tried before Serializable, so a type implementing both is stored as
                // Parcelable.
                if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putParcelable("account", this.account as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putSerializable("account", this.account as Serializable)
                } else {
                    throw UnsupportedOperationException(Account::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }

        /**
         * Equal when the other object is the same action class with an equal account; hashCode
         * below returns just the account's hash, keeping the two consistent.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToCartableBottomSheet) return false
            if (this.account != other.account) return false

            return true
        }

        override fun hashCode(): Int {
            return this.account.hashCode()
        }

        override fun toString(): String = "ActionCartableContainerFragmentToCartableBottomSheet(account=$account)"
    }

    /**
     * paymentRequest and paymentRequestId may be null, while account and removeBackStack are
     * always present in the bundle.
     */
    class ActionToPaymentRequestDetailsOld(val paymentRequest: PaymentRequest?, val account: Account, val paymentRequestId: String?, val removeBackStack: Boolean) : NavDirections {
        override val actionId: Int = R.id.action_cartableContainerFragment_to_PRDetailsOldF
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PaymentRequest::class.java)) {
                    // A null paymentRequest passes through the nullable cast and is stored as a
                    // null value under paymentRequest.
                    result.putParcelable("paymentRequest", this.paymentRequest as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PaymentRequest::class.java)) {
                    // Passing a PaymentRequest? here compiles only because PaymentRequest is a
                    // Serializable subtype, so this branch needs no cast.
                    result.putSerializable("paymentRequest", this.paymentRequest)
                } else {
                    throw UnsupportedOperationException(PaymentRequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putParcelable("account", this.account as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putSerializable("account", this.account as Serializable)
                } else {
                    throw UnsupportedOperationException(Account::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The key is paymentRequestID with a capital ID, unlike the property name; whoever
                // reads this bundle has to use that exact key.
                result.putString("paymentRequestID", this.paymentRequestId)
                result.putBoolean("removeBackStack", this.removeBackStack)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToPaymentRequestDetailsOld) return false
            if (this.paymentRequest != other.paymentRequest) return false
            if (this.account != other.account) return false
            if (this.paymentRequestId != other.paymentRequestId) return false
            if (this.removeBackStack != other.removeBackStack) return false

            return true
        }

        override fun hashCode(): Int {
            // Fields are folded in declaration order with multiplier 31 and 0 for nulls: with
            // paymentRequest null, account hash a, id null and removeBackStack true, the result is
            // 31*(31*(31*0 + a) + 0) + 1231 = 961*a + 1231, since a Boolean hashes to 1231 for
            // true and 1237 for false; int overflow simply wraps.
            var result = paymentRequest?.hashCode() ?: 0
            result = 31 * result + this.account.hashCode()
            result = 31 * result + (this.paymentRequestId?.hashCode() ?: 0)
            result = 31 * result + this.removeBackStack.hashCode()
            return result
        }

        override fun toString(): String = "ActionCartableContainerFragmentToPRDetailsOldF(paymentRequest=$paymentRequest, account=$account, paymentRequestID=$paymentRequestId, removeBackStack=$removeBackStack)"
    }

    /**
     * Same arguments, keys and null rules as ActionToPaymentRequestDetailsOld; only the action id
     * differs, so identical data is routed through a different action.
     */
    class ActionToPaymentRequestDetails(val paymentRequest: PaymentRequest?, val account: Account, val paymentRequestId: String?, val removeBackStack: Boolean) : NavDirections {
        override val actionId: Int = R.id.action_cartableContainerF_to_PRDetailsF
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PaymentRequest::class.java)) {
                    result.putParcelable("paymentRequest", this.paymentRequest as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PaymentRequest::class.java)) {
                    result.putSerializable("paymentRequest", this.paymentRequest)
                } else {
                    throw UnsupportedOperationException(PaymentRequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putParcelable("account", this.account as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putSerializable("account", this.account as Serializable)
                } else {
                    throw UnsupportedOperationException(Account::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                result.putString("paymentRequestID", this.paymentRequestId)
                result.putBoolean("removeBackStack", this.removeBackStack)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToPaymentRequestDetails) return false
            if (this.paymentRequest != other.paymentRequest) return false
            if (this.account != other.account) return false
            if (this.paymentRequestId != other.paymentRequestId) return false
            if (this.removeBackStack != other.removeBackStack) return false

            return true
        }

        override fun hashCode(): Int {
            var result = paymentRequest?.hashCode() ?: 0
            result = 31 * result + this.account.hashCode()
            result = 31 * result + (this.paymentRequestId?.hashCode() ?: 0)
            result = 31 * result + this.removeBackStack.hashCode()
            return result
        }

        override fun toString(): String = "ActionCartableContainerFToPRDetailsF(paymentRequest=$paymentRequest, account=$account, paymentRequestID=$paymentRequestId, removeBackStack=$removeBackStack)"
    }

    /**
     * depositNumber and requestId may be null and are written as they are with putString;
     * transferTypeCode is required.
     */
    class ActionToReceipt(val depositNumber: String?, val requestId: String?, val transferTypeCode: TransferTypeCode) : NavDirections {
        override val actionId: Int = R.id.action_cartableContainerFragment_to_receiptFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("depositNumber", this.depositNumber)
                result.putString("requestId", this.requestId)
                if (Parcelable::class.java.isAssignableFrom(TransferTypeCode::class.java)) {
                    result.putParcelable("transferTypeCode", this.transferTypeCode as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TransferTypeCode::class.java)) {
                    result.putSerializable("transferTypeCode", this.transferTypeCode as Serializable)
                } else {
                    throw UnsupportedOperationException(TransferTypeCode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToReceipt) return false
            if (this.depositNumber != other.depositNumber) return false
            if (this.requestId != other.requestId) return false
            if (!(this.transferTypeCode == other.transferTypeCode)) return false

            return true
        }

        override fun hashCode(): Int {
            var result = depositNumber?.hashCode() ?: 0
            result = 31 * result + (this.requestId?.hashCode() ?: 0)
            result = 31 * result + this.transferTypeCode.hashCode()
            return result
        }

        override fun toString(): String = "ActionCartableContainerFragmentToReceiptFragment(depositNumber=$depositNumber, requestId=$requestId, transferTypeCode=$transferTypeCode)"
    }

    /**
     * The factories are declared to return the NavDirections interface, so callers work only with
     * actionId and arguments and never name the nested classes.
     */
    companion object {
        fun actionToCartableBottomSheet(account: Account): NavDirections = ActionToCartableBottomSheet(account)
        fun actionToPaymentRequestDetailsOld(paymentRequest: PaymentRequest?, account: Account, paymentRequestId: String?, removeBackStack: Boolean): NavDirections =
            ActionToPaymentRequestDetailsOld(paymentRequest, account, paymentRequestId, removeBackStack)

        fun actionToPaymentRequestDetails(paymentRequest: PaymentRequest?, account: Account, paymentRequestId: String?, removeBackStack: Boolean): NavDirections =
            ActionToPaymentRequestDetails(paymentRequest, account, paymentRequestId, removeBackStack)

        fun actionToReceipt(depositNumber: String?, requestId: String?, transferTypeCode: TransferTypeCode): NavDirections =
            ActionToReceipt(depositNumber, requestId, transferTypeCode)
    }
}
