package unnamed

import ir.dradevo.kilid.common.domain.model.ChakadRevokeCertBody
import kotlinx.coroutines.flow.Flow

/**
 * Revokes the user's digital certificate (POST {nid}/digital-signature/certificate/revoke,
 * through ChequeService); one DepositResult whose data is a RevokeCertResponse.
 */
class RevokeCertUseCase(private val chequeService: ChequeService) {

    suspend fun revoke(nid: String, body: ChakadRevokeCertBody): Flow<DepositResult> =
        chequeService.revokeChequeCertificate(nid, body)
}
