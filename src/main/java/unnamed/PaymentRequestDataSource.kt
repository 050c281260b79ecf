/*
 * Each call is a suspend function that names the request by the user's national code, its source
 * deposit and its id. confirmRequest also takes a Signature. submitPayment, submitWithSignature,
 * sendConfirmation and resendRequest take the request summary and a Signature as well.
 * checkRequest and cancelRequest take neither. loadRequest looks a request up by id alone.
 * queryRequests pages through requests by a status list, an order string, a start offset and a
 * page size, with an optional token.
 */
package unnamed

import ir.dradevo.kilid.model.RequestSummery
import java.security.Signature

/**
 * The payment-request calls PaymentRequestUseCase makes, each answering with the raw body of the
 * server's reply (null when there is none). paymentMethodNumber is the request's source deposit and
 * token the request id.
 */
interface PaymentRequestDataSource {

    suspend fun checkRequest(nationalCode: String, paymentMethodNumber: String, token: String): ByteArray?

    suspend fun confirmRequest(
        nationalCode: String,
        paymentMethodNumber: String,
        token: String,
        signature: Signature
    ): ByteArray?

    suspend fun submitPayment(
        nationalCode: String,
        paymentMethodNumber: String,
        token: String,
        requestSummery: RequestSummery,
        signature: Signature
    ): ByteArray?

    suspend fun submitWithSignature(
        nationalCode: String,
        paymentMethodNumber: String,
        token: String,
        requestSummery: RequestSummery,
        signature: Signature
    ): ByteArray?

    suspend fun sendConfirmation(
        nationalCode: String,
        paymentMethodNumber: String,
        token: String,
        requestSummery: RequestSummery,
        signature: Signature
    ): ByteArray?

    suspend fun resendRequest(
        nationalCode: String,
        paymentMethodNumber: String,
        token: String,
        requestSummery: RequestSummery,
        signature: Signature
    ): ByteArray?

    suspend fun cancelRequest(nationalCode: String, paymentMethodNumber: String, token: String): ByteArray?

    suspend fun loadRequest(requestId: String): ByteArray?

    suspend fun queryRequests(
        nationalCode: String,
        token: String?,
        statuses: ArrayList<String>,
        orders: String,
        startAt: Int,
        maxResults: Int
    ): ByteArray?
}
