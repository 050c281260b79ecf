/*
 * Turns the revoke request's result into screen output: success sends Revoked and leaves the state
 * as it was, and any other result resets the state to Idle and sends the mapped effect.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class RevokeResultCollector(
    private val viewModel: ChakadRevokeChequeViewModel
) : FlowCollector<DepositResult> {

    override suspend fun emit(value: DepositResult) {
        if (value is DepositResult.Success)
            viewModel.sendEvent(ChequeEvent.Revoked)
        else {
            viewModel.updateState(ViewState.Idle)
            viewModel.sendEvent(viewModel.toViewEffect(value))
        }
    }
}
