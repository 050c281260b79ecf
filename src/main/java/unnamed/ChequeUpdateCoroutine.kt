/*
 * Requests a cheque OTP through requestChequeOtp: the user nid comes from UserInfo at call time,
 * accountServiceName is sent as sayyadId, and request as approveToken.
 */
package unnamed

import ir.dradevo.kilid.common.data.userinfo.UserInfo

class ChequeUpdateCoroutine(
    private val service: ChequeServiceImpl,
    private val accountServiceName: String,
    private val request: ChequeUpdateRequest
){
    suspend fun runWithUnit() =
        service.api.requestChequeOtp(
            userNid = UserInfo.getNationalId(),
            sayyadId = accountServiceName,
            approveToken = request
        )
}
