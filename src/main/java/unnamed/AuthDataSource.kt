/*
 * Callers branch on two result types: DepositResult for sending and checking the SMS code, and
 * ViewState for registering the signature and refreshing the token.
 */
package unnamed

import java.security.Signature
import kotlinx.coroutines.flow.Flow

/**
 * The authentication calls of the bank API (AuthRepository): the SMS code and its check, the
 * signed request that drops this device's key, and dropping the stored tokens. Each returns a
 * cold flow with one result.
 */
interface AuthDataSource {

    suspend fun sendVerificationCode(phoneNumber: String): Flow<DepositResult>

    suspend fun verifyCode(phoneNumber: String, code: String): Flow<DepositResult>

    suspend fun registerSignature(signature: Signature): Flow<ViewState>

    suspend fun refreshToken(): Flow<ViewState>
}
