/*
 * Maps each transfer result to view output: success posts ChequeEvent.Success and leaves the view
 * state as set, while any other result sets Failed and posts the error event built from it.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TransferResponseCollector(
    private val viewModel: ChequeTransferViewModel2
) : FlowCollector<DepositResult> {
    override suspend fun emit(value: DepositResult) {
        when (val result = value) {
            is DepositResult.Success -> {
                viewModel.postEffect(ChequeEvent.Success)
            }
            else -> {
                viewModel.postViewState(ViewState.Failed)
                viewModel.postEffect(viewModel.mapResultError(result))
            }
        }
    }
}
