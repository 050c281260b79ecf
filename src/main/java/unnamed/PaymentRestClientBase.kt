/*
 * Wraps a single ChequeService2.getActiveCerts call in a cold Flow that emits exactly one
 * ApiResult per collection: Success with the body, ServerError with the parsed error, or Failure
 * on an I/O exception.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Fetches the server certificates the configs name as active (SplashActivity's certificate sync):
 * one ApiResult per call, the list of ActiveCerts on success.
 */
class PaymentRestClientBase(private val api: ChequeService2) {

    fun getActiveCerts(certIds: List<Int>): Flow<ApiResult> = flow {
        val result = try {
            val response = api.getActiveCerts(certIds)
            if (response.isSuccessful) ApiResult.Success(response.body())
            else ApiResult.ServerError(NetworkErrors.parseError(response))
        } catch (e: java.io.IOException) {
            // Only IOException becomes Failure; a null message turns into an empty string, and any
            // other exception propagates to the collector.
            ApiResult.Failure(NetworkErrors.toResponseError(e).message ?: "")
        }
        emit(result)
    }
}
