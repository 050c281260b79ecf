/*
 * Forwards each add-favorite result onto the view model's add flow: a Success becomes a Success
 * state with its data, and any other result goes through errorState.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class AddFavoriteCollector(private val viewModel: FavoriteDepositViewModel) : FlowCollector<DepositResult> {
    override suspend fun emit(value: DepositResult) = handleAddResult(value)

    private suspend fun handleAddResult(result: DepositResult) {
        if (result is DepositResult.Success) {
            viewModel._addFlow.emit(UiState.Success(result.data))
        } else {
            viewModel._addFlow.emit(viewModel.errorState(result))
        }
    }
}
