/*
 * Models one call's outcome as exactly one of three cases, so a when over the sealed type covers
 * them all. value, response and message only alias the constructor properties. Success carries an
 * untyped body, which callers must cast.
 */
package unnamed

import ir.dradevo.kilid.common.ErrorResponse

/**
 * What ApiResponseUtils.safeApiCall emits for one call: the body of a 2xx response, the server's
 * error of any other response, or a failure without a response with the text to show.
 */
sealed class DepositResult {

    data class Success(val data: Any?) : DepositResult() {
        val value: Any?
            get() = data
    }

    data class Error(val value: ErrorResponse?) : DepositResult() {
        val response: ErrorResponse?
            get() = value
    }

    data class Failure(val value: String) : DepositResult() {
        val message: String
            get() = value
    }
}
