/*
 * Holds screen state in a StateFlow and one-shot events in a SharedFlow, and routes every alias to
 * a few core methods: intents go to onIntent and then handleIntent, states to setState, events to
 * postEffect, and errors to errorEvent or errorState. Subclasses override handleIntent and call
 * setState and postEffect. Screens call observe, collectWhenStarted or observeEffects from a
 * lifecycle owner, which subscribes again each time it reaches STARTED. The error helpers accept
 * any result and sort it as a server error, a failure with text, or neither.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import ir.dradevo.kilid.common.ErrorResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Base of the cheque (chakad / pichak) view models: one current state of type [S], replayed to
 * every new observer, and one-shot events (a [ViewEvent] each) that are delivered once; intents of
 * type [I] arrive in [handleIntent] (or [onIntent]). [E] names the screen's own event family.
 *
 * The screens reach the same members under several names (observe / observeEvents /
 * collectWhenStarted, dispatch / handle / send / sendCommand ...); they are kept as aliases.
 */
abstract class ChequeBaseViewModel<S, E, I>(initialState: S) : ViewModel() {

    /**
     * Starts at the constructor's state. StateFlow hands its value to each new collector, so a
     * screen that restarts gets the latest state at once.
     */
    private val states = MutableStateFlow(initialState)

    /**
     * Events wait until a screen collects them (during a configuration change,
     * for example), and each is delivered to one collector only once.
     */
    private val events = MutableSharedFlow<Any>(extraBufferCapacity = EVENT_BUFFER)

    /**
     * Exposed as read-only types, so only this class can write state or emit events.
     */
    val viewState: StateFlow<S>
        get() = states

    val viewEvents: SharedFlow<Any>
        get() = events

    val currentState: S
        get() = states.value

    /* ── intents ─────────────────────────────────────── */

    /** Handles one intent of the screen; the default ignores it. */
    open fun handleIntent(intent: I) {}

    /** The entry point the aliases below use; the default hands the intent to [handleIntent]. */
    open fun onIntent(intent: I) = handleIntent(intent)

    /**
     * Every alias below goes through onIntent, so overriding onIntent in a subclass changes all of
     * them at once.
     */
    fun dispatch(intent: I) = onIntent(intent)

    fun handle(intent: I) = onIntent(intent)

    fun send(intent: I) = onIntent(intent)

    fun sendCommand(intent: I) = onIntent(intent)

    fun execute(intent: I) = onIntent(intent)

    fun process(intent: I) = onIntent(intent)

    fun emit(intent: I) = onIntent(intent)

    /* ── state ───────────────────────────────────────── */

    /** A state equal to the current one is conflated, so observers are not called again. */
    open fun setState(state: S) {
        // Assigning a StateFlow value needs no coroutine and may be done from any thread.
        states.value = state
    }

    /**
     * The same as [setState], for callers that hold the state as a wider type; a state that is
     * not an S fails with a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    fun postState(state: Any?) = setState(state as S)

    fun updateState(state: Any?) = postState(state)

    fun setViewState(state: Any?) = postState(state)

    fun setUiState(state: Any?) = postState(state)

    /**
     * A state, or an event when [value] is one: the screens read results such as the balances as
     * events.
     */
    fun dispatchState(value: Any?) {
        // For example, dispatchState(ViewEvent.Error(...)) is emitted as an event and never
        // stored, while any other value, null included, goes to postState.
        if (value is ViewEvent || value is ViewEffect) postEffect(value) else postState(value)
    }

    /* ── events ──────────────────────────────────────── */

    fun postEffect(event: Any) {
        // Launched in viewModelScope so it outlives the caller. The coroutine suspends until a
        // collector is subscribed, because a SharedFlow without replay loses values emitted while
        // nobody collects. Events posted while no screen is started wait as such coroutines and
        // are cancelled with the view model if no screen ever collects.
        viewModelScope.launch {
            events.subscriptionCount.first { it > 0 }
            // Even with a subscriber present, emit can suspend when the EVENT_BUFFER slots are
            // full and a collector is slow.
            events.emit(event)
        }
    }

    /**
     * These aliases accept Any, but observe and collectWhenStarted pass on only ViewEvents and
     * error ViewEffects.
     */
    fun postEvent(event: Any) = postEffect(event)

    fun emitEffect(event: Any) = postEffect(event)

    fun emitEvent(event: Any) = postEffect(event)

    fun sendEffect(event: Any) = postEffect(event)

    fun sendEvent(event: Any) = postEffect(event)

    fun setEffect(event: Any) = postEffect(event)

    /* ── observing ───────────────────────────────────── */

