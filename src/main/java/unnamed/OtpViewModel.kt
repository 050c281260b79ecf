/*
 * Drives an OTP sheet for cheque transfers, where intents either request a one-time code or send
 * the signed transfer. Each request sets the state to Closed, runs its use case and collects the
 * asApiResults flow through a dedicated collector. For an OTP request, a success carrying time,
 * mobile and infoMessage sets the state back to Initial and emits OtpEffectShowTime. For a
 * transfer, a success emits OtpEffectDone and leaves the state unchanged. Failures reset the state
 * to Initial and emit an error message built by toEvent.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import ir.dradevo.kilid.cheque.chakad.otp.model.ChakadOTPResponseModel
import ir.dradevo.kilid.common.view.OtpRequestResult
import java.security.Signature
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ir.dradevo.kilid.cheque.chakad.otp.model.ChakadOTPModel
import unnamed.ChequeCommand.GetOtp
import unnamed.ChequeCommand.TransferCheque
import unnamed.ChequeEvent.OtpEffectDone
import unnamed.ChequeEvent.OtpEffectShowTime

class OtpViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val otpUseCase: OtpUseCase,
    private val transferChequeUseCase: TransferChequeUseCase
) : ChequeBaseViewModel<ViewState, ChequeEvent, ViewIntent>(ViewState.Idle()) {

    /**
     * Holds the latest OTP request result, which onOtpDigitEntered updates. It stays null until
     * set from outside.
     */
    var otpResult: OtpRequestResult? = null

    /** The fingerprint signature the host screen got before asking for the code; the transfer the sheet sends is signed with it. */
    var signature: Signature? = null

    private fun requestOtp(sayyadId: String, body: ChequeUpdateRequest) {
        viewModelScope.launch {
            // The sheet is marked Closed before the call, and the collectors move it back to
            // Initial when a result arrives.
            setState(ViewState.Closed)
            val responses = otpUseCase.execute(sayyadId, body)
            responses.asApiResults().collect(OtpResponseCollector(this@OtpViewModel))
        }
    }

    private fun requestTransfer(params: ChequeTransferParams, signature: Signature?) {
        viewModelScope.launch {
            setState(ViewState.Closed)
            val responses = transferChequeUseCase.execute(params, signature)
            responses.asApiResults().collect(TransferResponseCollector(this@OtpViewModel))
        }
    }

    /**
     * A TransferCheque intent uses its own signature when present and otherwise falls back to the
     * stored signature field.
     */
    override fun handleIntent(intent: ViewIntent) {
        when (intent) {
            is GetOtp -> requestOtp(intent.sayyadId, intent.body)
            is TransferCheque -> requestTransfer(intent.body, intent.signature ?: signature)
        }
    }

    /**
     * Writes i into otpResult.time. Does nothing while otpResult is null.
     */
    fun onOtpDigitEntered(i: Int) {
        otpResult?.time = i
    }

    /** The error of a failed OTP or transfer call, as the OTP sheet shows it (ShowErrorMessage). */
    fun toEvent(result: ApiResult): ViewEvent = ViewEvent.ShowErrorMessage((errorEvent(result) as ViewEvent.Error).message)

    /**
     * A new collector is created per request and forwards each ApiResult to the view model's state
     * and events.
     */
    private class OtpResponseCollector(
        private val viewModel: OtpViewModel
    ) : FlowCollector<ApiResult> {
        override suspend fun emit(value: ApiResult) {
            handleOtpResponse(value)
        }

        private fun handleOtpResponse(result: ApiResult) {
            when (result) {
                is ApiResult.Success -> {
                    // The nullable cast lets a Success with no payload fall into the run branch
                    // below.
                    val data = result.data as ChakadOTPResponseModel?
                    data?.apply {
                        if (time != null && mobile != null && infoMessage != null) {
                            viewModel.setState(ViewState.Initial)
                            viewModel.emitEvent(
                                OtpEffectShowTime(
                                    ChakadOTPModel(
                                        time, mobile, infoMessage, null, null
                                    )
                                )
                            )
                        }
                    } ?: run {
                        // A Success with null data is reported like a failure, as an error message
                        // built from the result.
                        viewModel.setState(ViewState.Initial)
                        viewModel.emitEvent(viewModel.toEvent(result))
                    }
                }

                else -> {
                    viewModel.setState(ViewState.Initial)
                    viewModel.emitEvent(viewModel.toEvent(result))
                }
            }
        }
    }

    private class TransferResponseCollector(
        private val viewModel: OtpViewModel
    ) : FlowCollector<ApiResult> {
        override suspend fun emit(value: ApiResult) {
            handleTransferResponse(value)
        }

        private fun handleTransferResponse(result: ApiResult) {
            when (result) {
                is ApiResult.Success -> {
                    // Success emits only the done effect; the state stays Closed.
                    viewModel.emitEvent(OtpEffectDone)
                }

                else -> {
                    viewModel.setState(ViewState.Initial)
                    viewModel.emitEvent(viewModel.toEvent(result))
                }
            }
        }
    }
}
