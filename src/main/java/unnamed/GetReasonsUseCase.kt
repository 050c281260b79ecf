/*
 * Builds a cold flow that, on each collection, calls getChequeReasons once under safeApiCall, with
 * the login identifier or an empty string when it is null, and maps that single emission through
 * asApiResults.
 */
package unnamed

import ir.dradevo.kilid.common.data.userinfo.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The reasons a cheque of [scope] may be issued or transferred for (`GET {nid}/reasons?scope=`). */
class GetReasonsUseCase(private val api: ChequeService2) {

    operator fun invoke(scope: String): Flow<ApiResult> = flow {
        emit(ApiResponseUtils.safeApiCall { api.getChequeReasons(UserInfo.loginIdentifier.orEmpty(), scope) })
    }.asApiResults()
}
