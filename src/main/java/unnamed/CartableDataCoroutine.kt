/*
 * Sends the stored body to getChakadCartable, with nid read from UserInfo.getNationalId() each
 * time runWithUnit runs, not fixed at construction.
 */
package unnamed

import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.ChakadCartableDataBody

class CartableDataCoroutine(
    private val service: ChequeServiceImpl,
    private val body: ChakadCartableDataBody
) {
    suspend fun runWithUnit() =
        service.api.getChakadCartable(
            nid = UserInfo.getNationalId(),
            chakadCartableBody = body
        )
}
