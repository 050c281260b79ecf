/*
 * Defines one intent, one event and a view model that turns the intent into a signed token
 * request. The flow from getTokenUseCase is collected in viewModelScope, so collection stops when
 * the view model is cleared. Every result first sets the state to Completed and then posts its
 * event, so the screen has left Loading before it reacts.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import ir.dradevo.kilid.framework.core.domain.model.Token
import java.security.Signature
import kotlinx.coroutines.launch

/** Intents of [SignatureViewModel]. */
object SignatureIntent {

    /** Open the locked session with a signature the biometric prompt unlocked. */
    class Unlock(val signature: Signature?) : ViewIntent
}

/** Events of [SignatureViewModel]. */
object SignatureViewEvent {

    /** The signed login succeeded; the session may be opened. */
    object Unlocked : ViewEvent()
}

/**
 * The root screen's unlock by signature (with the splash login on): the unlocked signature signs
 * a new login (`POST {nid}/auth/login`), whose tokens replace the stored ones, and [Unlocked]
 * follows. States: Loading while the call runs, Completed otherwise. A refusal is shown as a
 * message; a 403 the bank marks as its own reports the key as inactive.
 */
class SignatureViewModel(
    private val getTokenUseCase: GetTokenUseCase,
    private val tokenStore: TokenStore,
    private val signatureStatusProvider: SignatureStatusProvider
) : ChequeBaseViewModel<ViewState, ViewEvent, ViewIntent>(ViewState.Completed) {

    override fun handleIntent(intent: ViewIntent) {
        if (intent is SignatureIntent.Unlock) {
            // A null signature is dropped silently: the state stays as it was and no event
            // follows.
            val signature = intent.signature ?: return
            unlock(signature)
        }
    }

    private fun unlock(signature: Signature) {
        // Loading is set before the coroutine starts, so progress shows even before the first
        // emission.
        setState(ViewState.Loading)
        viewModelScope.launch {
            getTokenUseCase(signature).collect { result ->
                when (result) {
                    is DepositResult.Success -> {
                        // The success value is cast to Token. A null value passes null to both
                        // token saves.
                        val token = result.value as Token?
                        tokenStore.saveAccessToken(token?.accessToken)
                        tokenStore.saveRefreshToken(token?.refreshToken)
                        // A successful signed login counts as proof that the key is accepted.
                        // Active is set before the event, so status observers see it first.
                        signatureStatusProvider.setStatus(SignatureStatus.Active)
                        setState(ViewState.Completed)
                        postEvent(SignatureViewEvent.Unlocked)
                    }
                    is DepositResult.Error -> {
                        setState(ViewState.Completed)
                        val response = result.value
                        // Only a 403 whose header names the server-rejection check recognises
                        // marks the key inactive. Any other 403 or code only shows its message,
                        // and a null response has no code, so it never matches.
                        if (response?.code == 403 && HeadersConverter.isServerRejection(response.headerNames.orEmpty())) {
                            signatureStatusProvider.setStatus(SignatureStatus.Inactive)
                        }
                        // The message is posted in every error case, including when the key was
                        // just marked inactive.
                        postEvent(ViewEvent.Message(response?.message))
                    }
                    is DepositResult.Failure -> {
                        setState(ViewState.Completed)
                        // Failure carries the message text itself rather than a response.
                        postEvent(ViewEvent.Message(result.value))
                    }
                }
            }
        }
    }

    /** The root screen's name for sending an intent. */
    fun dispatch(intent: SignatureIntent.Unlock) = handleIntent(intent)
}
