/*
 * Maps each ApiResult from the OTP flow started by requestOtp to view-model output. A non-null
 * ChakadOTPResponseModel payload becomes an OtpSent effect, leaving the Loading state in place.
 */
package unnamed

import ir.dradevo.kilid.cheque.chakad.otp.model.ChakadOTPResponseModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class OtpCollector(
    coroutineScopePlaceholder: CoroutineScope,
    private val viewModel: ChequeTransferViewModel,
) : FlowCollector<ApiResult> {
    override suspend fun emit(value: ApiResult) {
        when (value) {
            is ApiResult.Success -> {
                (value.data as ChakadOTPResponseModel?)?.let { otp -> viewModel.postEffect(ChequeEvent.OtpSent(otp)) }
                    ?: run {
                        // Null success data and any other result set state to Idle, then post the
                        // error effect; no Completed follows here, unlike the customer-name path.
                        viewModel.postState(UiState.Idle)
                        viewModel.postEffect(viewModel.errorEffect(value))
                    }
            }
            else -> {
                viewModel.postState(UiState.Idle)
                viewModel.postEffect(viewModel.errorEffect(value))
            }
        }
    }
}
