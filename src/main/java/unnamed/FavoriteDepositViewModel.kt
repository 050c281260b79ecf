package unnamed

import androidx.lifecycle.viewModelScope
import ir.dradevo.kilid.model.DepositOwner
import ir.dradevo.kilid.model.body.CreateFavoriteBody
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Exposes add, edit and inquiry results as separate shared flows; the initial state passed to the
 * base class is Idle.
 */
class FavoriteDepositViewModel(
    private val editFavoriteDepositUseCase: EditFavoriteDepositUseCase,
    private val addFavoriteDepositUseCase: AddFavoriteDepositUseCase,
    private val inquireDepositUseCase: InquireDepositUseCase,
) : BaseViewModel<UiState<String>>(UiState.Idle()) {

    /**
     * Internal so the collector classes can emit into these flows; UI code should observe the
     * read-only views below.
     */
    internal val _inquireFlow = MutableSharedFlow<UiState<DepositOwner?>>()
    internal val _editFlow = MutableSharedFlow<UiState<String?>>()
    internal val _addFlow = MutableSharedFlow<UiState<Any?>>()

    val addFlow: SharedFlow<UiState<Any?>> = _addFlow
    val editFlow: SharedFlow<UiState<String?>> = _editFlow
    val inquireFlow: SharedFlow<UiState<DepositOwner?>> = _inquireFlow

    /**
     * Emits Loading before collecting, so observers see Loading then one state per use-case
     * result.
     */
    fun createFavorite(body: CreateFavoriteBody) {
        viewModelScope.launch {
            _addFlow.emit(UiState.Loading)
            addFavoriteDepositUseCase.execute(body).collect(AddFavoriteCollector(this@FavoriteDepositViewModel))
        }
    }

    /**
     * No Loading is emitted here; every state, including any loading state, comes from the use
     * case unchanged.
     */
    fun editFavorite(body: CreateFavoriteBody) {
        viewModelScope.launch {
            editFavoriteDepositUseCase.execute(body).collect(EditFavoriteCollector(this@FavoriteDepositViewModel))
        }
    }

    /**
     * Returns once the job is launched, not when the inquiry finishes.
     */
    suspend fun inquireDeposit(input: String?) {
        viewModelScope.launch {
            _inquireFlow.emit(UiState.Loading)
            inquireDepositUseCase.execute(input).collect(InquireDepositCollector(this@FavoriteDepositViewModel))
        }
    }
}
