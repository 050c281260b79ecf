/*
 * Serves the AuthDataSource calls by invoking methods on api, with the national id from UserInfo
 * as the first argument, and returns each result as a Flow.
 */
package unnamed

import ir.dradevo.kilid.common.data.userinfo.UserInfo
import java.security.Signature
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AuthRepository(
    private val api: ChequeService2,
    private val tokenManager: TokenStore
) : AuthDataSource {

    override suspend fun sendVerificationCode(phoneNumber: String): Flow<DepositResult> {
        // The request runs inside the flow builder, so it is only sent when the flow is collected,
        // once per collection, and its wrapped result is the single value emitted.
        return flow {
            emit(
                ApiResponseUtils.safeApiCall {
                    api.getChequeReasons(UserInfo.getNationalId(), phoneNumber)
                }
            )
        }
    }

    override suspend fun verifyCode(phoneNumber: String, code: String): Flow<DepositResult> {
        return flow {
            emit(
                ApiResponseUtils.safeApiCall {
                    api.getCustomerName(UserInfo.getNationalId(), phoneNumber, code)
                }
            )
        }
    }

    override suspend fun registerSignature(signature: Signature): Flow<ViewState> =
        ApiResponseUtils.callAsFlow { api.unsetKeys(UserInfo.getNationalId(), signature) }

    override suspend fun refreshToken(): Flow<ViewState> {
        return flow {
            // No network call is made here, and Success(true) is emitted only after both clear
            // calls return.
            tokenManager.clearAccessToken()
            tokenManager.clearRefreshToken()
            emit(ViewState.Success(true))
        }
    }
}
