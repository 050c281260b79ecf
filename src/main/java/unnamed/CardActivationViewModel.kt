/*
 * Runs one card activation per submit. submitCard moves the state to loading and calls the
 * activation endpoint with the stored national id inside ApiResponseUtils.safeApiCall. It then
 * maps the DepositResult to a fresh CardActivationState.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.framework.core.domain.model.CardActivationRequest
import ir.dradevo.kilid.framework.core.domain.model.CardActivationResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import retrofit2.awaitResponse

/** A card the bank activated for the app: the number the user typed and the bank's answer. */
class ActivatedCard(
    var cardNumber: String?,
    val details: CardActivationResponse
)

/** The card activation screen's state: activating, the activated card, or the bank's error. */
data class CardActivationState(
    val loading: Boolean = false,
    val cardIfSuccessful: ActivatedCard? = null,
    val error: String? = null
)

/**
 * Activates a bank card for use in the app ({nid}/cards/activation with the card number as pan).
 */
class CardActivationViewModel(private val api: PaymentRestClient) : ViewModel() {

    private val _activationState = MutableStateFlow(CardActivationState())
    /**
     * A read-only view of the state; only submitCard writes it.
     */
    val activationState: StateFlow<CardActivationState> = _activationState

    /**
     * Each call starts its own coroutine, so two quick submits both run and the state ends as
     * whichever finishes last.
     */
    fun submitCard(cardNumber: String) {
        viewModelScope.launch {
            // A new state object, so a card or error left from an earlier submit is cleared while
            // loading.
            _activationState.value = CardActivationState(loading = true)
            val result = ApiResponseUtils.safeApiCall {
                api.activateCard(UserInfo.nationalId, CardActivationRequest(cardNumber)).awaitResponse()
            }
            _activationState.value = when (result) {
                is DepositResult.Success -> {
                    // A success with no body yields a state with neither card nor error and
                    // loading false.
                    val details = result.value as CardActivationResponse?
                    if (details != null) CardActivationState(cardIfSuccessful = ActivatedCard(cardNumber, details))
                    else CardActivationState(error = null)
                }
                is DepositResult.Error -> CardActivationState(error = result.value?.message)
                is DepositResult.Failure -> CardActivationState(error = result.value)
            }
        }
    }
}
