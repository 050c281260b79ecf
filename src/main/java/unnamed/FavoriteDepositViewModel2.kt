/*
 * Drives a favorite-deposits screen: actions sent into eventChannel are collected in
 * viewModelScope, starting from init, and handled one at a time. A NoAction request emits Loading,
 * then either Loaded or an error state, on actionState. Deletion results go to state instead. Both
 * flows have no replay, so values emitted before a collector subscribes are dropped.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import ir.dradevo.kilid.model.FavoriteList
import ir.dradevo.kilid.presentation.ui.fragment.UiAction
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class FavoriteDepositViewModel2(
    private val getFavoriteDepositUseCase: GetFavoriteDepositUseCase,
    private val deleteFavoriteDepositUseCase: DeleteFavoriteDepositUseCase,
) : ChequeBaseViewModel<ViewState, ViewEvent, UiAction>(ViewState.Idle()) {

    private val mutableState = MutableSharedFlow<ViewState>()
    val state: SharedFlow<ViewState> = mutableState
    /**
     * Unlimited capacity means sending an action never suspends the sender.
     */
    val eventChannel = Channel<UiAction>(Channel.UNLIMITED)

    private val actions = MutableSharedFlow<ViewState>()
    val actionState: SharedFlow<ViewState>
        get() = actions

    init {
        observeEvents()
    }

    private fun observeEvents() {
        viewModelScope.launch {
            eventChannel.receiveAsFlow().collect { event ->
                handleEvents(event)
            }
        }
    }

    private suspend fun handleEvents(action: UiAction) {
        when (action) {
            is UiAction.NoAction -> {
                actions.emit(ViewState.Loading)
                getFavoriteDepositUseCase().collect {
                    if (it is DepositResult.Success) {
                        // A success with null data emits nothing, so Loading stays the last state.
                        val data = it.data as FavoriteList?
                        if (data != null) {
                            actions.emit(ViewState.Loaded(data))
                        }
                    } else {
                        // Every non-success result goes through errorState.
                        actions.emit(errorState(it))
                    }
                }
            }

            else -> {
            }
        }
    }

    suspend fun deleteFavorite(id: String) {
        // The call returns once the launch is queued, and collection continues in viewModelScope.
        viewModelScope.launch {
            deleteFavoriteDepositUseCase(id).collect {
                mutableState.emit(it)
            }
        }
    }

}
