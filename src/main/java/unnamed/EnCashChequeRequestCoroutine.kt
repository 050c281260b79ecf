/*
 * Sends a ChakadEnCashBody to unlockPichakCheque; the nid is taken from UserInfo.getNationalId()
 * each time runWithUnit is called and is not stored.
 */
package unnamed

import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.ChakadEnCashBody

class EnCashChequeRequestCoroutine(
    private val service: ChequeServiceImpl,
    private val body: ChakadEnCashBody,
) {
    suspend fun runWithUnit() =
        service.api.unlockPichakCheque(
            nid = UserInfo.getNationalId(),
            chakadCartableBody = body
        )
}
