@file:JvmName("PichakCalls")

package unnamed

import ir.dradevo.kilid.model.PichakChequeTransferBody

/*
 * The ApiRepository calls in the shapes the pichak, IBAN inquiry and Sejam screens make them. The
 * screens hold the repository under their own names (ChequeViewModel, PichakInquiryViewModel,
 * PichakViewModel, SayyadInquiryUseCase, IbanInquiryViewModel, PaymentViewModel, the transfer
 * service), pass RestCallbacks where the repository takes IntegerCallbacks, or name the arguments
 * after what they send; each call below is one repository call.
 */

/** The persons and accounts the user may act for in a pichak [role] (`GET {nid}/roles`). */
fun ApiRepository.getRoles(callback: RestCallback<*>, role: String?) =
    getRoles(ApiRepository.adapt(callback), role)

/**
 * The cheque [sayyadId] as the person [cif] sees it in the inquiry [state] ("transfer",
 * "receiver", "issuer"): a PichakInquiryResult.
 */
fun ApiRepository.inquire(callback: RestCallback<*>, state: String?, sayyadId: String?, cif: String?) =
    inquireCheque(ApiRepository.adapt(callback), state, sayyadId, cif)

/** [inquire] for the screens that pass an IntegerCallback. */
fun ApiRepository.inquireCheque(callback: IntegerCallback<*>, state: String?, sayyadId: String?, sourceCif: String?) =
    inquireCheque(callback, state, sayyadId, sourceCif)

/**
 * The sayad cheque [sayyadCode] the user is about to register (PichakSayyadInquiryResult): the
 * account it belongs to is [accountNumber]; [multiInquiriesRequested] asks for the full inquiry.
 */
fun ApiRepository.inquire(
    callback: RestCallback<*>,
    sayyadCode: String?,
    multiInquiriesRequested: Boolean,
    accountNumber: String?
) = inquirePichakSayyad(ApiRepository.adapt(callback), accountNumber, multiInquiriesRequested, sayyadCode)

/** The reasons a cheque may be issued or transferred for, of [scope] (ChequeReasonResponse). */
fun ApiRepository.getChequeReasons(callback: RestCallback<*>, scope: String?) =
    getChequeReason(ApiRepository.adapt(callback), scope)

/** Transfers (or rejects the transfer of) a pichak cheque to new receivers: PichakTransferResponse. */
fun ApiRepository.transferCheque(callback: RestCallback<*>, body: PichakChequeTransferBody) =
    transferCheque(ApiRepository.adapt(callback), body)

/** Gives a pichak cheque back to the one it came from: a transfer whose body says giveBack. */
fun ApiRepository.returnCheque(callback: IntegerCallback<*>, body: PichakChequeTransferBody) =
    transferCheque(callback, body)

/**
 * The owner of the account with [iban] ("IR" and 24 digits), with the account's deposit number
 * and bank (DepositOwner); [description] goes with the request.
 */
fun ApiRepository.inquiryByIban(iban: String?, description: String?, callback: IntegerCallback<*>) =
    getDepositOwnerByAccount(description, iban, callback)

/** The owner of the deposit [deposit], with its IBAN and bank (DepositOwner). */
fun ApiRepository.inquiryByDeposit(deposit: String?, description: String?, callback: IntegerCallback<*>) =
    getDepositOwnerByAccount(description, deposit, callback)

/** Pays for the Sejam registration from the deposit [value] (SejamResponse with the page to open). */
fun ApiRepository.request(callback: RestCallback<*>, value: String?) =
    submitSejam(ApiRepository.adapt(callback), value)
