/*
 * Runs cheque transfer and OTP requests on viewModelScope, setting Loading before each call and
 * handing the resulting flow to a collector object. The collectors report results back through the
 * internal postEffect, postViewState and mapResultError wrappers, which expose the base class's
 * state and event methods to them.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.security.Signature

class ChequeTransferViewModel2(
    private val transferChequeUseCase: TransferChequeUseCase,
    private val otpUseCase: OtpUseCase
) : ChequeBaseViewModel<ViewState, ChequeEvent, ViewIntent>(ViewState.Initial()) {

    override fun handleIntent(intent: ViewIntent) {
        // A ReturnCheque command starts the transfer and a GetOtp command starts the OTP request.
        when (intent) {
            is ChequeCommand.ReturnCheque -> submitTransfer(intent.body, intent.signature)
            is ChequeCommand.GetOtp -> requestOtp(intent.sayyadId, intent.body)
        }
    }
    fun submitTransfer(params: ChequeTransferParams, signature: Signature?) {
        viewModelScope.launch {
            setViewState(ViewState.Loading)
            transferChequeUseCase(params, signature)
                .collect(TransferResponseCollector(this@ChequeTransferViewModel2))
        }
    }
    fun requestOtp(sayyadId: String, request:  ChequeUpdateRequest) {
        viewModelScope.launch {
            setViewState(ViewState.Loading)
            otpUseCase(sayyadId, request)
                .collect(OtpResponseCollector(this, this@ChequeTransferViewModel2))
        }
    }

    // lets the response collectors reach the protected state and effect methods
    internal fun postEffect(effect: ViewEffect) = postEvent(effect)

    internal fun postViewState(state: ViewState) = setViewState(state)

    /** The error event of a failed result, for the response collectors. */
    internal fun mapResultError(result: Any?): ViewEvent = errorEvent(result)
}
