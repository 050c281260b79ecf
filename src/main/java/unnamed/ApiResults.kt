package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The results of a call as the collectors that take ApiResults read them: the body, the server's
 * error, or a failure without a response. (DepositResult and ApiResult say the same thing;
 * ApiResults pass through.)
 */
fun Flow<*>.asApiResults(): Flow<ApiResult> = map { result ->
    when (result) {
        is ApiResult -> result
        is DepositResult -> result.toApiResult()
        else -> ApiResult.Failure(ChequeBaseViewModel.DEFAULT_ERROR_MESSAGE)
    }
}
