/*
 * Requests a token with a given signature and passes its parts to the token manager. Either a Sign
 * intent or a direct requestToken call posts Loading and collects the use case's flow into
 * TokenResultCollector. That collector calls back into fetchAccessToken, fetchRefreshToken,
 * updateState and sendEvent.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import java.security.Signature
import kotlinx.coroutines.launch

class TokenRefreshViewModel(
    private val getTokenUseCase: GetTokenUseCase,
    private val tokenManager: TokenManager
) : ChequeBaseViewModel<ViewState, TokenEffect, ViewIntent>(ViewState.Initial()) {

    fun requestToken(signature: Signature) {
        postState(ViewState.Loading)
        viewModelScope.launch {
            getTokenUseCase(signature).collect(TokenResultCollector(this@TokenRefreshViewModel))
        }
    }

    override fun handleIntent(intent: ViewIntent) {
        if (intent is TokenIntent.Sign)
            // A Sign intent with a null signature, and any other intent, does nothing and posts no
            // state.
            intent.signature?.let { requestToken(it) }
    }

    /** The splash screen's form: the unlock intent carrying the signature. */
    fun requestToken(intent: ViewIntent) = handleIntent(intent)

    suspend fun fetchAccessToken(accessToken: String?) {
        // This suspends the collector until the token manager has handled the token, so the
        // refresh token is passed only after the access token.
        tokenManager.requestAccessToken(accessToken)
    }

    suspend fun fetchRefreshToken(refreshToken: String?) {
        tokenManager.requestRefreshToken(refreshToken)
    }

    // Lets the result collector reach the protected state and event dispatchers
    internal fun updateState(state: ViewState) {
        postState(state)
    }

    internal fun sendEvent(event: ViewEffect) {
        postEvent(event)
    }
}
