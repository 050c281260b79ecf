/*
 * Builds the flow for the signed revoke step. A null signature short-circuits to a one-item
 * failure flow without any request; otherwise the service's flow is returned unchanged.
 */
package unnamed

import ir.dradevo.kilid.common.domain.model.ChakadRevokeBody
import java.security.Signature
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The first, signed step of voiding a digital cheque (`POST {nid}/cheques/chakad/revoke?tbs`): the
 * answer (ChakadRevokeResponse) carries what is to be signed with the chakad key. Without the
 * user's signature nothing is sent and the result is the signing error.
 */
class ChakadRevokeChequeTbsUseCase(private val service: ChequeService) {

    /**
     * The failure text is read from resources when invoke runs, so it follows the current locale
     * at that moment.
     */
    suspend operator fun invoke(nid: String, body: ChakadRevokeBody, signature: Signature?): Flow<DepositResult> =
        if (signature == null) flowOf(DepositResult.Failure(ResourceLoader.getString(R.string.sign_error)))
        else service.revokeSignedCheque(nid, body, signature)
}
