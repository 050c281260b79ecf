/*
 * Passes the nid and the already signed revoke body straight to the service and returns its flow
 * as is, with no check of its own.
 */
package unnamed

import ir.dradevo.kilid.common.domain.model.ChakadRevokeBody
import kotlinx.coroutines.flow.Flow

/** The second step of voiding a digital cheque: the body with its signed CMS (`POST {nid}/cheques/chakad/revoke`). */
class ChakadRevokeChequeUseCase(private val service: ChequeService) {

    suspend operator fun invoke(nid: String, body: ChakadRevokeBody): Flow<DepositResult> =
        service.revokeCheque(nid, body)
}
