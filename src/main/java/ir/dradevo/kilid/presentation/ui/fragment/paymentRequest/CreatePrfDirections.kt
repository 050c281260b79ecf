/*
 * Builds the navigation requests that leave one screen for three destinations, each as an
 * immutable NavDirections value that pairs a fixed ViewIds action id with a Bundle of arguments.
 * Callers use the companion factory functions, which construct the nested classes and return them
 * only as NavDirections. The Bundle is assembled anew on every read of arguments rather than
 * stored. Two of the classes carry the same four arguments and differ only in their action id and
 * text form. Equality and hashing use all constructor fields, so requests with equal arguments
 * compare equal.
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
 * The private constructor means no instance of the outer class can be made from outside its body;
 * the shown code never creates one, so it only groups the nested direction classes and the
 * factory.
 */
abstract class CreatePrfDirections private constructor() {
    /**
     * All four values are non-null, so the Bundle always receives real strings and booleans for
     * its keys.
     */
    public class CreatePrfToFavoriteDepositF(
        public val resultValue: String,
        public val requestKey: String,
        public val clickable: Boolean,
        public val showContact: Boolean,
    ) : NavDirections {
        public override val actionId: Int = ViewIds.action_createPRF_to_favoriteDepositF

        /**
         * A fresh Bundle is built on each read, so changing one returned Bundle never affects a
         * later read; the receiving side must read each value back under exactly these literal
         * keys.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("resultValue", this.resultValue)
                result.putString("requestKey", this.requestKey)
                result.putBoolean("clickable", this.clickable)
                result.putBoolean("showContact", this.showContact)
                return result
            }

        /**
         * Fields are compared in declaration order and the first mismatch returns false; the same
         * four fields feed hashCode, which keeps equal objects at equal hashes.
         */
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is CreatePrfToFavoriteDepositF) return false
            if (this.resultValue != other.resultValue) return false
            if (this.requestKey != other.requestKey) return false
            if (this.clickable != other.clickable) return false
            if (this.showContact != other.showContact) return false
            return true
        }

        /**
         * Standard 31-multiplier mix with silent Int overflow. Example: resultValue "a" (97) and
         * requestKey "b" (98) give 97*31+98 = 3105; clickable true adds Boolean hash 1231 for
         * 3105*31+1231 = 97486; showContact false adds 1237 for 97486*31+1237 = 3023303.
         */
        public override fun hashCode(): Int {
            var result = resultValue.hashCode()
            result = 31 * result + requestKey.hashCode()
            result = 31 * result + clickable.hashCode()
            result = 31 * result + showContact.hashCode()
            return result
        }

        /**
         * The text starts with an Action-prefixed name rather than the class name, so log searches
         * should use that spelling.
         */
        public override fun toString(): String =
                "ActionCreatePRFToFavoriteDepositF(resultValue=$resultValue, requestKey=$requestKey, clickable=$clickable, showContact=$showContact)"
    }

    /**
     * paymentRequest and paymentRequestID may be null, while account is required.
     */
    public class CreatePrfToPrtDetailsF(
        public val paymentRequest: PaymentRequest?,
        public val account: Account,
        public val paymentRequestID: String?,
        public val removeBackStack: Boolean,
    ) : NavDirections {
        public override val actionId: Int = ViewIds.action_createPRF_to_PRtDetailsF

        /**
         * For each object argument, a reflective check picks putParcelable if the type implements
         * Parcelable, then putSerializable if it implements Serializable, and otherwise throws
         * UnsupportedOperationException on every read. The types are fixed, so the same branch
         * runs each time, and a type implementing both goes the Parcelable way. The annotation
         * silences Kotlin's warning on casts it judges impossible.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PaymentRequest::class.java)) {
                    // The nullable cast lets a null paymentRequest through, stored as null under
                    // its key; the account cast has no question mark because account is never
                    // null.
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
                // A null paymentRequestID is still written, so the key is present in the Bundle
                // with a null value.
                result.putString("paymentRequestID", this.paymentRequestID)
                result.putBoolean("removeBackStack", this.removeBackStack)
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is CreatePrfToPrtDetailsF) return false
            if (this.paymentRequest != other.paymentRequest) return false
            if (this.account != other.account) return false
            if (this.paymentRequestID != other.paymentRequestID) return false
            if (this.removeBackStack != other.removeBackStack) return false
            return true
        }

        /**
         * Null fields contribute 0. Example: with paymentRequest null, an account hash h,
         * paymentRequestID null and removeBackStack true, the steps give 0, h, 31h, then
         * 31*31h+1231 = 961h+1231.
         */
        public override fun hashCode(): Int {
            var result = paymentRequest?.hashCode() ?: 0
            result = 31 * result + account.hashCode()
            result = 31 * result + (paymentRequestID?.hashCode() ?: 0)
            result = 31 * result + removeBackStack.hashCode()
            return result
        }

        public override fun toString(): String =
                "ActionCreatePRFToPRtDetailsF(paymentRequest=$paymentRequest, account=$account, paymentRequestID=$paymentRequestID, removeBackStack=$removeBackStack)"
    }

    /**
     * Same fields, Bundle keys and casting rules as CreatePrfToPrtDetailsF; only actionId and the
     * text differ. Because equals checks the exact class, an instance never equals a
     * CreatePrfToPrtDetailsF that holds the same values.
     */
    public class CreatePrfToPaymentRequestDetailsOldF(
        public val paymentRequest: PaymentRequest?,
        public val account: Account,
        public val paymentRequestID: String?,
        public val removeBackStack: Boolean,
    ) : NavDirections {
        public override val actionId: Int = ViewIds.action_createPRF_to_paymentRequestDetailsOldF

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
            if (other == null || other !is CreatePrfToPaymentRequestDetailsOldF) return false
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
                "ActionCreatePRFToPaymentRequestDetailsOldF(paymentRequest=$paymentRequest, account=$account, paymentRequestID=$paymentRequestID, removeBackStack=$removeBackStack)"
    }

    /**
     * Kotlin callers reach these through the class name; Java callers go through the Factory
     * object, named here. Returning NavDirections hides which nested class was built.
     */
    public companion object Factory {
        public
                fun actionCreatePRFToFavoriteDepositF(resultValue: String,
                                                      requestKey: String, clickable: Boolean,
                                                      showContact: Boolean): NavDirections =
                CreatePrfToFavoriteDepositF(resultValue, requestKey, clickable, showContact)

        public
                /**
                 * removeBackStack defaults to true when omitted, and that value is what the Bundle
                 * carries under "removeBackStack".
                 */
                fun actionCreatePRFToPRtDetailsF(paymentRequest: PaymentRequest?,
                                                 account: Account, paymentRequestID: String?,
                                                 removeBackStack: Boolean = true): NavDirections
                =
                CreatePrfToPrtDetailsF(paymentRequest, account, paymentRequestID, removeBackStack)

        public fun
                    /**
                     * Defaults removeBackStack to true as well; it builds the class with the
                     * second details action id.
                     */
                    actionCreatePRFToPaymentRequestDetailsOldF(paymentRequest: PaymentRequest?,
                                                               account: Account,
                                                               paymentRequestID: String?,
                                                               removeBackStack: Boolean = true):
                NavDirections =
                CreatePrfToPaymentRequestDetailsOldF(paymentRequest, account, paymentRequestID,
                        removeBackStack)
    }
}
