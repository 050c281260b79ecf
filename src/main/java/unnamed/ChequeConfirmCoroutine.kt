/*
 * Calls acceptPichakCheque with the stored body, and sends the constructor's time string unchanged
 * as the nid argument.
 */
package unnamed

import ir.dradevo.kilid.common.domain.model.PichakChequeConfirmBody

class ChequeConfirmCoroutine(
    private val service: ChequeServiceImpl,
    private val time: String,
    private val body: PichakChequeConfirmBody,
) {
    suspend fun runWithUnit() =
        service.api.acceptPichakCheque(
            nid = time,
            chakadCartableBody = body
        )
}
