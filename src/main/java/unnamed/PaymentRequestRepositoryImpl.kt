/*
 * Serves payment-request operations for deposits in two styles. Callback members enqueue Retrofit
 * calls on restClient and hand the body, sometimes with a fixed integer code, to the caller's
 * callback. Flow members wrap one api call in ApiResponseUtils.safeApiCall and emit its single
 * result. The later block adapts the older screens' typed callbacks onto these: deliver launches a
 * Flow member on a MainScope and turns each DepositResult into onSuccess or onError, while the
 * view-model members cast the emitted values to DepositResult. Every restClient call except
 * ceremonyVerification passes UserInfo.y() first, and the private enqueue extension lets calls
 * with any body type take a BaseRestCallback<Any?>.
 */
package unnamed

import android.content.Context
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.Account
import ir.dradevo.kilid.common.domain.model.CeremonyOrder
import ir.dradevo.kilid.common.domain.model.PaymentRequest
import ir.dradevo.kilid.common.domain.model.RequestCeremony
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.common.domain.model.Status
import ir.dradevo.kilid.model.CeremonyVerificationRequestBody
import ir.dradevo.kilid.model.CeremonyVerificationResult
import ir.dradevo.kilid.model.History
import ir.dradevo.kilid.model.PaymentRequestHistory
import ir.dradevo.kilid.model.PaymentRequests
import ir.dradevo.kilid.model.Receipt
import ir.dradevo.kilid.model.RequestSummery
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response
import retrofit2.awaitResponse
import java.security.Signature

/**
 * Concrete implementation of [PaymentRequestRepository]. Relies on [PaymentRestClient]
 * and [ChequeService2] for data access and on [PaymentRequestAsyncTask] for asynchronous
 * request execution.
 */
