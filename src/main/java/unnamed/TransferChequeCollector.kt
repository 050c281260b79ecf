/*
 * Any Success from the transfer flow posts TransferSuccess without reading its data or changing
 * state; any other result sets state to Idle and posts the error effect.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TransferChequeCollector(
    private val viewModel: ChequeTransferViewModel,
) : FlowCollector<ApiResult> {
    override suspend fun emit(value: ApiResult) {
        when (value) {
            is ApiResult.Success -> viewModel.postEffect(ChequeEvent.TransferSuccess)
            else -> {
                viewModel.postState(UiState.Idle)
                viewModel.postEffect(viewModel.errorEffect(value))
            }
        }
    }
}
