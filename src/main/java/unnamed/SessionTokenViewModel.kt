/*
 * Turns signed results posted to eventChannel into view states: each Signature starts a key-unset
 * request, and its states are re-emitted through resultFlow, each after a Loading, with an
 * optional token deletion before success. results exposes those states and events maps them to UI
 * actions. The collector starts in init, so the channel can take results as soon as the view model
 * exists.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.security.Signature
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class SessionTokenViewModel(
    private val sharedPrefUseCase: SharedPrefUseCase,
    private val unsetKeyUseCase: UnsetKeyUseCase,
    private val deleteTokensUseCase: DeleteTokensUseCase,
) : ViewModel() {

    /**
     * Capacity Int.MAX_VALUE makes the channel unbounded, so send never suspends and results wait
     * in order for the collector in observeEvents.
     */
    val eventChannel = Channel<SignResult>(Int.MAX_VALUE)

    /**
     * With no replay or buffer, states emitted while nothing collects are dropped, and emit waits
     * until every current collector takes the value.
     */
    private val resultFlow = MutableSharedFlow<ViewState>(replay = 0)

    val results: SharedFlow<ViewState>
        get() = resultFlow

    /**
     * The same states as one-shot events for BaseActivity: progress while the deactivation runs,
     * Logout once it succeeded, the error text otherwise.
     */
    val events: Flow<UiState> = resultFlow.mapNotNull { state ->
        when (state) {
            is ViewState.Idle -> UiState.ShowProgress
            is ViewState.Loading -> UiState.HideProgress
            is ViewState.Result -> UiState.Logout
            is ViewState.Progress -> UiState.Message(state.message)
            is ViewState.Error -> UiState.Error(message = state.message)
            else -> null
        }
    }

    init {
        observeEvents()
    }

    private fun observeEvents() {
        viewModelScope.launch {
            eventChannel.receiveAsFlow().collect { result ->
                when (result) {
                    is SignResult.Signed -> {
                        verifySignature(result.signature)
                    }
                }
            }
        }
    }

    private suspend fun verifySignature(signature: Signature) {
        // Launching a separate coroutine makes this return at once, so the channel collector can
        // start another verification while one still runs.
        viewModelScope.launch {
            resultFlow.emit(ViewState.Idle)

            val flow = unsetKeyUseCase.execute(signature)

            flow.collect {

                when(it){
                    is ViewState.Result->{
                        resultFlow.emit(ViewState.Loading)
                        // This flavor check decides whether stored tokens are deleted before the result is reported
                        if("shahr" == Flavor.KESHAVARZI.flavorName){
                            // Only a deletion Result whose value is true reports success; a Result
                            // with any other value emits nothing, and every other deletion state
                            // emits the fixed error text.
                            deleteTokensUseCase.execute().collect { res ->
                                if (res is ViewState.Result) {
                                    if(res.value == true){
                                        resultFlow.emit(ViewState.Result(it.value))
                                    }
                                } else {
                                    resultFlow.emit(ViewState.Error("موفقیت آمیز نبود"))

                                }
                            }
                        }else{
                            resultFlow.emit(ViewState.Result(it.value))
                        }

                    }
                    is ViewState.Progress->{
                        resultFlow.emit(ViewState.Loading)
                        resultFlow.emit(ViewState.Progress(it.message, it.code))
                    }
                    is ViewState.Error->{
                        resultFlow.emit(ViewState.Loading)
                        resultFlow.emit(ViewState.Error(it.message, it.code))
                    }
                    is ViewState.Failure->{
                        resultFlow.emit(ViewState.Loading)
                        resultFlow.emit(ViewState.Error(it.message, it.code))

                    }
                    else->{
                        // Any other state from the use case becomes the fixed error text.
                        resultFlow.emit(ViewState.Loading)
                        resultFlow.emit(ViewState.Error("موفقیت آمیز نبود"))
                    }
                }
            }
        }
    }
}
