/*
 * Sends a ChakadEnCashBody to lockPichakCheque for the nid that UserInfo.getNationalId() returns
 * when runWithUnit is called.
 */
package unnamed

import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.ChakadEnCashBody

class EnCashChequeCoroutine(
    private val service: ChequeServiceImpl,
    private val body: ChakadEnCashBody,
) {
    suspend fun runWithUnit() =
        service.api.lockPichakCheque(
            nid = UserInfo.getNationalId(),
            chakadCartableBody = body
        )
}
