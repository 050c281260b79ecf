/*
 * Passes a sayad inquiry to the remote contract and hands back its flow unchanged.
 */
package unnamed

import ir.dradevo.kilid.framework.core.domain.model.SayyadInquiryInfoEntity
import kotlinx.coroutines.flow.Flow

/**
 * The public inquiry of any sayad cheque (ChequeInquiry, for SayyadInquiryViewModel): the cheque
 * described by its sayad id, date, amount and the issuer's id code, asked of the central cheque
 * system through `POST {nid}/pichak/public/inquiry`. The flow emits one DepositResult, whose
 * Success holds a SayyadInquiryResultEntity.
 */
class ChequeRepository(private val remote: AccountRemoteContract) {

    /**
     * The cast checks only that the result is a Flow, not its elements, so an element that is not
     * a DepositResult fails only where a collector uses it as one.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun inquireSayyad(info: SayyadInquiryInfoEntity): Flow<DepositResult> =
        remote.submitSayyadInquiry(info) as Flow<DepositResult>
}
