/*
 * Turns each OTP result into view output. A success carrying non-null ChakadOTPResponseModel data
 * posts an Otp event. Any other result, including a success with null data, sets Failed and posts
 * the mapped error event.
 */
package unnamed

import ir.dradevo.kilid.cheque.chakad.otp.model.ChakadOTPResponseModel
import kotlinx.coroutines.flow.FlowCollector

class OtpResponseCollector(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val viewModel: ChequeTransferViewModel2
) : FlowCollector<DepositResult> {
    override suspend fun emit(value: DepositResult) {
        when (val result = value) {
            is DepositResult.Success -> {
                // The nullable cast lets null data through, but non-null data of another type
                // throws ClassCastException.
                val dest = (result.data as ChakadOTPResponseModel?)
                dest?.let {
                    viewModel.postEffect(ChequeEvent.Otp(it))
                    // Returning here skips the failure handling below, so a success with data
                    // never sets Failed.
                    return
                }
            }
            else -> Unit
        }
        viewModel.postViewState(ViewState.Failed)
        viewModel.postEffect(viewModel.mapResultError(value))
    }
}