class PaymentRequestRepositoryImpl(

    private val restClient: PaymentRestClient,

    private val api: ChequeService2,

    private val context: Context,

) : PaymentRequestRepository {

    /**
     * Posts a comment on one request and passes the raw response body on, so a null body reaches
     * onSuccess as null.
     */
    override fun comment(
        deposit: String,
        request: String,
        commentText: String,
        callback: RestCallback<Any?>
    ) {
        // Only the first of the eight history fields carries data (the comment text); the other
        // seven are sent as null.
        val body = PaymentRequestHistory(
            commentText,
            null,
            null,
            null,
            null,
            null,
            null,
            null
        )
        // Uses the file's enqueue extension, so this call's own body type is accepted with an Any?
        // callback.
        restClient.addComment(UserInfo.y(), deposit, request, body)
            .enqueue(object : BaseRestCallback<Any?>() {
                override fun onError(error: ResponseError) = callback.onError(error)
                override fun onResponse(response: Response<Any?>) =
                    callback.onSuccess(response.body())
            })
    }

    /**
     * Flow members like this one are cold: nothing is sent until a collector starts, and each new
     * collection sends the request again, emitting exactly one value.
     */
    override fun status(
        nationalCode: String,
        sourceDeposit: String,
        paymentRequestId: String,
    ): Flow<Any?> = flow {
        // Emits whatever safeApiCall returns; the results() helper and deliver expect that value
        // to be a DepositResult.
        emit(
            ApiResponseUtils.safeApiCall {
                api.getPaymentRequestInquiry(
                    nationalCode,
                    sourceDeposit,
                    paymentRequestId
                )
            }
        )
    }

    /**
     * Signs the request described by requestSummery; the result comes only through the emitted
     * value.
     */
    override fun signSummary(
        nationalCode: String,
        sourceDeposit: String,
        paymentRequestId: String,
        requestSummery: RequestSummery,
        signature: Signature?
    ): Flow<Any?> = flow {
        emit(
            ApiResponseUtils.safeApiCall {
                // A null signature fails with NullPointerException at the non-null assertion; this
                // happens inside the lambda handed to safeApiCall, and only once the flow is
                // collected.
                api.signPaymentRequest(
                    nationalCode,
                    sourceDeposit,
                    paymentRequestId,
                    requestSummery,
                    signature!!
                )
            }
        )
    }

    /**
     * Same shape as signSummary but calls the pay endpoint; retry and both pay members route
     * through here.
     */
    override fun paySummary(
        nationalCode: String,
        sourceDeposit: String,
        paymentRequestId: String,
        requestSummery: RequestSummery,
        signature: Signature?
    ): Flow<Any?> = flow {
        emit(
            ApiResponseUtils.safeApiCall {
                api.payPaymentRequest(
                    nationalCode,
                    sourceDeposit,
                    paymentRequestId,
                    requestSummery,
                    signature!!
                )
            }
        )

    }

    /**
     * Mirror of signSummary for withdrawing a signature, with the same non-null requirement on
     * signature.
     */
    override fun unsignSummary(
        nationalCode: String,
        sourceDeposit: String,
        paymentRequestId: String,
        requestSummery: RequestSummery,
        signature: Signature?
    ): Flow<Any?> = flow {
        emit(
            ApiResponseUtils.safeApiCall {
                api.unsignPaymentRequest(
                    nationalCode,
                    sourceDeposit,
                    paymentRequestId,
                    requestSummery,
                    signature!!
                )
            }
        )

    }

    /**
     * Registers a request by its three identifiers; no summary or signature is sent.
     */
    override fun register(
        nationalCode: String,
        sourceDeposit: String,
        paymentRequestId: String,
    ): Flow<Any?> = flow {
        emit(
            ApiResponseUtils.safeApiCall {
                api.registerPaymentRequest(
                    nationalCode,
                    sourceDeposit,
                    paymentRequestId
                )
            }
        )

    }

    /**
     * Fetches the customer name for a request and forwards the body unchanged.
     */
    override fun customerName(
        deposit: String,
        request: String,
        callback: RestCallback<Any?>
    ) {
        restClient.customerName(UserInfo.y(), deposit, request)
            .enqueue(object : BaseRestCallback<Any?>() {
                override fun onError(error: ResponseError) = callback.onError(error)
                override fun onResponse(response: Response<Any?>) =
                    callback.onSuccess(response.body())
            })
    }

    /**
     * Answers through a RestServiceCallback with code 2; sendRequest and acceptRequest use the
     * same code, so a shared callback cannot tell these apart by code alone.
     */
    override fun customerStatus(
        deposit: String,
        request: String,
        callback: RestServiceCallback<Any?>
    ) {
        restClient.status(UserInfo.y(), deposit, request)
            .enqueue(object : BaseRestCallback<Any?>() {
                override fun onError(error: ResponseError) = callback.onError(error)
                override fun onResponse(response: Response<Any?>) =
                    callback.onSuccess(response.body(), 2)
            })
    }

    /**
     * Lists the ceremonies of one deposit, passing UserInfo.y() and the deposit to the api.
     */
    override fun depositCeremonies(deposit: String): Flow<Any?> = flow {
        emit(
            ApiResponseUtils.safeApiCall {
                api.getDepositCeremonies(UserInfo.y(), deposit)
            }
        )

    }

    /**
     * Asks the server to verify a request's ceremonies against its destinations and their total.
     */
    override fun ceremonyVerification(
        deposit: String,
        paymentRequest: PaymentRequest,
        callback: RestCallback<Any?>
    ) {
        // When the request has no ceremonies, a single HIGH-order ceremony built from UserInfo.y()
        // is sent; the non-null assertion throws only on this branch, if that value is null.
        val ceremonies = paymentRequest.ceremonies ?: listOf(
            RequestCeremony(UserInfo.y()!!, CeremonyOrder.HIGH)
        )
        // The destination sum is sent as text, for example 1500 becomes "1500".
        val body = CeremonyVerificationRequestBody(
            ceremonies,
            paymentRequest.destinations,
            paymentRequest.destinationSum.toString()
        )
        restClient.ceremonyVerification(UserInfo.Q(), deposit, body)
            .enqueue(object : BaseRestCallback<Any?>() {
                override fun onError(error: ResponseError?) = callback.onError(error)
                // The body is cast to CeremonyVerificationResult, and a missing response or body
                // gives null to onSuccess.
                override fun onResponse(response: Response<Any?>?) =
                    callback.onSuccess(response?.body() as CeremonyVerificationResult?)
            })
    }

    /**
     * Cancels one request and hands the raw body to the callback.
     */
    override fun cancelRequest(
        depositId: String,
        requestId: String,
        callback: RestCallback<Any?>
    ) {
        restClient.cancel(UserInfo.y(), depositId, requestId)
            .enqueue(object : BaseRestCallback<Any?>() {
                override fun onError(error: ResponseError) = callback.onError(error)
                override fun onResponse(response: Response<Any?>) =
                    callback.onSuccess(response.body())
            })
    }

    /**
     * Pages through a deposit's requests filtered by the given statuses; the caller receives only
     * the inner list, not the wrapper.
     */
    override fun paymentRequests(
        deposit: String,
        status: ArrayList<String>,
        sort: String?,
        limit: Int,
        offset: Int,
        callback: RestCallback<Any?>
    ): Call<*> {
        // The call is kept so that it can be both enqueued and returned.
        val call = restClient.paymentRequests(UserInfo.y(), deposit, status, sort, limit, offset)
        call.enqueue(object : BaseRestCallback<Any?>() {
            override fun onError(error: ResponseError) = callback.onError(error)
            override fun onResponse(response: Response<Any?>) {
                // The body is cast to PaymentRequests; a null body yields null, which is passed on
                // as a null list.
                val paymentRequests = response.body() as PaymentRequests?
                callback.onSuccess(paymentRequests?.requests)
            }
        })
        // Returns the call that was already enqueued, so cancel() on it applies to this very
        // fetch.
        return call
    }

    /**
     * Flow counterpart of paymentRequests, going through api rather than restClient, with a
     * non-null sort.
     */
    override suspend fun paymentRequestsFlow(
        deposit: String,
        request: String,
        status: ArrayList<String>,
        sort: String,
        limit: Int,
        offset: Int
    ): Flow<Any?> = flow {
        emit(
            ApiResponseUtils.safeApiCall {
                api.getPaymentRequests(
                    deposit,
                    request,
                    status,
                    sort,
                    limit,
                    offset
                )
            }
        )

    }

    /**
     * Runs the request task in its signed form: the boolean passed is true and the national code
     * and signature are added, unlike executeRequestTask.
     */
    override fun executeSignedRequestTask(
        account: Account,
        paymentRequest: PaymentRequest,
        forceRefresh: Boolean,
        restServiceCallback: RestCallback<Any?>,
        nationalCode: String?,
        signature: Signature?
    ) {
        PaymentRequestAsyncTask(
            context,
            account,
            paymentRequest,
            forceRefresh,
            restClient,
            true,
            restServiceCallback,
            nationalCode,
            signature
        ).execute()
    }

    /**
     * Loads a request's history, unfiltered when filter is null and otherwise with filter.filter()
     * as an extra last argument; the fixed Int.MAX_VALUE and 0 are the same in both branches.
     */
    override fun requestDetails(
        deposit: String,
        request: String,
        filter: RequestHistoryFilter?,
        callback: RestServiceCallback<Any?>
    ) {
        val call =
            if (filter == null) restClient.requestDetails(
                UserInfo.y(),
                deposit,
                request,
                Int.MAX_VALUE,
                0
            )
            else restClient.requestDetailsFiltered(
                UserInfo.y(),
                deposit,
                request,
                Int.MAX_VALUE,
                0,
                filter.filter()
            )
        // Every history result is reported with code 7.
        call.enqueue(object : BaseRestCallback<Any?>() {
            override fun onError(error: ResponseError) = callback.onError(error)
            override fun onResponse(response: Response<Any?>) =
                callback.onSuccess(response.body(), 7)
        })
    }

    /**
     * Reloads one request by the account number and the request id and reports it with code 0.
     */
    override fun fetchRequest(
        account: Account,
        paymentRequest: PaymentRequest,
        restServiceCallback: RestServiceCallback<Any?>
    ) {
        restClient
            .requestByAccount(UserInfo.y(), account.accountNo, paymentRequest.id)
            .enqueue(object : BaseRestCallback<Any?>() {
                override fun onError(error: ResponseError) = restServiceCallback.onError(error)
                override fun onResponse(response: Response<Any?>) =
                    restServiceCallback.onSuccess(response.body(), 0)
            })
    }

    /**
     * Confirms a request; the body is discarded and onSuccess always gets null with code 1.
     */
    override fun confirmRequest(
        deposit: String,
        request: String,
        callback: RestServiceCallback<Any?>,
        signature: Signature?
    ) {
        restClient.confirm(UserInfo.y(), deposit, request, signature)
            .enqueue(object : BaseRestCallback<Any?>() {
                override fun onError(error: ResponseError) = callback.onError(error)
                override fun onResponse(response: Response<Any?>) =
                    callback.onSuccess(null, 1)
            })
    }

    /**
     * Unlike the flow members above, this one builds its flow through ApiResponseUtils.callAsFlow,
     * so its element type is whatever that helper produces.
     */
    override suspend fun deleteRequest(
        deposit: String,
        source: String,
        requestId: String,
        signature: Signature
    ) = ApiResponseUtils.callAsFlow {
        api.deletePaymentRequest(
            deposit,
            source,
            requestId,
            signature
        )
    }

    /**
     * Sends a request with a four-part summary: destination count, amount, the optional
     * description and the confirm types.
     */
    override fun sendRequest(
        paymentRequest: PaymentRequest,
        standardResponseCallback: RestServiceCallback<Any?>,
        description: String?,
        signature: Signature?
    ) {
        restClient
            .send(
                UserInfo.y(),
                paymentRequest.source,
                paymentRequest.id,
                RequestSummery(
                    paymentRequest.destinationCount,
                    paymentRequest.amount,
                    description,
                    paymentRequest.confirmTypes
                ),
                signature
            )
            .enqueue(object : BaseRestCallback<Any?>() {
                // Errors go straight to the caller's callback, just as in the other enqueue
                // blocks.
                override fun onError(error: ResponseError) =
                    standardResponseCallback.onError(error)

                // Success is reported with code 2, the same code acceptRequest and customerStatus
                // use.
                override fun onResponse(response: Response<Any?>) =
                    standardResponseCallback.onSuccess(response.body(), 2)
            })
    }

    /**
     * Rejects a request with only the count and amount in its summary; success is reported with
     * code 0.
     */
    override fun rejectRequest(
        paymentRequest: PaymentRequest,
        restServiceCallback: RestServiceCallback<Any?>,
        signature: Signature?
    ) {
        restClient
            .reject(
                UserInfo.y(),
                paymentRequest.source,
                paymentRequest.id,
                RequestSummery(
                    paymentRequest.destinationCount,
                    paymentRequest.amount
                ),
                signature
            )
            .enqueue(object : BaseRestCallback<Any?>() {
                // Errors from the reject call are forwarded unchanged.
                override fun onError(error: ResponseError) =
                    restServiceCallback.onError(error)

                // The code 0 matches fetchRequest, so a shared callback sees both the same way.
                override fun onResponse(response: Response<Any?>) =
                    restServiceCallback.onSuccess(response.body(), 0)
            })
    }

    /**
     * Accepts a request with the same two-part summary as rejectRequest, but reports success with
     * code 2.
     */
    override fun acceptRequest(
        paymentRequest: PaymentRequest,
        standardResponseCallback: RestServiceCallback<Any?>,
        signature: Signature?
    ) {
        restClient
            .accept(
                UserInfo.y(),
                paymentRequest.source,
                paymentRequest.id,
                RequestSummery(
                    paymentRequest.destinationCount,
                    paymentRequest.amount
                ),
                signature
            )
            .enqueue(object : BaseRestCallback<Any?>() {
                // Errors from the accept call are forwarded unchanged.
                override fun onError(error: ResponseError) =
                    standardResponseCallback.onError(error)

                // Code 2 here is the same as for sendRequest.
                override fun onResponse(response: Response<Any?>) =
                    standardResponseCallback.onSuccess(response.body(), 2)
            })
    }

    /**
     * Starts the unsigned request task without forcing a refresh.
     */
    override fun startRequestTask(
        account: Account,
        paymentRequest: PaymentRequest,
        callback: RestCallback<Any?>
    ) {
        executeRequestTask(account, paymentRequest, false, callback)
    }

    /**
     * Pays a request through restClient with a two-part summary and reports success with code 4;
     * the flow-based paySummary is a separate path.
     */
    override fun payRequest(
        paymentRequest: PaymentRequest,
        standardResponseCallback: RestServiceCallback<Any?>,
        signature: Signature?
    ) {
        restClient
            .pay(
                UserInfo.y(),
                paymentRequest.source,
                paymentRequest.id,
                RequestSummery(
                    paymentRequest.destinationCount,
                    paymentRequest.amount
                ),
                signature
            )
            .enqueue(object : BaseRestCallback<Any?>() {
                // Errors from the pay call are forwarded unchanged.
                override fun onError(error: ResponseError) =
                    standardResponseCallback.onError(error)

                // Code 4 is used only by this method here.
                override fun onResponse(response: Response<Any?>) =
                    standardResponseCallback.onSuccess(response.body(), 4)
            })
    }

    /**
     * Archives a request; like the other signed flow members, it needs a non-null signature once
     * collected.
     */
    override fun archive(
        nationalCode: String,
        sourceDeposit: String,
        paymentRequestId: String,
        requestSummery: RequestSummery,
        signature: Signature?
    ): Flow<Any?> = flow {
        emit(
            ApiResponseUtils.safeApiCall {
                api.archivePaymentRequest(
                    nationalCode,
                    sourceDeposit,
                    paymentRequestId,
                    requestSummery,
                    signature!!
                )
            }
        )

    }

    /**
     * Runs the request task in its unsigned form, with the boolean false and no national code or
     * signature.
     */
    override fun executeRequestTask(
        account: Account,
        paymentRequest: PaymentRequest,
        forceRefresh: Boolean,
        restServiceCallback: RestCallback<Any?>
    ) {
        // execute() starts the task at once, and its outcome reaches restServiceCallback.
        PaymentRequestAsyncTask(
            context,
            account,
            paymentRequest,
            forceRefresh,
            restClient,
            false,
            restServiceCallback
        ).execute()
    }

    /**
     * Builds exactly the same call as requestDetails and answers with the same code 7, so the two
     * give identical results.
     */
    override fun requestDetailsFragment(
        deposit: String,
        request: String,
        filter: RequestHistoryFilter?,
        callback: RestServiceCallback<Any?>
    ) {
        val call =
            if (filter == null) restClient.requestDetails(
                UserInfo.y(),
                deposit,
                request,
                Int.MAX_VALUE,
                0
            )
            else restClient.requestDetailsFiltered(
                UserInfo.y(),
                deposit,
                request,
                Int.MAX_VALUE,
                0,
                filter.filter()
            )
        // History results here are also reported with code 7.
        call.enqueue(object : BaseRestCallback<Any?>() {
            override fun onError(error: ResponseError) = callback.onError(error)
            override fun onResponse(response: Response<Any?>) =
                callback.onSuccess(response.body(), 7)
        })
    }

    // ---- callback members of the old cartable, ceremonies, history and receipt screens ----

    /** Runs the flow members for the callback screens; results arrive on the main thread. */
    private val scope = MainScope()

    /**
     * Adapts paymentRequests to a typed list callback: a null list becomes an empty ArrayList, and
     * the returned Call is the one already enqueued.
     */
    override fun getPaymentRequests(
        accountNo: String,
        statuses: List<String>,
        query: String?,
        limit: Int,
        offset: Int,
        callback: IntegerCallback<ArrayList<PaymentRequest>>
    ): Call<*> = paymentRequests(accountNo, ArrayList(statuses), query, limit, offset, object : RestCallback<Any?> {
        // The result is copied into a new ArrayList, so the caller does not share the list taken
        // from the response.
        override fun onSuccess(result: Any?) {
            // The cast to a list of PaymentRequest is unchecked; a wrong element type shows up
            // only when an element is read.
            @Suppress("UNCHECKED_CAST")
            callback.onSuccess(ArrayList(result as List<PaymentRequest>? ?: emptyList()))
        }

        // Errors pass through without change.
        override fun onError(error: ResponseError) = callback.onError(error)
    })

    /**
     * Runs the status flow through deliver, so the inquiry answer arrives on the main thread as a
     * PaymentRequest or as an error.
     */
    override fun inquiry(accountNo: String, requestId: String, callback: RestCallback<PaymentRequest?>) =
        deliver(callback) { status(UserInfo.y(), accountNo, requestId) }

    /**
     * Saves a copy of the request under the account number through saveCopy, delivered like the
     * other callback members.
     */
    override fun clone(account: Account, paymentRequest: PaymentRequest, callback: RestCallback<PaymentRequest?>) =
        deliver(callback) { saveCopy(account.accountNo, paymentRequest) }

    /**
     * request.id!! is evaluated inside the coroutine that deliver launches, not when sign is
     * called.
     */
    override fun sign(request: PaymentRequest, callback: RestCallback<PaymentRequest?>, signature: Signature) =
        deliver(callback) { signSummary(UserInfo.y(), request.source, request.id!!, summaryOf(request), signature) }

    /**
     * Same path as sign, but through unsignSummary.
     */
    override fun unsign(request: PaymentRequest, callback: RestCallback<PaymentRequest?>, signature: Signature) =
        deliver(callback) { unsignSummary(UserInfo.y(), request.source, request.id!!, summaryOf(request), signature) }

    /**
     * Same path as sign, but through the flow-based archive overload.
     */
    override fun archive(request: PaymentRequest, callback: RestCallback<PaymentRequest?>, signature: Signature) =
        deliver(callback) { archive(UserInfo.y(), request.source, request.id!!, summaryOf(request), signature) }

    /**
     * The otp becomes the summary's code, so it reaches paySummary inside the RequestSummery.
     */
    override fun pay(
        request: PaymentRequest,
        callback: RestCallback<PaymentRequest?>,
        otp: String?,
        signature: Signature
    ) = deliver(callback) { paySummary(UserInfo.y(), request.source, request.id!!, summaryOf(request, otp), signature) }

    /** A failed or partly done request is retried by paying it again. */
    override fun retry(request: PaymentRequest, callback: RestCallback<PaymentRequest?>, signature: Signature) =
        deliver(callback) { paySummary(UserInfo.y(), request.source, request.id!!, summaryOf(request), signature) }

    /**
     * Deletes through api with a plain enqueue and reports success as null, whatever the body.
     */
    override fun delete(
        accountNo: String,
        requestId: String,
        callback: RestCallback<PaymentRequest?>,
        signature: Signature
    ) {
        // This is the only api call here that is enqueued directly rather than wrapped in a flow.
        api.deletePaymentRequest(UserInfo.y(), accountNo, requestId, signature)
            .enqueue(object : BaseRestCallback<Any?>() {
                // Errors from the delete call are forwarded unchanged.
                override fun onError(error: ResponseError) = callback.onError(error)
                // The body is ignored, so success carries no data.
                override fun onResponse(response: Response<Any?>) = callback.onSuccess(null)
            })
    }

    /**
     * Starts the unsigned task without forcing a refresh and hands its result to the typed
     * callback as a PaymentRequest.
     */
    override fun submit(account: Account, paymentRequest: PaymentRequest, callback: IntegerCallback<PaymentRequest>) =
        startRequestTask(account, paymentRequest, object : RestCallback<Any?> {
            // The cast to PaymentRequest is non-null, so this callback expects the task to produce
            // a request.
            override fun onSuccess(result: Any?) = callback.onSuccess(result as PaymentRequest)
            // Task errors are forwarded unchanged.
            override fun onError(error: ResponseError) = callback.onError(error)
        })

    /**
     * The callback is cast unchecked; because of erasure the cast itself checks nothing, and the
     * body that comment passes is handed to it as is.
     */
    @Suppress("UNCHECKED_CAST")
    override fun addComment(deposit: String, request: String, text: String, callback: RestCallback<History>) =
        comment(deposit, request, text, callback as RestCallback<Any?>)

    /**
     * Loads the unfiltered history through requestDetails, ignores the response code and casts the
     * body to History.
     */
    override fun getHistory(deposit: String, request: String, callback: RestCallback<History>) =
        requestDetails(deposit, request, null, object : RestServiceCallback<Any?> {
            // A null body becomes a null History.
            override fun onSuccess(response: Any?, responseCode: Int) = callback.onSuccess(response as History?)
            // History errors pass through unchanged.
            override fun onError(error: ResponseError) = callback.onError(error)
        })

    /**
     * Fetches a request's receipt and casts the body to Receipt, so a null body gives null.
     */
    override fun getReceipt(deposit: String, request: String, callback: RestCallback<Receipt>) {
        restClient.receipt(UserInfo.y(), deposit, request)
            .enqueue(object : BaseRestCallback<Any?>() {
                // Receipt errors pass through unchanged.
                override fun onError(error: ResponseError) = callback.onError(error)
                override fun onResponse(response: Response<Any?>) =
                    callback.onSuccess(response.body() as Receipt?)
            })
    }

    // ---- flows of the cartable view model ----

    override suspend fun fetchRequests(
        accountNo: String,
        statuses: List<String>,
        query: String?,
        topCount: Int,
        limit: Int
    ): Flow<DepositResult> =
        paymentRequestsFlow(UserInfo.y(), accountNo, ArrayList(statuses), query ?: "", limit, topCount).results()

    /**
     * Maps the status flow for the view model; a request without an id throws at the non-null
     * assertion.
     */
    override suspend fun inquire(request: PaymentRequest): Flow<DepositResult> =
        status(UserInfo.y(), request.source, request.id!!).results()

    /**
     * Same summary and signature as the callback sign, but the flow is returned instead of
     * collected.
     */
    override suspend fun sign(request: PaymentRequest, signature: Signature): Flow<DepositResult> =
        signSummary(UserInfo.y(), request.source, request.id!!, summaryOf(request), signature).results()

    /**
     * Flow form of unsign, built the same way as sign.
     */
    override suspend fun unsign(request: PaymentRequest, signature: Signature): Flow<DepositResult> =
        unsignSummary(UserInfo.y(), request.source, request.id!!, summaryOf(request), signature).results()

    /**
     * Flow form of archive; the overload is chosen by its five arguments.
     */
    override suspend fun archive(request: PaymentRequest, signature: Signature): Flow<DepositResult> =
        archive(UserInfo.y(), request.source, request.id!!, summaryOf(request), signature).results()

    /**
     * The token becomes the summary's code, as the otp does in the callback pay.
     */
    override suspend fun pay(request: PaymentRequest, signature: Signature, token: String?): Flow<DepositResult> =
        paySummary(UserInfo.y(), request.source, request.id!!, summaryOf(request, token), signature).results()

    override suspend fun clone(request: PaymentRequest, signature: Signature): Flow<ViewState> =
        deleteRequest(UserInfo.y(), request.source, request.id!!, signature)

    override suspend fun delete(request: PaymentRequest): Flow<DepositResult> =
        saveCopy(request.source, request).results()

    /** Saves a new request with the same destinations, note, ceremonies and confirm types. */
    private fun saveCopy(deposit: String, request: PaymentRequest): Flow<Any?> = flow {
        // The copy starts from the source deposit with NOT_SAVED status; the id, amount and other
        // fields set only in the constructor are not carried over.
        val copy = PaymentRequest(request.source, Status.NOT_SAVED).apply {
            // The copy shares the original's destinations reference rather than copying its
            // elements.
            destinations = request.destinations
            // The note is carried over as is.
            note = request.note
            // The ceremonies are carried over as is, including null.
            ceremonies = request.ceremonies
            // The confirm types are carried over, so the copy's summary matches the original's.
            confirmTypes = request.confirmTypes
        }
        // awaitResponse suspends until the save answers, and safeApiCall's result is emitted as
        // the flow's only value.
        emit(ApiResponseUtils.safeApiCall { restClient.saveRequest(UserInfo.y(), deposit, copy).awaitResponse() })
    }

    /** The summary the sign, unsign, archive and pay calls send; code is a payment's one-time code. */
    private fun summaryOf(request: PaymentRequest, code: String? = null) =
        RequestSummery(request.destinationCount, request.amount, code, request.confirmTypes)

    /** Collects a one-result flow and hands the request, or the error, to the callback. */
    private fun deliver(callback: RestCallback<PaymentRequest?>, call: suspend () -> Flow<Any?>) {
        // MainScope dispatches on the main thread, so both callback branches run there.
        scope.launch {
            // The when has no else branch, so a value that is none of the three DepositResult
            // kinds reaches neither callback method. An Error whose value is null becomes a
            // ResponseError with a null message, code 0 and a null modal.
            call().collect { result ->
                when (result) {
                    is DepositResult.Success -> callback.onSuccess(result.value as PaymentRequest?)
                    is DepositResult.Error -> callback.onError(
                        ResponseError(result.value?.message, result.value?.code ?: 0)
                            .apply { modal = result.value?.modal }
                    )
                    is DepositResult.Failure -> callback.onError(ResponseError(result.value))
                }
            }
        }
    }
}

/** The flow members emit safeApiCall's DepositResult; the view model collects them as such. */
private fun Flow<Any?>.results(): Flow<DepositResult> = map { it as DepositResult }

/**
 * The calls answer with their own body types while the callbacks here take the body as Any?; the
 * member enqueue does not accept them, so this one does.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> Call<T>.enqueue(callback: BaseRestCallback<Any?>) = (this as Call<Any?>).enqueue(callback)
