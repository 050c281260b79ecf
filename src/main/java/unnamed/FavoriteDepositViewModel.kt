/*
 * Runs the add, edit and inquiry calls for favorite deposits, plus the favorites list load and
 * delete, and publishes each outcome as UiState values on its own SharedFlow. Each call launches
 * in viewModelScope and emits Loading first (edit does not). It then collects the use case's flow,
 * either through a collector class or inline, and maps results to Success or Error. Loading the
 * list is driven by actions sent on the channel, which a loop started in init consumes.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import ir.dradevo.kilid.model.DepositOwner
import ir.dradevo.kilid.model.body.CreateFavoriteBody
import ir.dradevo.kilid.model.FavoriteList
import ir.dradevo.kilid.presentation.ui.fragment.FavoriteListUiAction
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

class FavoriteDepositViewModel(
    private val editFavoriteDepositUseCase: EditFavoriteDepositUseCase,
    private val addFavoriteDepositUseCase: AddFavoriteDepositUseCase,
    private val inquireDepositUseCase: InquireDepositUseCase,
) : BaseViewModel(UiState.Idle) {

    /**
     * These flows are internal so the collector classes can emit on them. They have no replay or
     * buffer, so a state emitted while nothing is collecting is dropped.
     */
    internal val _inquireFlow = MutableSharedFlow<UiState>()
    internal val _editFlow = MutableSharedFlow<UiState>()
    internal val _addFlow = MutableSharedFlow<UiState>()

    val addFlow: SharedFlow<UiState> = _addFlow
    val editFlow: SharedFlow<UiState> = _editFlow
    val inquireFlow: SharedFlow<UiState> = _inquireFlow

    fun createFavorite(body: CreateFavoriteBody) {
        viewModelScope.launch {
            // Loading is emitted before the call starts, so observers see it ahead of the outcome
            // that AddFavoriteCollector later emits on the same flow.
            _addFlow.emit(UiState.Loading)
            addFavoriteDepositUseCase.execute(body).collect(AddFavoriteCollector(this@FavoriteDepositViewModel))
        }
    }

    fun editFavorite(body: CreateFavoriteBody) {
        viewModelScope.launch {
            // The edit use case already yields UiState values, so they reach editFlow as they are,
            // with no Loading of their own.
            editFavoriteDepositUseCase.execute(body).collect(EditFavoriteCollector(this@FavoriteDepositViewModel))
        }
    }

    suspend fun inquireDeposit(input: String?) {
        viewModelScope.launch {
            _inquireFlow.emit(UiState.Loading)
            inquireDepositUseCase.execute(input).collect(InquireDepositCollector(this@FavoriteDepositViewModel))
        }
    }

    /* The add sheet's names for the three flows (ObserveFlowsCoroutine). */
    val addFlowShared: SharedFlow<UiState>
        get() = _addFlow
    val editFlowShared: SharedFlow<UiState>
        get() = _editFlow
    val inquireFlowShared: SharedFlow<UiState>
        get() = _inquireFlow

    /** The Error state of a failed call; the collectors emit it on their flow. */
    fun errorState(result: DepositResult): UiState = when (result) {
        is DepositResult.Error -> UiState.Error(
            cause = result.value?.cause,
            message = result.value?.message,
            modal = result.value?.modal
        )
        is DepositResult.Failure -> UiState.Error(message = result.value)
        is DepositResult.Success -> UiState.Success(result.data)
    }

    /*
     * The favorites list screen: LoadList sent on [actions] loads the list into [actionsFlow]
     * (Loading, then Success with the FavoriteList or Error); [deleteFavorite] reports on [state].
     */
    private val getFavoriteDepositUseCase: GetFavoriteDepositUseCase by lazy {
        // These use cases are resolved from Koin's global context on first access rather than
        // through the constructor, so a missing definition surfaces only when the list is first
        // loaded or a favorite is first deleted.
        KoinJavaComponent.get(GetFavoriteDepositUseCase::class.java)
    }
    private val deleteFavoriteDepositUseCase: DeleteFavoriteDepositUseCase by lazy {
        KoinJavaComponent.get(DeleteFavoriteDepositUseCase::class.java)
    }

    private val _actionsFlow = MutableSharedFlow<UiState>()
    val actionsFlow: SharedFlow<UiState> = _actionsFlow

    private val _state = MutableSharedFlow<UiState>()
    val state: SharedFlow<UiState> = _state

    /**
     * With an unlimited buffer, sending an action never suspends the sender.
     */
    val actions = Channel<FavoriteListUiAction>(Channel.UNLIMITED)

    init {
        viewModelScope.launch {
            // Actions are handled one at a time for the view model's lifetime, so a second
            // LoadList waits until the first load's flow completes.
            actions.receiveAsFlow().collect { action ->
                when (action) {
                    FavoriteListUiAction.LoadList -> loadFavorites()
                }
            }
        }
    }

    private suspend fun loadFavorites() {
        _actionsFlow.emit(UiState.Loading)
        getFavoriteDepositUseCase().collect { result ->
            if (result is DepositResult.Success) {
                // A null payload becomes an empty FavoriteList, so observers never receive Success
                // with null.
                _actionsFlow.emit(UiState.Success(result.data as FavoriteList? ?: FavoriteList()))
            } else {
                _actionsFlow.emit(errorState(result))
            }
        }
    }

    suspend fun deleteFavorite(number: String) {
        viewModelScope.launch {
            _state.emit(UiState.Loading)
            // Only ViewState.Success maps to Success. Every other state becomes Error, and it
            // carries a message only when the state is ViewState.Error.
            deleteFavoriteDepositUseCase(number).collect { viewState ->
                _state.emit(
                    when (viewState) {
                        is ViewState.Success -> UiState.Success(viewState.data)
                        else -> UiState.Error(message = (viewState as? ViewState.Error)?.message)
                    }
                )
            }
        }
    }
}
