/*
 * Builds the two navigation requests that leave this screen for a details destination, each an
 * immutable NavDirections holding a fixed ViewIds action id plus a payment request, an account, an
 * optional id and a back-stack flag. The companion functions are the entry point and return
 * NavDirections only. Reading arguments packs the fields into a new Bundle, choosing Parcelable or
 * Serializable storage for the object values. Both classes carry identical fields and differ in
 * action id and text form.
 */
package ir.dradevo.kilid.presentation.ui.fragment.paymentRequest

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.dradevo.kilid.common.domain.model.Account
import ir.dradevo.kilid.common.domain.model.PaymentRequest
import java.io.Serializable
import unnamed.ViewIds

/**
 * With only a private constructor and nothing creating it, the outer class just groups the
 * direction classes and their companion.
 */
abstract class PrChooseTransferTypeDirections private constructor() {
    /**
     * Only account is required; paymentRequest and paymentRequestID accept null.
     */
    public class PrChooseTransferTypeToPrDetailsF(
        public val paymentRequest: PaymentRequest?,
        public val account: Account,
        public val paymentRequestID: String?,
        public val removeBackStack: Boolean,
    ) : NavDirections {
        public override val actionId: Int = ViewIds.action_PRChooseTransferTypeF_to_PRDetailsF

        /**
         * Each read builds a new Bundle. For each object value, a runtime check chooses
         * putParcelable first and putSerializable second, throwing UnsupportedOperationException
         * if the type implements neither. Since both types are fixed, the outcome is the same on
         * every read.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PaymentRequest::class.java)) {
                    // A null paymentRequest survives the nullable cast and is stored as null, so
                    // the receiver finds the key with no object.
                    result.putParcelable("paymentRequest", this.paymentRequest as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PaymentRequest::class.java)) {
                    result.putSerializable("paymentRequest", this.paymentRequest as Serializable?)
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
                // Null ids are written too; the receiver must handle a present key with a null
                // value.
                result.putString("paymentRequestID", this.paymentRequestID)
                result.putBoolean("removeBackStack", this.removeBackStack)
                return result
            }

        /**
         * Fields are compared in order, stopping at the first difference; the exact-class check
         * keeps this type from equalling the Old variant with the same values.
         */
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is PrChooseTransferTypeToPrDetailsF) return false
            if (this.paymentRequest != other.paymentRequest) return false
            if (this.account != other.account) return false
            if (this.paymentRequestID != other.paymentRequestID) return false
            if (this.removeBackStack != other.removeBackStack) return false
            return true
        }

        /**
         * Nulls count as 0. Example with paymentRequest null, an account hash of 1,
         * paymentRequestID "x" (hash 120) and removeBackStack true: 0, then 1, then 31+120 = 151,
         * then 151*31+1231 = 5912.
         */
        public override fun hashCode(): Int {
            var result = paymentRequest?.hashCode() ?: 0
            result = 31 * result + account.hashCode()
            result = 31 * result + (paymentRequestID?.hashCode() ?: 0)
            result = 31 * result + removeBackStack.hashCode()
            return result
        }

        /**
         * The text uses an Action-prefixed name, not the class name.
         */
        public override fun toString(): String =
                "ActionPRChooseTransferTypeFToPRDetailsF(paymentRequest=$paymentRequest, account=$account, paymentRequestID=$paymentRequestID, removeBackStack=$removeBackStack)"
    }

    /**
     * Mirrors PrChooseTransferTypeToPrDetailsF field for field, Bundle key for Bundle key; only
     * actionId and the text differ, so callers choose the destination by choosing the class.
     */
    public class PrChooseTransferTypeToPrDetailsOldF(
        public val paymentRequest: PaymentRequest?,
        public val account: Account,
        public val paymentRequestID: String?,
        public val removeBackStack: Boolean,
    ) : NavDirections {
        public override val actionId: Int = ViewIds.action_PRChooseTransferTypeF_to_PRDetailsOldF

        @Suppress("CAST_NEVER_SUCCEEDS")
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PaymentRequest::class.java)) {
                    result.putParcelable("paymentRequest", this.paymentRequest as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PaymentRequest::class.java)) {
                    result.putSerializable("paymentRequest", this.paymentRequest as Serializable?)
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
                result.putString("paymentRequestID", this.paymentRequestID)
                result.putBoolean("removeBackStack", this.removeBackStack)
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is PrChooseTransferTypeToPrDetailsOldF) return false
            if (this.paymentRequest != other.paymentRequest) return false
            if (this.account != other.account) return false
            if (this.paymentRequestID != other.paymentRequestID) return false
            if (this.removeBackStack != other.removeBackStack) return false
            return true
        }

        public override fun hashCode(): Int {
            var result = paymentRequest?.hashCode() ?: 0
            result = 31 * result + account.hashCode()
            result = 31 * result + (paymentRequestID?.hashCode() ?: 0)
            result = 31 * result + removeBackStack.hashCode()
            return result
        }

        public override fun toString(): String =
                "ActionPRChooseTransferTypeFToPRDetailsOldF(paymentRequest=$paymentRequest, account=$account, paymentRequestID=$paymentRequestID, removeBackStack=$removeBackStack)"
    }

    /**
     * This companion has no name, so Java callers reach it through Companion, unlike the Factory
     * name used beside it.
     */
    public companion object {
        public
                /**
                 * Omitting removeBackStack sends true in the Bundle.
                 */
                fun actionPRChooseTransferTypeFToPRDetailsF(paymentRequest: PaymentRequest?,
                                                            account: Account,
                                                            paymentRequestID: String?,
                                                            removeBackStack: Boolean = true):
                NavDirections =
                PrChooseTransferTypeToPrDetailsF(paymentRequest, account, paymentRequestID,
                        removeBackStack)

        /**
         * Also defaults removeBackStack to true, but builds the request for the Old details
         * action.
         */
        public fun actionPRChooseTransferTypeFToPRDetailsOldF(paymentRequest: PaymentRequest?,
                                                              account: Account,
                                                              paymentRequestID: String?,
                                                              removeBackStack: Boolean = true):
                NavDirections =
                PrChooseTransferTypeToPrDetailsOldF(paymentRequest, account, paymentRequestID,
                        removeBackStack)
    }
}
