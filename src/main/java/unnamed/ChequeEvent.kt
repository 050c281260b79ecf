/*
 * Sealed events that cheque view models post through ChequeBaseViewModel and that screens match
 * with `is`. Where a view model and a screen use different names, the screen's name is an open
 * parent and the view model's is a subclass object, so a sent UserRegistered passes an `is
 * NavigateToChekad` test. Companion functions build the canonical event under another name.
 * Singletons compare by identity; data classes and the open result classes compare by value.
 */
package unnamed

import androidx.navigation.NavDirections
import ir.dradevo.kilid.cheque.chakad.otp.model.ChakadOTPModel
import ir.dradevo.kilid.cheque.chakad.otp.model.ChakadOTPResponseModel
import ir.dradevo.kilid.common.domain.model.Balance
import ir.dradevo.kilid.common.domain.model.ChakadCashChequeResponse
import ir.dradevo.kilid.common.domain.model.ChakadChequeSheetInquiryResult
import ir.dradevo.kilid.common.domain.model.ChequeReasonResponse
import ir.dradevo.kilid.common.domain.model.Customer
import ir.dradevo.kilid.common.domain.model.RevokeCertResponse

/**
 * One-shot events of the cheque (chakad / pichak) view models to their screens. Some events reach
 * the code under two names, the view model's and the screen's (UserRegistered is the
 * NavigateToChekad a screen waits for): the second name is a subclass, or a factory in the
 * companion, so the screen's `is` test matches what the view model sent.
 */
sealed class ChequeEvent : ViewEvent() {

    /* ── status and onboarding ───────────────────────── */

    /** The user has a chakad profile: go on to the chakad screen. */
    open class NavigateToChekad : ChequeEvent()

    /** The user has no chakad profile yet: show the onboarding first. */
    open class NavigateToOnBoarding : ChequeEvent()

    /**
     * Sent as UserRegistered and matched as NavigateToChekad. The reverse does not hold: a plain
     * NavigateToChekad is not a UserRegistered.
     */
    object UserRegistered : NavigateToChekad()

    /**
     * The same pairing applies to the onboarding branch.
     */
    object UserNotRegistered : NavigateToOnBoarding()

    /* ── profile ─────────────────────────────────────── */

    data class ProfileActivated(val operation: ProfileOperation) : ChequeEvent()

    data class ProfileDeactivated(val operation: ProfileOperation) : ChequeEvent()

    data class ProfileUpdated(val operation: ProfileOperation) : ChequeEvent()

    /* ── chequebooks ─────────────────────────────────── */

    /** The chequebook request was sent. */
    object RequestSent : ChequeEvent()

    /** The selected chequebook request is still reserved on the server: it may be sent again later. */
    object ItemReserved : ChequeEvent()

    /** The status of a chequebook request to show; [message] is its tracking code. */
    data class ShowStatus(val message: String) : ChequeEvent()

    /* ── cartable, inquiry and operations ────────────── */

    data class CartableLoaded(val items: List<ChequeRecord>) : ChequeEvent()

    /**
     * Open, so it cannot be a data class. equals also compares the runtime class, so an
     * InquiryLoaded and a ShowInquiryResult with the same result are not equal, while both pass
     * `is InquiryLoaded`.
     */
    open class InquiryLoaded(val result: ChakadChequeSheetInquiryResult) : ChequeEvent() {

        override fun equals(other: Any?): Boolean =
            other is InquiryLoaded && other.javaClass == javaClass && other.result == result

        /**
         * Hashes only result, which stays consistent with equals because equal objects share it.
         */
        override fun hashCode(): Int = result.hashCode()

        override fun toString(): String = "InquiryLoaded(result=$result)"
    }

    /** The inquiry result as the inquiry collectors name it. */
    class ShowInquiryResult(result: ChakadChequeSheetInquiryResult) : InquiryLoaded(result)

    data class Navigate(val directions: NavDirections) : ChequeEvent()

    data class CashChequeResult(val response: ChakadCashChequeResponse?) : ChequeEvent()

    object Confirmed : ChequeEvent()

    open class RevokeSuccess : ChequeEvent()

    /**
     * Revoked passes an `is RevokeSuccess` test.
     */
    object Revoked : RevokeSuccess()

    object Success : ChequeEvent()

    object TransferSuccess : ChequeEvent()

    /** A step finished, whatever its outcome. */
    object Completed : ChequeEvent()

    /** The form is cleared for new input. */
    object Reset : ChequeEvent()

    /* ── transfer: reasons, receiver, OTP ────────────── */

    data class ReasonsLoaded(val response: ChequeReasonResponse) : ChequeEvent()

    data class CustomerLoaded(val customer: Customer) : ChequeEvent()

    open class OtpSent(val otp: ChakadOTPResponseModel) : ChequeEvent() {

        override fun equals(other: Any?): Boolean =
            other is OtpSent && other.javaClass == javaClass && other.otp == otp

        override fun hashCode(): Int = otp.hashCode()

        override fun toString(): String = "OtpSent(otp=$otp)"
    }

    /**
     * Otp(x) is an OtpSent(x) for `is` tests but is not equal to it, because of the class check in
     * equals.
     */
    class Otp(otp: ChakadOTPResponseModel) : OtpSent(otp)

    /** The OTP was accepted and the operation done. */
    object OtpEffectDone : ChequeEvent()

    /** A new OTP was sent: restart the resend timer with its time. */
    data class OtpEffectShowTime(val time: ChakadOTPModel) : ChequeEvent()

    /* ── balances ────────────────────────────────────── */

    data class ShowBalance(val balances: ArrayList<Balance>) : ChequeEvent()

    /**
     * These factories return the plain ChequeEvent type, so TrackIdReceived("T1") gives
     * ShowStatus("T1"), equal to any other ShowStatus("T1"). RevokeCertResult returns a ViewEvent
     * outside this hierarchy, so `is ChequeEvent` fails for it.
     */
    companion object {

        fun ActivationEvent(operation: ProfileOperation): ChequeEvent = ProfileActivated(operation)

        fun DeactivationEvent(operation: ProfileOperation): ChequeEvent = ProfileDeactivated(operation)

        fun UpdateEvent(operation: ProfileOperation): ChequeEvent = ProfileUpdated(operation)

        /**
         * Wraps the list as given, without copying it.
         */
        fun BalancesLoaded(balances: ArrayList<Balance>): ChequeEvent = ShowBalance(balances)

        fun TrackIdReceived(trackId: String): ChequeEvent = ShowStatus(trackId)

        /** The certificate revoke answer, as the revoke-certificate screen takes it. */
        fun RevokeCertResult(response: RevokeCertResponse?): ViewEvent =
            RevokeCertEvent.OnRevokeCertRequestSuccess(response)
    }
}
