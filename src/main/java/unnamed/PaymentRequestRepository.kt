/*
 * Declares operations only. Every result returns through a callback, a retrofit Call the caller
 * may cancel, or a Flow the caller collects. Several actions (sign, unsign, archive, pay, clone,
 * delete) exist in more than one form, and Kotlin tells the forms apart by their parameter types.
 * A call site therefore picks a form by whether it passes a callback, a RequestSummery or neither.
 * Most call-level results are Flow<Any?> or RestCallback<Any?>, so the implementation and the
 * collector's casts fix their payload type.
 */
package unnamed

import ir.dradevo.kilid.common.domain.model.Account
import ir.dradevo.kilid.common.domain.model.PaymentRequest
import ir.dradevo.kilid.model.History
import ir.dradevo.kilid.model.Receipt
import ir.dradevo.kilid.model.RequestSummery
import kotlinx.coroutines.flow.Flow
import retrofit2.Call
import java.security.Signature

/**
 * Payment requests (transfer orders) of a deposit: list, save, sign, pay, archive, history and
 * receipt. PaymentRequestRepositoryImpl is the one implementation.
 *
 * It is reached three ways: the call-level members that take the national code and deposit
 * themselves (flows of one DepositResult, or callbacks), the callback members of the old cartable,
 * ceremonies, history and receipt screens, and the flow members of CartableViewModel.
 */
interface PaymentRequestRepository {

    // ---- call level ----

    fun comment(deposit: String, request: String, commentText: String, callback: RestCallback<Any?>)

    /**
     * Emits Any?, so the collector decides what type to cast the status to.
     */
    fun status(nationalCode: String, sourceDeposit: String, paymentRequestId: String): Flow<Any?>

    /**
     * signSummary, paySummary, unsignSummary and the call-level archive share one shape: three
     * ids, the RequestSummery to send and a nullable Signature. The screen-level sign and pay
     * require a Signature.
     */
    fun signSummary(
        nationalCode: String,
        sourceDeposit: String,
        paymentRequestId: String,
        requestSummery: RequestSummery,
        signature: Signature?
    ): Flow<Any?>

    fun paySummary(
        nationalCode: String,
        sourceDeposit: String,
        paymentRequestId: String,
        requestSummery: RequestSummery,
        signature: Signature?
    ): Flow<Any?>

    fun unsignSummary(
        nationalCode: String,
        sourceDeposit: String,
        paymentRequestId: String,
        requestSummery: RequestSummery,
        signature: Signature?
    ): Flow<Any?>

    /**
     * Same ids as status, with no summary or signature.
     */
    fun register(nationalCode: String, sourceDeposit: String, paymentRequestId: String): Flow<Any?>

    fun customerName(deposit: String, request: String, callback: RestCallback<Any?>)

    fun customerStatus(deposit: String, request: String, callback: RestServiceCallback<Any?>)

    fun depositCeremonies(deposit: String): Flow<Any?>

    fun ceremonyVerification(deposit: String, paymentRequest: PaymentRequest, callback: RestCallback<Any?>)

    fun cancelRequest(depositId: String, requestId: String, callback: RestCallback<Any?>)

    /**
     * The only call-level member that returns the retrofit Call, so a page in flight can be
     * cancelled.
     */
    fun paymentRequests(
        deposit: String,
        status: ArrayList<String>,
        sort: String?,
        limit: Int,
        offset: Int,
        callback: RestCallback<Any?>
    ): Call<*>

    /**
     * Both suspend and returns a Flow; unlike paymentRequests it also takes a request id, and its
     * sort is non-null.
     */
    suspend fun paymentRequestsFlow(
        deposit: String,
        request: String,
        status: ArrayList<String>,
        sort: String,
        limit: Int,
        offset: Int
    ): Flow<Any?>

    /**
     * Differs from executeRequestTask only by the national code and Signature it adds, and both of
     * those may be null here.
     */
    fun executeSignedRequestTask(
        account: Account,
        paymentRequest: PaymentRequest,
        forceRefresh: Boolean,
        restServiceCallback: RestCallback<Any?>,
        nationalCode: String?,
        signature: Signature?
    )

    fun requestDetails(
        deposit: String,
        request: String,
        filter: RequestHistoryFilter?,
        callback: RestServiceCallback<Any?>
    )

    fun fetchRequest(account: Account, paymentRequest: PaymentRequest, restServiceCallback: RestServiceCallback<Any?>)

    fun confirmRequest(deposit: String, request: String, callback: RestServiceCallback<Any?>, signature: Signature?)

    /**
     * Suspends, emits ViewState rather than Any?, and needs a non-null Signature, unlike the other
     * call-level members.
     */
    suspend fun deleteRequest(deposit: String, source: String, requestId: String, signature: Signature): Flow<ViewState>

    fun sendRequest(
        paymentRequest: PaymentRequest,
        standardResponseCallback: RestServiceCallback<Any?>,
        description: String?,
        signature: Signature?
    )

