/*
 * Carries a payment's authentication across the one-time-code round trip. A RequestOtp action
 * stores the authentication and asks the data source for a code. Each DepositResult from that
 * request becomes either an event that opens the OTP sheet with the payment request and the code
 * response, or an error event. OtpCompleted clears both the stored authentication and the error. A
 * page therefore dispatches RequestOtp first, reads getLastAuthResult once the sheet returns, and
 * dispatches OtpCompleted last. It observes everything through collectEvents or
 * collectWhenStarted.
 */
package ir.dradevo.kilid.cheque.chakad.cartable.cartable

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import ir.dradevo.kilid.common.domain.model.UserAuthResult
import ir.dradevo.kilid.common.view.OtpRequestResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.CartableAction
import unnamed.CartableDataSource
import unnamed.CartableViewEvent
import unnamed.DepositResult
import unnamed.ViewEvent

/**
 * View model of the old cartable pages (CartableFragmentOld): a payment that needs a one-time
 * code keeps the user's authentication result here while the code is requested and typed, so the
 * page can pay with the same request and signature once the OTP sheet returns.
 */
class CartableViewModel(private val dataSource: CartableDataSource) : ViewModel() {

    /**
     * Set by requestOtp before the request goes out, so it is already in place when the sheet
     * opens. While it is null, getLastAuthResult throws IllegalStateException.
     */
    private var lastAuthResult: UserAuthResult? = null

    /** The last error a page reported, or null while its last action went through. */
    private val errorMessage = MutableStateFlow<String?>(null)

    /**
     * There is no replay and no buffer. An event emitted while no page collects is lost. With a
     * collector present, emit waits until that collector takes the event.
     */
    private val events = MutableSharedFlow<ViewEvent>()

    /** The authentication the pending OTP payment was started with. */
    fun getLastAuthResult(): UserAuthResult =
        checkNotNull(lastAuthResult) { "no payment is waiting for a one-time code" }

    fun dispatch(action: CartableAction) {
        when (action) {
            is CartableAction.RequestOtp -> requestOtp(action.authResult)
            is CartableAction.OtpCompleted -> {
                // After this, getLastAuthResult fails until the next RequestOtp, so a sheet that
                // returns twice cannot pay twice with the same signature.
                lastAuthResult = null
                errorMessage.value = null
            }
            is CartableAction.ShowError -> errorMessage.value = action.message
        }
    }

    private fun requestOtp(authResult: UserAuthResult) {
        lastAuthResult = authResult
        viewModelScope.launch {
            // Every emission of the request flow is handled in turn. A Success whose value is null
            // is reported as an error with no message rather than opening the sheet.
            dataSource.requestOtp(authResult.paymentRequest).collect { result ->
                when (result) {
                    is DepositResult.Success -> {
                        // The cast allows null, but a non-null value of another type throws
                        // ClassCastException inside this coroutine.
                        val otp = result.value as OtpRequestResult?
                        if (otp != null) {
                            events.emit(CartableViewEvent.ShowOtpSheet(Pair(authResult.paymentRequest, otp)))
                        } else {
                            events.emit(ViewEvent.ShowError(null))
                        }
                    }
                    is DepositResult.Error -> events.emit(ViewEvent.ShowError(result.value?.message))
                    is DepositResult.Failure -> events.emit(ViewEvent.ShowError(result.value))
                }
            }
        }
    }

    /**
     * Collects the page's error message and the events while [owner] is at least STARTED; events
     * sent while nothing collects are dropped.
     */
    fun collectEvents(
        owner: LifecycleOwner,
        onState: ((String?) -> Unit)?,
        onEvent: (ViewEvent) -> Unit
    ) {
        // repeatOnLifecycle cancels both collectors when the owner stops and starts them again
        // when it starts. errorMessage is a StateFlow, so it hands the page the last error again
        // on every restart. Events sent while the page is stopped are not delivered.
        owner.lifecycleScope.launch {
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { onState?.let { errorMessage.collect(it) } }
                launch { events.collect(onEvent) }
            }
        }
    }

    /**
     * [collectEvents] for screens whose handlers suspend (the payment request details screen
     * collects the OTP events through OtpEventsObserverPrimary).
     */
    fun collectWhenStarted(
        owner: LifecycleOwner,
        onState: (suspend (String?) -> Unit)?,
        onEvent: suspend (ViewEvent) -> Unit
    ) {
        owner.lifecycleScope.launch {
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The callbacks run inside the collectors, so a slow handler holds back the next
                // value. Because errorMessage is a StateFlow, values set in the meantime are
                // conflated and only the latest one is seen.
                launch { onState?.let { callback -> errorMessage.collect { callback(it) } } }
                launch { events.collect { onEvent(it) } }
            }
        }
    }
}
