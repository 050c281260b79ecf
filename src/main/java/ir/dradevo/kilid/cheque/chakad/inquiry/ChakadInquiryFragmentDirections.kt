/*
 * Describes each navigation step that leaves the cheque inquiry screen as a NavDirections value
 * holding a destination action id and the arguments that screen receives. Each nested data class
 * keeps its arguments as properties and builds a Bundle from them under fixed string keys whenever
 * arguments is read. The companion object creates these values and returns them typed only as
 * NavDirections. A second set of actionTo functions, reached through the factory property,
 * forwards to the first set by position. Every class writes its own equality, hashing and text
 * output.
 */
package ir.dradevo.kilid.cheque.chakad.inquiry

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.dradevo.kilid.R
import ir.dradevo.kilid.cheque.chakad.action.model.ChakadCashType
import ir.dradevo.kilid.common.domain.model.ChakadChequeSheetHolders
import java.io.Serializable

/**
 * This class is never instantiated. It only groups the action classes and their companion
 * factories under one name.
 */
abstract class ChakadInquiryFragmentDirections {
    /**
     * Carries the revoke screen's arguments. holders may be null, and the array or null passed in
     * is stored and put into the bundle unchanged.
     */
    data class ToChequeRevokeAction(
        val sayyadId: String,
        val serial: String,
        val dueDate: String,
        val amount: String,
        val holders: Array<ChakadChequeSheetHolders>?,
        val returnReason: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_chakadInquiryFragment_to_chequeRevokeFragment
        /**
         * The getter builds a new Bundle on every read. Changes made to a returned bundle
         * therefore never reach later reads or this object.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("sayyadId", this.sayyadId)
                result.putString("serial", this.serial)
                result.putString("dueDate", this.dueDate)
                result.putString("amount", this.amount)
                // The holders array goes under the key toWhom, not holders, so the revoke screen
                // has to read it by that name. Because putParcelableArray accepts this array,
                // ChakadChequeSheetHolders must be a Parcelable type.
                result.putParcelableArray("toWhom", this.holders)
                result.putString("returnReason", this.returnReason)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Requires the exact same runtime class before the cast below, so the cast cannot
            // fail.
            if (other == null || this::class != other::class) return false
            other as ToChequeRevokeAction

            if (this.sayyadId != other.sayyadId) return false
            if (this.serial != other.serial) return false
            if (this.dueDate != other.dueDate) return false
            if (this.amount != other.amount) return false
            if (this.holders != other.holders) return false
            if (returnReason != other.returnReason) return false

            return true
        }

        override fun hashCode(): Int {
            // Folds each property into a running value, multiplying by 31 before adding the next
            // hash. contentHashCode hashes holders by its elements and gives 0 when the array is
            // null.
            var result = sayyadId.hashCode()
            result = 31 * result + serial.hashCode()
            result = 31 * result + dueDate.hashCode()
            result = 31 * result + amount.hashCode()
            result = 31 * result + holders.contentHashCode()
            result = 31 * result + returnReason.hashCode()
            return result
        }

        /**
         * contentToString prints the holders one element at a time, and prints null for a null
         * array. The label printed here is not the class name.
         */
        override fun toString(): String =
            "ActionChakadInquiryFragmentToChequeRevokeFragment(sayyadId=$sayyadId, serial=$serial, dueDate=$dueDate, amount=$amount, toWhom=${holders.contentToString()}, returnReason=$returnReason)"
    }

    /**
     * Carries the transfer screen's arguments: the cheque id, its amount and whether an OTP step
     * is required.
     */
    data class ToTransferChequeAction(
        val sayyadId: String,
        val amount: String,
        val otpRequired: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_chakadInquiryFragment_to_transferChequeFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("sayyadId", this.sayyadId)
                result.putString("amount", this.amount)
                // Stored as a real boolean, not a string, so the transfer screen must read it with
                // a boolean getter under otpRequired.
                result.putBoolean("otpRequired", this.otpRequired)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false
            other as ToTransferChequeAction

            if (this.sayyadId != other.sayyadId) return false
            if (this.amount != other.amount) return false
            if (otpRequired != other.otpRequired) return false

            return true
        }

