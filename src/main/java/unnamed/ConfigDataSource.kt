/*
 * The code wraps getAndroidConfigs in safeApiCall and turns its DepositResult into a LoadResult.
 * That is the body cast to Configs, the server error's cause, message and modal, or the failure
 * value.
 */
package unnamed

import ir.dradevo.kilid.model.Configs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Loads the app configs (transfer reasons, confirmations, flags ...) from the bank server again,
 * for screens that need fresh values. Emits one result per load.
 */
class ConfigDataSource(private val api: ChequeService2) {

    /**
     * The flow is cold: each collection makes a new request and emits exactly once.
     */
    fun load(): Flow<LoadResult> = flow {
        // A null error value gives an Error whose three fields are all null.
        val result = when (val response = ApiResponseUtils.safeApiCall { api.getAndroidConfigs() }) {
            is DepositResult.Success -> LoadResult.Success(response.value as Configs?)
            is DepositResult.Error -> LoadResult.Error(response.value?.cause, response.value?.message, response.value?.modal)
            is DepositResult.Failure -> LoadResult.Failure(response.value)
        }
        emit(result)
    }
}
