/*
 * Wraps service calls for the current user, each keyed by the national id held in UserInfo. A
 * missing id is sent as an empty string rather than failing here.
 */
package unnamed

import ir.dradevo.kilid.common.data.userinfo.UserInfo
import kotlinx.coroutines.flow.Flow

/**
 * The user's chakad status (`GET {nid}/cheques/chakad/customer/inquiry`): the profile status and
 * whether a valid certificate and an active chequebook exist (ChakadUserStatusResponse).
 */
class ChakadUseCase(private val service: ChequeService) {

    suspend fun userStatus(): Flow<DepositResult> = service.fetchChequeStatus(UserInfo.nationalId.orEmpty())

    /**
     * Alias of userStatus, so both names issue the same status request and return a fresh flow
     * each time.
     */
    suspend fun getUserStatus(): Flow<DepositResult> = userStatus()

    /** The user's digital certificate (`GET {nid}/digital-signature/info`): a DigitalCertificateInfo. */
    suspend fun certificateInfo(): Flow<DepositResult> = service.fetchCertificateInfo(UserInfo.nationalId.orEmpty())

    /** The status as an ApiResult, for the chakad entry. */
    suspend fun execute(): Flow<ApiResult> = userStatus().asApiResults()
}