        override fun hashCode(): Int {
            var result = sayyadId.hashCode()
            result = 31 * result + amount.hashCode()
            // Boolean.hashCode is 1231 for true and 1237 for false. For example, with sayyadId
            // hash s and amount hash a, the result is 31 * (31 * s + a) + 1231 when an OTP is
            // required, wrapping on Int overflow.
            result = 31 * result + otpRequired.hashCode()
            return result
        }

        override fun toString(): String =
            "ActionChakadInquiryFragmentToTransferChequeFragment(sayyadId=$sayyadId, amount=$amount, otpRequired=$otpRequired)"
    }

    /**
     * Carries the cash screen's arguments. cashType is the only argument here that is not a
     * string.
     */
    data class ToCashChequeAction(
        val sayyadId: String,
        val amount: String,
        val dueDate: String,
        val cashType: ChakadCashType
    ) : NavDirections {
        override val actionId: Int = R.id.action_chakadInquiryFragment_to_cashChequeFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("sayyadId", this.sayyadId)
                result.putString("amount", this.amount)
                result.putString("dueDate", this.dueDate)
                // The check on ChakadCashType runs at run time on every read of arguments. A
                // Parcelable type is stored with putParcelable, even if it is also Serializable.
                // An enum reaches the Serializable branch, since every JVM enum implements
                // Serializable. Any other type makes each read throw
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(ChakadCashType::class.java)) {
                    result.putParcelable("cashType", this.cashType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ChakadCashType::class.java)) {
                    result.putSerializable("cashType", this.cashType as Serializable)
                } else {
                    throw UnsupportedOperationException("${ChakadCashType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false
            other as ToCashChequeAction

            if (this.sayyadId != other.sayyadId) return false
            if (this.amount != other.amount) return false
            if (this.dueDate != other.dueDate) return false
            // Compares cashType with its own equals, so for an enum two values match only when
            // they are the same constant.
            if (cashType != other.cashType) return false

            return true
        }

        override fun hashCode(): Int {
            var result = sayyadId.hashCode()
            result = 31 * result + amount.hashCode()
            result = 31 * result + dueDate.hashCode()
            result = 31 * result + cashType.hashCode()
            return result
        }

        override fun toString(): String =
            "ActionChakadInquiryFragmentToCashChequeFragment(sayyadId=$sayyadId, amount=$amount, dueDate=$dueDate, cashType=$cashType)"
    }

    /**
     * Carries the confirm screen's arguments. It has only the three string values, with no flag or
     * object argument.
     */
    data class ToChequeConfirmAction(
        val sayyadId: String,
        val amount: String,
        val dueDate: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_chakadInquiryFragment_to_chequeConfirmFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("sayyadId", this.sayyadId)
                result.putString("amount", this.amount)
                result.putString("dueDate", this.dueDate)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false
            other as ToChequeConfirmAction

            if (this.sayyadId != other.sayyadId) return false
            if (this.amount != other.amount) return false
            if (dueDate != other.dueDate) return false

            return true
        }

        override fun hashCode(): Int {
            var result = sayyadId.hashCode()
            result = 31 * result + amount.hashCode()
            result = 31 * result + dueDate.hashCode()
            return result
        }

        override fun toString(): String =
            "ActionChakadInquiryFragmentToChequeConfirmFragment(sayyadId=$sayyadId, amount=$amount, dueDate=$dueDate)"
    }

    /**
     * Carries the return screen's arguments. These are the confirm arguments plus the otpRequired
     * flag.
     */
    data class ToChakadReturnAction(
        val sayyadId: String,
        val amount: String,
        val dueDate: String,
        val otpRequired: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_chakadInquiryFragment_to_chakadReturnFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("sayyadId", this.sayyadId)
                result.putString("amount", this.amount)
                result.putString("dueDate", this.dueDate)
                // The return screen reads this value under the same otpRequired key that the
                // transfer action uses.
                result.putBoolean("otpRequired", this.otpRequired)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false
            other as ToChakadReturnAction

            if (this.sayyadId != other.sayyadId) return false
            if (this.amount != other.amount) return false
            if (dueDate != other.dueDate) return false
            if (otpRequired != other.otpRequired) return false

            return true
        }

        override fun hashCode(): Int {
            var result = sayyadId.hashCode()
            result = 31 * result + amount.hashCode()
            result = 31 * result + dueDate.hashCode()
            result = 31 * result + otpRequired.hashCode()
            return result
        }

        override fun toString(): String =
            "ActionChakadInquiryFragmentToChakadReturnFragment(sayyadId=$sayyadId, amount=$amount, dueDate=$dueDate, otpRequired=$otpRequired)"
    }

    /**
     * Factory methods for the navigation actions leaving the inquiry screen.
     */
    companion object {
        /**
         * Returns the concrete action typed only as NavDirections. Callers need a cast to reach
         * its properties, but they can pass it straight to navigation.
         */
        fun newTransferChequeAction(
            sayyadId: String,
            amount: String,
            otpRequired: Boolean
        ): NavDirections = ToTransferChequeAction(sayyadId, amount, otpRequired)

        fun newCashChequeAction(
            sayyadId: String,
            amount: String,
            dueDate: String,
            cashType: ChakadCashType
        ): NavDirections = ToCashChequeAction(sayyadId, amount, dueDate, cashType)

        fun newChequeConfirmAction(
            sayyadId: String,
            amount: String,
            dueDate: String
        ): NavDirections = ToChequeConfirmAction(sayyadId, amount, dueDate)

        /**
         * Keeps the constructor's parameter order exactly. Callers that pass strings by position
         * must match sayyadId, serial, dueDate, amount in that sequence.
         */
        fun newChequeRevokeAction(
            sayyadId: String,
            serial: String,
            dueDate: String,
            amount: String,
            holders: Array<ChakadChequeSheetHolders>?,
            returnReason: String
        ): NavDirections = ToChequeRevokeAction(sayyadId, serial, dueDate, amount, holders, returnReason)

        fun newChakadReturnAction(
            sayyadId: String,
            amount: String,
            dueDate: String,
            otpRequired: Boolean
        ): NavDirections = ToChakadReturnAction(sayyadId, amount, dueDate, otpRequired)

        /** These factories under the names the inquiry screen calls them by. */
        val factory: Companion
            get() = this

        /**
         * Forwards transferOtpRequired unchanged as the transfer action's otpRequired.
         */
        fun actionToTransfer(sayyadId: String, amount: String, transferOtpRequired: Boolean): NavDirections =
            newTransferChequeAction(sayyadId, amount, transferOtpRequired)

        /**
         * The same transferOtpRequired flag name is used here, and it becomes the return action's
         * otpRequired.
         */
        fun actionToReturn(sayyadId: String, amount: String, dueDate: String, transferOtpRequired: Boolean): NavDirections =
            newChakadReturnAction(sayyadId, amount, dueDate, transferOtpRequired)

        /**
         * Arguments are forwarded by position, not by name. chequeId becomes sayyadId, revokeCode
         * becomes serial, destinationAccount becomes dueDate and is put into the bundle under
         * dueDate, and amount stays amount.
         */
        fun actionToRevoke(
            chequeId: String,
            revokeCode: String,
            amount: String,
            destinationAccount: String,
            chequeHolders: Array<ChakadChequeSheetHolders>?,
            returnReason: String
        ): NavDirections = newChequeRevokeAction(chequeId, revokeCode, destinationAccount, amount, chequeHolders, returnReason)

        /**
         * Forwards all four values unchanged. The cashType serialization check still runs only
         * later, when arguments is read.
         */
        fun actionToCash(sayyadId: String, amount: String, dueDate: String, cashType: ChakadCashType): NavDirections =
            newCashChequeAction(sayyadId, amount, dueDate, cashType)

        /**
         * Forwards unchanged to the confirm factory and adds no checks.
         */
        fun actionToConfirm(sayyadId: String, amount: String, dueDate: String): NavDirections =
            newChequeConfirmAction(sayyadId, amount, dueDate)
    }
}
