/*
 * Builds a cold flow that, on each collection, calls login once under safeApiCall with the
 * signature and the national id (an empty string when null), and emits that single result.
 */
package unnamed

import ir.dradevo.kilid.common.data.userinfo.UserInfo
import java.security.Signature
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The signed login (`POST {nid}/auth/login`, the request tagged with the unlocked signature): one
 * DepositResult, the session Token on success.
 */
class GetTokenUseCase(private val api: ChequeService2) {

    operator fun invoke(signature: Signature): Flow<DepositResult> = flow {
        emit(safeApiCall { api.login(signature, UserInfo.nationalId.orEmpty()) })
    }
}
