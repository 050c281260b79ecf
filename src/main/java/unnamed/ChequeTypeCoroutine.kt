/*
 * Fetches cheque reasons for the fixed scope "chakad", keyed by UserInfo.loginIdentifier rather
 * than by the national id.
 */
package unnamed

import ir.dradevo.kilid.common.data.userinfo.UserInfo

class ChequeTypeCoroutine(
    private val service: ChequeServiceImpl
) {
    suspend fun runWithUnit() =
        service.api.getChequeReasons(
            nid = UserInfo.loginIdentifier,
            scope = "chakad",
        )
}
