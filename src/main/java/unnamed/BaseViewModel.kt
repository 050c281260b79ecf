package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Holds one current UiState, which is replayed to every new collector, and one-shot ViewEffect
 * events, which are never replayed.
 */
abstract class BaseViewModel(viewInitState: UiState) : ViewModel() {

    private val state = MutableStateFlow(viewInitState)
    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, and emit
     * suspends until every active collector has received it.
     */
    private val events = MutableSharedFlow<ViewEffect>()

    private fun toEvent(result: ApiResult): ViewEffect {
        return when (result) {
            is ApiResult.ServerError -> ViewEffect.ShowErrorMessage(
                msg = result.response?.message,
                modal = result.response?.modal
            )
            is ApiResult.Failure -> ViewEffect.ShowErrorMessage(
                msg = result.message
            )

            else -> ViewEffect.ShowErrorMessage(msg = "خطایی رخ داده است")
        }
    }

    /**
     * Emits an error message event and returns the matching Error state, which the caller still
     * has to pass to setState. A ServerError with a null response gives null fields.
     */
    fun handleResult(result: ApiResult): UiState {
        return when (result) {

            is ApiResult.ServerError -> {
                val response = result.response
                val viewEff = ViewEffect.ShowErrorMessage(
                    msg = response?.message,
                    modal = response?.modal
                )
                emitEvent(viewEff)
                return UiState.Error(
                    cause = response?.cause,
                    message = response?.message,
                    modal = response?.modal
                )
            }

            is ApiResult.Failure -> {
                val error = ViewEffect.ShowErrorMessage(msg = result.message)
                emitEvent(error)

                return UiState.Error(message = result.message)
            }

            else -> {
                emitEvent(ViewEffect.ShowErrorMessage(msg = "خطایی رخ داده است"))
                return UiState.Error(cause = "An error has occurred", message = "خطایی رخ داده است")
            }
        }
    }

    // Collects state and events while the owner is at least STARTED; a null callback skips that stream.
    fun collectWhenStarted(
        lifecycleOwner: LifecycleOwner,
        onState: (suspend (value: UiState) -> Unit)?,
        onEvent: (suspend (value: ViewEffect) -> Unit)?
    ) {
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {

                // Each stream gets its own coroutine because collecting a flow like this never
                // returns. repeatOnLifecycle cancels both below STARTED and restarts them on
                // return.
                launch {
                    onState?.let { state.collect(it) }
                }

                launch {
                    onEvent?.let { events.collect(it) }
                }
            }
        }
    }

    fun emitEvent(event: ViewEffect) {
        viewModelScope.launch {
            events.emit(event)
        }
    }

    /**
     * A value equal to the current one is conflated, so collectors are not notified again.
     */
    fun setState(state: UiState) {
        this.state.value = state
    }

}
