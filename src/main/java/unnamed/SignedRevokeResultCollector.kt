/*
 * Handles the result of the first revoke stage. On success it signs the returned digest, writes
 * the to-be-signed data, the signature and the revoke date into the shared body, and then starts
 * the second request. Any other result is mapped straight to a view state.
 */
package unnamed

import ir.dradevo.kilid.common.domain.model.ChakadRevokeBody
import ir.dradevo.kilid.common.domain.model.ChakadRevokeResponse
import ir.dradevo.kilid.common.domain.model.CmsMetaData
import kotlinx.coroutines.flow.FlowCollector

internal class SignedRevokeResultCollector(
    private val viewModel: ChakadRevokeChequeViewModel,
    private val body: ChakadRevokeBody,
    private val nid: String
) : FlowCollector<DepositResult> {
    override suspend fun emit(value: DepositResult) {
        if (value is DepositResult.Success) {
            // A null value leaves response null, so the tbs and the revoke date written below are
            // null as well.
            val response = value.value as ChakadRevokeResponse?
            val b64 = response?.cmsMetaData?.digestTBSB64 ?: ""
            // A failed signature is reported as a failure, so no revoke request is sent.
            val signature = viewModel.signatureUseCase.invoke(b64).getOrElse {
                // The return ends emit early, so the body is left unchanged; a missing error
                // message becomes an empty string.
                return viewModel.updateState(viewModel.toViewState(DepositResult.Failure(it.message ?: "")))
            }
            // The body is changed in place, and this same object is then sent by revokeCheque.
            body.cmsMetaData = CmsMetaData(
                response?.tbs,
                signature,
                null
            )
            body.revokeDate = response?.revokeDate
            viewModel.revokeCheque(nid, body)
        } else
            viewModel.updateState(viewModel.toViewState(value))
    }

}
