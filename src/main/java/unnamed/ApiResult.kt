/*
 * A when over ApiResult must cover these three cases. Success.value only returns data under a
 * second name.
 */
package unnamed

import ir.dradevo.kilid.common.ErrorResponse

/**
 * Outcome of one API call as the view models receive it: the body, the server's error, or a
 * failure without a response (no network, timeout ...) with the text to show.
 */
sealed class ApiResult {

    data class Success(val data: Any?) : ApiResult() {
        val value: Any?
            get() = data
    }

    data class ServerError(val response: ErrorResponse?) : ApiResult()

    data class Failure(val message: String) : ApiResult()
}