    fun rejectRequest(paymentRequest: PaymentRequest, restServiceCallback: RestServiceCallback<Any?>, signature: Signature?)

    fun acceptRequest(paymentRequest: PaymentRequest, standardResponseCallback: RestServiceCallback<Any?>, signature: Signature?)

    fun startRequestTask(account: Account, paymentRequest: PaymentRequest, callback: RestCallback<Any?>)

    fun payRequest(paymentRequest: PaymentRequest, standardResponseCallback: RestServiceCallback<Any?>, signature: Signature?)

    /**
     * Call-level archive. Kotlin picks this overload by its String ids and RequestSummery, the
     * callback form by its RestCallback, and the suspend form by a lone Signature.
     */
    fun archive(
        nationalCode: String,
        sourceDeposit: String,
        paymentRequestId: String,
        requestSummery: RequestSummery,
        signature: Signature?
    ): Flow<Any?>

    fun executeRequestTask(
        account: Account,
        paymentRequest: PaymentRequest,
        forceRefresh: Boolean,
        restServiceCallback: RestCallback<Any?>
    )

    /**
     * Takes the same parameters as requestDetails; the filter may be null in both.
     */
    fun requestDetailsFragment(
        deposit: String,
        request: String,
        filter: RequestHistoryFilter?,
        callback: RestServiceCallback<Any?>
    )

    // ---- screens with callbacks (old cartable, ceremonies, history, receipt) ----

    /** One page of the deposit's requests in the given statuses; the returned Call cancels it. */
    fun getPaymentRequests(
        accountNo: String,
        statuses: List<String>,
        query: String?,
        limit: Int,
        offset: Int,
        callback: IntegerCallback<ArrayList<PaymentRequest>>
    ): Call<*>

    /** Re-reads the request's state from the bank (status endpoint). */
    fun inquiry(accountNo: String, requestId: String, callback: RestCallback<PaymentRequest?>)

    /** Saves a new request with the same source, destinations and note. */
    fun clone(account: Account, paymentRequest: PaymentRequest, callback: RestCallback<PaymentRequest?>)

    /**
     * In the callback forms the Signature is required, while the call-level forms accept null.
     */
    fun sign(request: PaymentRequest, callback: RestCallback<PaymentRequest?>, signature: Signature)

    fun unsign(request: PaymentRequest, callback: RestCallback<PaymentRequest?>, signature: Signature)

    fun archive(request: PaymentRequest, callback: RestCallback<PaymentRequest?>, signature: Signature)

    /** otp is the one-time code when the payment asks for one, else null. */
    fun pay(request: PaymentRequest, callback: RestCallback<PaymentRequest?>, otp: String?, signature: Signature)

    /** Sends a failed or pending request again. */
    fun retry(request: PaymentRequest, callback: RestCallback<PaymentRequest?>, signature: Signature)

    /** Deletes a request that is not paid yet (signed). */
    fun delete(accountNo: String, requestId: String, callback: RestCallback<PaymentRequest?>, signature: Signature)

    /** Saves the request (new or edited) with its ceremonies and attachment. */
    fun submit(account: Account, paymentRequest: PaymentRequest, callback: IntegerCallback<PaymentRequest>)

    /**
     * Reports the resulting History, whereas comment, which takes the same deposit, request and
     * text, reports Any?.
     */
    fun addComment(deposit: String, request: String, text: String, callback: RestCallback<History>)

    fun getHistory(deposit: String, request: String, callback: RestCallback<History>)

    fun getReceipt(deposit: String, request: String, callback: RestCallback<Receipt>)

    // ---- flows of the cartable view model, one DepositResult each ----

    suspend fun fetchRequests(
        accountNo: String,
        statuses: List<String>,
        query: String?,
        topCount: Int,
        limit: Int
    ): Flow<DepositResult>

    suspend fun inquire(request: PaymentRequest): Flow<DepositResult>

    /**
     * The suspend twin of the callback sign: the same request and Signature, with the result as a
     * Flow of DepositResult.
     */
    suspend fun sign(request: PaymentRequest, signature: Signature): Flow<DepositResult>

    suspend fun unsign(request: PaymentRequest, signature: Signature): Flow<DepositResult>

    suspend fun archive(request: PaymentRequest, signature: Signature): Flow<DepositResult>

    /** token is the one-time code of a foreground payment, else null. */
    suspend fun pay(request: PaymentRequest, signature: Signature, token: String?): Flow<DepositResult>

    /**
     * The view model's clone and delete names are crossed: this one is the signed DELETE of the
     * request (its collector shows the delete message), [delete] registers the copy.
     */
    suspend fun clone(request: PaymentRequest, signature: Signature): Flow<ViewState>

    /**
     * The only flow member in this group that takes no Signature.
     */
    suspend fun delete(request: PaymentRequest): Flow<DepositResult>
}
