/*
 * Calls revokeChakadTbs once per runWithUnit, sending chakadId as nid, the ChakadRevokeBody as
 * revokeInfo and the supplied java.security.Signature instance as tbs.
 */
package unnamed

import ir.dradevo.kilid.common.domain.model.ChakadRevokeBody
import java.security.Signature

class RevokeSignedChequeCoroutine(
    private val service: ChequeServiceImpl,
    private val chakadId: String,
    private val body: ChakadRevokeBody,
    private val signature: Signature,
) {
    suspend fun runWithUnit() =
        service.api.revokeChakadTbs(
            nid = chakadId,
            revokeInfo = body,
            tbs = signature
        )
}
