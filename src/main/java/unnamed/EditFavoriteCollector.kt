package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each state unchanged; the cast only widens the type to match the nullable edit flow.
 */
class EditFavoriteCollector(private val viewModel: FavoriteDepositViewModel) : FlowCollector<UiState<String>> {
    override suspend fun emit(value: UiState<String>) = handleEditState(value)

    private suspend fun handleEditState(state: UiState<String>) {
        viewModel._editFlow.emit(state as UiState<String?>)
    }
}