    /**
     * Calls [onViewState] with every state and [onViewEvent] with every event that is a
     * [ViewEvent] (an old-style error ViewEffect as a [ViewEvent.Error]), while [lifecycleOwner] is
     * at least STARTED; a null callback skips its stream.
     */
    open fun observe(
        lifecycleOwner: LifecycleOwner,
        onViewState: ((S) -> Unit)?,
        onViewEvent: ((ViewEvent) -> Unit)?
    ) {
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each stream gets its own child coroutine, so a slow state callback does not hold
                // back events. Both are cancelled when the lifecycle drops below STARTED and start
                // again when it returns, with the latest state delivered anew.
                launch { onViewState?.let { callback -> states.collect { callback(it) } } }
                // Events that are neither a ViewEvent nor an error ViewEffect are skipped here.
                // Within this class, only observeEffects sees them.
                launch { onViewEvent?.let { callback -> events.collect { asViewEvent(it)?.let { e -> callback(e) } } } }
            }
        }
    }

    fun observeEvents(lifecycleOwner: LifecycleOwner, onViewState: ((S) -> Unit)?, onViewEvent: ((ViewEvent) -> Unit)?) =
        observe(lifecycleOwner, onViewState, onViewEvent)

    fun observeViewEvents(lifecycleOwner: LifecycleOwner, onViewState: ((S) -> Unit)?, onViewEvent: ((ViewEvent) -> Unit)?) =
        observe(lifecycleOwner, onViewState, onViewEvent)

    /** [observe] with suspending callbacks. */
    fun collectWhenStarted(
        lifecycleOwner: LifecycleOwner,
        onViewState: (suspend (S) -> Unit)?,
        onViewEvent: (suspend (ViewEvent) -> Unit)?
    ) {
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Suspending callbacks run inside the collector, so a callback that suspends
                // delays the next item of its own stream.
                launch { onViewState?.let { callback -> states.collect { callback(it) } } }
                launch { onViewEvent?.let { callback -> events.collect { asViewEvent(it)?.let { e -> callback(e) } } } }
            }
        }
    }

    /** [event] as a ViewEvent: an error ViewEffect (ChakadProfileViewModel's sign error) as the error event it tells of. */
    private fun asViewEvent(event: Any): ViewEvent? = when (event) {
        is ViewEvent -> event
        is ViewEffect.ShowErrorMessage -> ViewEvent.Error(message = event.msg ?: event.msgId?.let { ResourceLoader.getString(it) }, isDialog = event.modal)
        else -> null
    }

    /** Every event, ViewEvent or ViewEffect, for screens that take the old effects. */
    fun observeEffects(lifecycleOwner: LifecycleOwner, onEffect: (Any) -> Unit) {
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collects every event unfiltered. A screen that uses this together with observe
                // receives each event in both.
                events.collect { onEffect(it) }
            }
        }
    }

    /* ── errors ──────────────────────────────────────── */

    /**
     * The error event for a failed call: the server's message, code and header names for a server
     * error, the failure's own text otherwise, the generic text when there is none.
     */
    fun errorEvent(result: Any?): ViewEvent {
        // A non-null response marks a server error, and its message wins unless it is blank. For
        // example, a DepositResult.Error with a null value becomes an empty ErrorResponse, so the
        // event carries the default text with that response's code and headers.
        val response = serverError(result)
        return if (response != null) {
            ViewEvent.Error(
                code = response.code,
                message = response.message?.takeIf { it.isNotBlank() } ?: DEFAULT_ERROR_MESSAGE,
                headers = response.headerNames,
                isDialog = response.modal
            )
        } else {
            // Failures, strings and throwables give their own text. Any other result, null
            // included, gets the default message.
            ViewEvent.Error(message = failureMessage(result) ?: DEFAULT_ERROR_MESSAGE)
        }
    }

    fun mapErrorToEvent(result: Any?): ViewEvent = errorEvent(result)

    fun errorEffect(result: Any?): ViewEvent = errorEvent(result)

    fun toErrorEvent(result: Any?): ViewEvent = errorEvent(result)

    fun toErrorState(result: Any?): ViewEvent = errorEvent(result)

    fun toViewEffect(result: Any?): ViewEvent = errorEvent(result)

    /** The error state for a failed call, for screens that show errors from their state. */
    fun errorState(result: Any?): ViewState {
        val response = serverError(result)
        return if (response != null) {
            // Unlike errorEvent, a blank server message is kept here; only a null message falls
            // back to the default.
            ViewState.Error(response.cause, response.message ?: DEFAULT_ERROR_MESSAGE, response.modal)
        } else {
            ViewState.Failure(failureMessage(result) ?: DEFAULT_ERROR_MESSAGE)
        }
    }

    /**
     * Sends the error event of a failed [result] and returns the matching error state, which the
     * caller still has to set (as BaseViewModel.handleResult does).
     */
    fun handleResult(result: Any?): ViewState {
        // The event is posted first but is delivered only once a screen collects. The returned
        // state is not set here.
        postEffect(errorEvent(result))
        return errorState(result)
    }

    fun toViewState(result: Any?): ViewState = errorState(result)

    fun DepositResult.toErrorUiState(): ViewState = errorState(this)

    fun DepositResult.toErrorEffect(): ViewEvent = errorEvent(this)

    fun ApiResult.toErrorUiState(): ViewState = errorState(this)

    fun ApiResult.toErrorEffect(): ViewEvent = errorEvent(this)

    /**
     * A server error without a body gets a default ErrorResponse, so it is still treated as a
     * server error rather than a plain failure.
     */
    private fun serverError(result: Any?): ErrorResponse? = when (result) {
        is ApiResult.ServerError -> result.response ?: ErrorResponse()
        is DepositResult.Error -> result.value ?: ErrorResponse()
        is ErrorResponse -> result
        else -> null
    }

    /**
     * Consulted only when serverError returned null, so a DepositResult.Error never reaches here.
     */
    private fun failureMessage(result: Any?): String? = when (result) {
        is ApiResult.Failure -> result.message
        is DepositResult.Failure -> result.value
        is String -> result
        is Throwable -> result.message
        else -> null
    }

    companion object {
        /** The generic error text ("an error occurred"), as BaseViewModel shows it. */
        const val DEFAULT_ERROR_MESSAGE = "\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a"

        /**
         * The number of events the SharedFlow holds for slow collectors before emit suspends.
         */
        private const val EVENT_BUFFER = 16
    }
}
