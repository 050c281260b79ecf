/*
 * Keeps the OTP flow in three flows. state is a StateFlow that starts at Initial and carries the
 * request's progress and errors. events is a SharedFlow without replay that carries one-shot
 * effects. submittedOtp carries the confirmed code. The sheet sends OtpIntent through handleIntent
 * and reads the flows through collectWhenStarted. It reports its ticking countdown with
 * updateOtpCountdown, so getOtpRequestResult gives a recreated sheet the time left rather than the
 * full time to live.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.PaymentRequest
import ir.dradevo.kilid.common.view.OtpRequestResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** What the payment OTP sheet asks for. */
sealed class OtpIntent : ViewIntent {

    /** The user typed the whole code and confirmed. */
    data class Submit(val otp: String) : OtpIntent()

    /** Send a new code for the same payment request. */
    data class Resend(val request: PaymentRequest) : OtpIntent()
}

/** One-shot effects of the payment OTP sheet. */
sealed class SideEffect : ViewEvent() {

    /** The code was taken; the sheet closes. */
    object DismissEvent : SideEffect()

    /** A new code was sent; the sheet restarts its countdown with [data]'s payload. */
    data class RetryOtp(val data: OtpPayload) : SideEffect()
}

/** The answer of an OTP request, as the sheet shows it (mobile, count, total, time to live). */
data class OtpPayload(val payload: OtpRequestResult)

/**
 * The payment OTP flow, shared by the payment screen and its OTP sheet (scoped to the payment
 * screen): [requestOtp] asks the bank to SMS a code for the request's destinations
 * ({nid}/deposits/{deposit}/otp); the sheet resends or submits the typed code, which the payment
 * screen reads from [submittedOtp] to pay. The remaining countdown survives the sheet being
 * recreated.
 */
class OtpRequestViewModel(private val api: ChequeService2) : ViewModel() {

    /**
     * Because a StateFlow keeps its latest value, a collector that starts or restarts gets the
     * current state at once.
     */
    private val state = MutableStateFlow<ViewState>(ViewState.Initial())
    /**
     * No replay and no buffer: emit waits until every active collector has taken the event, and an
     * event emitted while no collector runs (owner below STARTED) is dropped.
     */
    private val events = MutableSharedFlow<ViewEvent>()

    private var otpRequestResult: OtpRequestResult? = null
    /**
     * Zero means getOtpRequestResult leaves the answer's time as it is; each successful request
     * resets this to the answer's full time.
     */
    private var remainingSeconds: Int = 0

    private val _submittedOtp = MutableStateFlow<String?>(null)

    /** The code the user confirmed, for the payment; null until then. */
    val submittedOtp: StateFlow<String?> = _submittedOtp

    /** The last OTP answer, with the countdown left when the sheet was last showing. */
    fun getOtpRequestResult(): OtpRequestResult? =
        otpRequestResult?.also { if (remainingSeconds > 0) it.time = remainingSeconds }

    /**
     * For example, after a 120-second answer the sheet reports 45, and getOtpRequestResult then
     * writes 45 into the stored answer's time before returning it.
     */
    fun updateOtpCountdown(seconds: Int) {
        remainingSeconds = seconds
    }

    fun handleIntent(intent: OtpIntent) {
        // Submit sets submittedOtp before it emits DismissEvent, so the payment screen can read
        // the code before the sheet closes. Resend takes the same request path with resend set.
        when (intent) {
            is OtpIntent.Submit -> viewModelScope.launch {
                _submittedOtp.value = intent.otp
                events.emit(SideEffect.DismissEvent)
            }
            is OtpIntent.Resend -> requestOtp(intent.request, resend = true)
        }
    }

    /** Asks the bank to send a code for [request]; a resend restarts the sheet's countdown. */
    fun requestOtp(request: PaymentRequest, resend: Boolean = false) {
        viewModelScope.launch {
            // Closed replaces any earlier Error or NoInternet state while the new request runs.
            state.value = ViewState.Closed
            // A missing national id or source deposit goes into the call as an empty string rather
            // than stopping it.
            val result = ApiResponseUtils.safeApiCall {
                api.requestDepositOtp(
                    UserInfo.nationalId ?: "",
                    request.source ?: "",
                    OtpRequestBody(request.id, request.destinations)
                )
            }
            // Error passes the server's message into ViewState.Error. Failure's value goes to
            // NoInternet unchanged.
            when (result) {
                is DepositResult.Success -> {
                    // A success with no body changes nothing: the state, the stored answer and the
                    // events all stay as they were.
                    val answer = result.value as OtpRequestResult?
                    if (answer != null) {
                        otpRequestResult = answer
                        remainingSeconds = answer.time
                        // Only a resend emits RetryOtp; after the first request the answer is just
                        // stored and is available through getOtpRequestResult.
                        if (resend) events.emit(SideEffect.RetryOtp(OtpPayload(answer)))
                    }
                }
                is DepositResult.Error -> state.value = ViewState.Error(result.value?.message)
                is DepositResult.Failure -> state.value = ViewState.NoInternet(result.value)
            }
        }
    }

    /** Runs [onState] and [onEvent] with the sheet's states and events while [owner] is started. */
    fun collectWhenStarted(
        owner: LifecycleOwner,
        onState: ((ViewState) -> Unit)?,
        onEvent: ((ViewEvent) -> Unit)?
    ) {
        owner.lifecycleScope.launch {
            // Collection runs only while the owner is STARTED. It is cancelled below that state
            // and restarted each time the owner starts again.
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null callback leaves its flow uncollected for this owner, so with onEvent null
                // no event reaches it.
                launch { onState?.let { callback -> state.collect { callback(it) } } }
                launch { onEvent?.let { callback -> events.collect { callback(it) } } }
            }
        }
    }
}
