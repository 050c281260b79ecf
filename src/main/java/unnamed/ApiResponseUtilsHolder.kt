/*
 * Forwards to the top-level functions of the same names so that callers can use the
 * object-qualified form; nothing is added between the call and its result.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import retrofit2.Call
import retrofit2.Response

/** The call helpers of ApiResponseUtils.kt under the name their callers use (`ApiResponseUtils.safeApiCall`). */
object ApiResponseUtils {

    suspend fun <T : Any> safeApiCall(action: suspend () -> Response<T>): DepositResult =
        unnamed.safeApiCall(action)

    suspend fun <T : Any> callAsFlow(call: () -> Call<T>) = unnamed.callAsFlow(call)
}
