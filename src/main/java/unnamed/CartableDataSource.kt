/*
 * Wraps the deposit one-time-code request in a cold Flow: each collection calls requestDepositOtp
 * through ApiResponseUtils.safeApiCall and emits that single DepositResult.
 */
package unnamed

import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.PaymentRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The bank calls of the old cartable page's view model: the one-time code of a payment, sent by
 * SMS for the request's destinations (POST {nid}/deposits/{deposit}/otp), answered with its
 * lifetime and the masked mobile number.
 */
class CartableDataSource(private val api: ChequeService2) {

    fun requestOtp(paymentRequest: PaymentRequest): Flow<DepositResult> = flow {
        emit(
            ApiResponseUtils.safeApiCall {
                // The national id goes through orEmpty, so the call is made even when none is
                // stored; the source, id and destinations come from paymentRequest.
                api.requestDepositOtp(
                    UserInfo.nationalId.orEmpty(),
                    paymentRequest.source,
                    OtpRequestBody(paymentRequest.id, paymentRequest.destinations)
                )
            }
        )
    }
}
