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

    /**
     * The screens that render ViewStates (closing, loans, the account menu ...) start from a
     * ViewState; their UiState stays Idle.
     */
    constructor(initialViewState: ViewState) : this(UiState.Idle) {
        viewState.value = initialViewState
    }

    /** The current ViewState of the screens that render ViewStates; null until one is set. */
    private val viewState = MutableStateFlow<ViewState?>(null)

    private val state = MutableStateFlow(viewInitState)
    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, and emit
     * suspends until every active collector has received it.
     */
    private val events = MutableSharedFlow<ViewEffect>()

    private fun toEvent(result: ApiResult): ViewEffect {
        return when (result) {
            is ApiResult.ServerError -> ViewEffect.ShowErrorMessage(
                result.response?.message,
                result.response?.modal
            )
            is ApiResult.Failure -> ViewEffect.ShowErrorMessage(
                result.message
            )

            else -> ViewEffect.ShowErrorMessage("خطایی رخ داده است")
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
                    response?.message,
                    response?.modal
                )
                emitEvent(viewEff)
                return UiState.Error(
                    cause = response?.cause,
                    message = response?.message,
                    modal = response?.modal
                )
            }

            is ApiResult.Failure -> {
                val error = ViewEffect.ShowErrorMessage(result.message)
                emitEvent(error)

                return UiState.Error(message = result.message)
            }

            else -> {
                emitEvent(ViewEffect.ShowErrorMessage("خطایی رخ داده است"))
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


    /** Shows [state] (replayed to new observers, equal states conflated). */
    fun render(state: ViewState) {
        viewState.value = state
    }

    fun setState(state: ViewState) = render(state)

    /** Sends a one-shot event (a ViewEvent is a ViewEffect too). */
    fun postEvent(event: ViewEffect) = emitEvent(event)

    /**
     * The event of a failed call: the server's message, status and header names, offered as a
     * dialog when the server marked it modal; a failure without a response carries its text.
     */
    fun handleError(result: DepositResult): ViewEvent = when (result) {
        is DepositResult.Error -> ViewEvent.Error(
            code = result.value?.code,
            message = result.value?.message,
            headers = result.value?.headerNames,
            retryable = result.value?.modal != true,
            isDialog = result.value?.modal
        )
        is DepositResult.Failure -> ViewEvent.Error(message = result.value, retryable = true)
        is DepositResult.Success -> ViewEvent.Error(message = DEFAULT_ERROR)
    }

    /** The error message event of a failed call (the ViewEffect form of [handleError]). */
    fun toEvent(result: DepositResult): ViewEffect = when (result) {
        is DepositResult.Error -> ViewEffect.ShowErrorMessage(result.value?.message, result.value?.modal)
        is DepositResult.Failure -> ViewEffect.ShowErrorMessage(result.value)
        is DepositResult.Success -> ViewEffect.ShowErrorMessage(DEFAULT_ERROR)
    }

    /** An intent of the screen; view models that take intents this way override it. */
    open fun onIntent(event: ViewIntent) {}

    /**
     * Runs [onState] with the ViewStates and [onEvent] with the ViewEvents while [owner] is at
     * least STARTED (a null callback skips that stream).
     */
    fun observe(
        owner: LifecycleOwner,
        onState: ((ViewState) -> Unit)?,
        onEvent: ((ViewEvent) -> Unit)?
    ) {
        owner.lifecycleScope.launch {
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    onState?.let { callback -> viewState.collect { state -> state?.let(callback) } }
                }
                launch {
                    onEvent?.let { callback -> events.collect { event -> if (event is ViewEvent) callback(event) } }
                }
            }
        }
    }

    private companion object {
        const val DEFAULT_ERROR = "خطایی رخ داده است"
    }
}
