/*
 * Passes each UI state from the edit call onto the view model's edit flow unchanged, adding no
 * Loading state or mapping.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class EditFavoriteCollector(private val viewModel: FavoriteDepositViewModel) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) = handleEditState(value)

    private suspend fun handleEditState(state: UiState) {
        viewModel._editFlow.emit(state)
    }
}
