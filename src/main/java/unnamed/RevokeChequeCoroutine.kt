/*
 * Calls revokeChakad once per runWithUnit, with chakadId as the nid and the ChakadRevokeBody as
 * revokeInfo.
 */
package unnamed

import ir.dradevo.kilid.common.domain.model.ChakadRevokeBody

class RevokeChequeCoroutine(
    private val service: ChequeServiceImpl,
    private val chakadId: String,
    private val body: ChakadRevokeBody
) {
    suspend fun runWithUnit() =
        service.api.revokeChakad(
            nid = chakadId,
            revokeInfo = body
        )
}
