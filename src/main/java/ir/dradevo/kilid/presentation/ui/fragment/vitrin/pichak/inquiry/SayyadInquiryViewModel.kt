/*
 * Turns UI actions into UI states for a cheque inquiry. Actions are queued in a channel and
 * drained by one coroutine started at construction, so they are handled one at a time, in the
 * order sent. Input actions produce Data or Error on inputState. Fetch actions produce Loading,
 * then the states mapped from the use case flow, on resultState. Both shared flows keep no replay,
 * so values emitted while nothing is collecting are lost.
 */
package ir.dradevo.kilid.presentation.ui.fragment.vitrin.pichak.inquiry

import androidx.lifecycle.viewModelScope
import ir.dradevo.kilid.framework.core.domain.model.SayyadInquiryResultEntity
import ir.dradevo.kilid.model.mapToDomainModel
import ir.dradevo.kilid.model.mapToPresentationModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.ChequeInquiry
import unnamed.ChequeUtils
import unnamed.DepositResult
import unnamed.UiState

class SayyadInquiryViewModel(
    private val chequeUtils: ChequeUtils,
    private val sayyadInquiryUseCase: ChequeInquiry,
) : BaseViewModel(UiState.Idle) {

    /**
     * Unlimited capacity means sending never suspends or fails for lack of room.
     */
    private val eventChannel = Channel<SayyadInquiryAction>(Channel.UNLIMITED)

    /**
     * The channel itself is exposed so that callers can send actions into it.
     */
    val events: Channel<SayyadInquiryAction> get() = eventChannel

    var inputText: String? = null

    private val _inputState = MutableSharedFlow<UiState?>()

    /**
     * The unchecked cast changes only the declared type; no values are converted.
     */
    @Suppress("UNCHECKED_CAST")
    val inputState: SharedFlow<UiState> get() = _inputState as SharedFlow<UiState>

    private val _resultState = MutableSharedFlow<UiState?>()

    @Suppress("UNCHECKED_CAST")
    val resultState: SharedFlow<UiState> get() = _resultState as SharedFlow<UiState>

    init {
        observeEvents()
    }

    /**
     * Calling this again starts a second collector, and the channel's actions are then split
     * between the two collectors.
     */
    fun observeEvents() {
        viewModelScope.launch {
            eventChannel.receiveAsFlow().collect(ActionCollector())
        }
    }

    private inner class ActionCollector : FlowCollector<SayyadInquiryAction> {
        override suspend fun emit(action: SayyadInquiryAction) {
            // For input, a normalized value that is null or empty emits the fixed error message;
            // any other value is emitted as Data.
            when (action) {
                is SayyadInquiryAction.Fetch -> {
                    // Collecting the use case flow suspends this collector until that flow
                    // completes, so later actions wait behind a fetch.
                    _resultState.emit(UiState.Loading)
                    (sayyadInquiryUseCase.fetchInquiryInfo(action.info.mapToDomainModel()) as Flow<DepositResult>).collect(ResultCollector())
                }

                is SayyadInquiryAction.Input -> chequeUtils.normalize(action.text)
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { _inputState.emit(UiState.Data(it)) }
                    ?: _inputState.emit(UiState.Error(message = "کد اسکن شده صحیح نمیباشد"))
            }
        }

        private inner class ResultCollector : FlowCollector<DepositResult> {
            override suspend fun emit(result: DepositResult) {
                // A Success whose value is null emits nothing; other results are converted through
                // toUiState.
                if (result is DepositResult.Success)
                    (result.value as SayyadInquiryResultEntity?)?.let {
                        _resultState.emit(UiState.Data(it.mapToPresentationModel()))
                    }
                else
                    _resultState.emit(result.toUiState())
            }
        }
    }
}
