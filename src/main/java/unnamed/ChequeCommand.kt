/*
 * Sealed command set that cheque view models switch on in handleIntent; each case carries the
 * inputs of one request. Signature-bearing cases hold a java.security.Signature that may be null.
 * Implementing both ViewIntent and ChequeAction lets the commands reach view models typed on
 * either.
 */
package unnamed

import ir.dradevo.kilid.cheque.chakad.action.model.ChakadCashType
import ir.dradevo.kilid.common.domain.model.ChakadEnCashBody
import ir.dradevo.kilid.common.domain.model.ChakadIssueChequeRequestBody
import ir.dradevo.kilid.common.domain.model.ChakadRevokeBody
import ir.dradevo.kilid.common.domain.model.ChakadRevokeCertBody
import ir.dradevo.kilid.common.domain.model.PichakChequeConfirmBody
import ir.dradevo.kilid.common.domain.model.PichakChequeInquiryBody
import java.security.Signature

/**
 * What a cheque (chakad / pichak) screen asks its view model to do. The screens build some
 * commands under other parameter names than the view models read (RequestChequebook is built with
 * depositNumber or chequeNumber and read as deposit): the extra names are factories in the
 * companions or read-only aliases.
 */
sealed class ChequeCommand : ViewIntent, ChequeAction {

    /* ── status, certificate, profile ────────────────── */

    /** Asks the server for the user's chakad status (profile, certificate, chequebook). */
    object FetchUserStatus : ChequeCommand()

    /** Asks for the user's digital certificate, to show it. */
    object FetchCertificateInfo : ChequeCommand()

    data class ActivateProfile(val signature: Signature?) : ChequeCommand()

    data class DeactivateProfile(val signature: Signature?) : ChequeCommand()

    data class UpdateProfile(val signature: Signature?) : ChequeCommand()

    /**
     * Unlike the profile commands, which carry only a Signature, revoking the certificate carries
     * the nid and body explicitly.
     */
    data class RevokeCert(val nid: String, val body: ChakadRevokeCertBody) : ChequeCommand()

    /* ── chequebooks ─────────────────────────────────── */

    /** Loads the user's chequebook requests. */
    object EmptyRequestU : ChequeCommand()

    /**
     * Inquiry of the chequebooks of one deposit number.
     */
    data class InquiryChequebook(val deposit: String) : ChequeCommand()

    /** A new chequebook of [leafCount] sheets for the current account [chequeNumber]. */
    data class RequestChequebook(val chequeNumber: String, val leafCount: Int) : ChequeCommand() {
        /**
         * The aliases return the constructor fields, so equals, hashCode and copy use only
         * chequeNumber and leafCount.
         */
        val deposit: String
            get() = chequeNumber

        val sheetCount: Int
            get() = leafCount

        companion object {
            /**
             * RequestChequebook(depositNumber = d, sheetCount = 25) builds the same value as
             * RequestChequebook(chequeNumber = d, leafCount = 25). Named arguments select this
             * overload, and either path gives equal objects.
             */
            operator fun invoke(depositNumber: String, sheetCount: Int) =
                RequestChequebook(chequeNumber = depositNumber, leafCount = sheetCount)
        }
    }

    object GetDeposits : ChequeCommand()

    /**
     * nid and deposits mirror nationalId and accounts. The list is held by reference, as given.
     */
    data class GetBalance(val nationalId: String, val accounts: List<String>) : ChequeCommand() {
        val nid: String
            get() = nationalId

        val deposits: List<String>
            get() = accounts
    }

    /* ── issuing ─────────────────────────────────────── */

    data class GetChequeSheets(val nid: String, val chequeBookId: String) : ChequeCommand()

    /** Whether the sheet [sayadId] was issued already, and its inquiry when it was. */
    data class ChakadIssueInquiry(val nid: String, val sayadId: String, val cif: String?) : ChequeCommand()

    /** The signed first (TBS) step of issuing a cheque from [deposit]. */
    data class IssueChequeTbs(
        val nationalId: String,
        val deposit: String,
        val body: ChakadIssueChequeRequestBody,
        val signature: Signature?
    ) : ChequeCommand()

    /* ── cartable and operations ─────────────────────── */

    object LoadCartable : ChequeCommand()

    /** The inquiry of a cheque before it is transferred or returned (as its receiver). */
    data class TransferChequeInquiry(val body: PichakChequeInquiryBody) : ChequeCommand()

    /** The inquiry of a cheque (as its issuer or holder). */
    data class InquireCheque(val body: PichakChequeInquiryBody) : ChequeCommand()

    data class EnCash(val body: ChakadEnCashBody, val cashType: ChakadCashType) : ChequeCommand()

    /**
     * apiKey is used as the loginId path segment of the accept call, as ChequeConfirmViewModel
     * shows.
     */
    data class ConfirmCheque(val apiKey: String, val body: PichakChequeConfirmBody) : ChequeCommand()

    /**
     * Holds the arguments of ChakadRevokeChequeTbsUseCase, which answers a null signature with the
     * signing error and sends nothing.
     */
    data class RevokeChequeTbs(val nid: String, val body: ChakadRevokeBody, val signature: Signature?) : ChequeCommand()

    /* ── transfer and return ─────────────────────────── */

    data class GetReasons(val scope: String) : ChequeCommand()

    data class GetCustomerName(val customerNid: String?, val sayadId: String?) : ChequeCommand()

    /**
     * The signature defaults to null, as in TransferCheque, while ReturnCheque must name its
     * signature even when it is null.
     */
    data class GetOtp(
        val sayyadId: String,
        val body: ChequeUpdateRequest,
        val signature: Signature? = null
    ) : ChequeCommand()

    data class TransferCheque(val body: ChequeTransferBody, val signature: Signature? = null) : ChequeCommand()

    data class ReturnCheque(val body: ChequeTransferBody, val signature: Signature?) : ChequeCommand()

    /**
     * These properties return existing singletons, so `is FetchUserStatus` and equality checks
     * match what they give.
     */
    companion object {

        /** The digital-cheque entry of the services menu: check the user's status first. */
        val EmptyRequestI: ChequeCommand
            get() = FetchUserStatus

        /** The certificate entry of the chakad screen. */
        val EmptyRequestM: ChequeCommand
            get() = FetchCertificateInfo
    }
}
