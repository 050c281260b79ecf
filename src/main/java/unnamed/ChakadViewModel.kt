/*
 * Turns two cheque actions into use-case calls and reports the outcomes as screen state plus
 * one-off events. Each load posts Loading, then Loaded for every result the flow emits, then an
 * event. Success becomes a result event, and anything else goes through mapErrorToEvent. The
 * status path first writes the response into UserStatusStore and then decides between registered
 * and not registered.
 */
package unnamed

import ir.dradevo.kilid.common.domain.model.ChakadUserStatusResponse
import ir.dradevo.kilid.common.domain.model.DigitalCertificateInfo
import ir.dradevo.kilid.common.domain.model.UserProfileStatus
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ChakadViewModel(
    private val chakadUseCase: ChakadUseCase,
) : ChequeBaseViewModel<ChequeState, ChequeEvent, ChequeAction>(ChequeState.Initial()) {

    /**
     * Each intent launches its own coroutine, so repeated intents run their loads concurrently.
     */
    override fun handleIntent(intent: ChequeAction) {
        when (intent) {
            ChequeCommand.FetchUserStatus -> loadUserStatus()
            ChequeCommand.FetchCertificateInfo -> loadCertificateInfo()
        }
    }

    /** The certificate entry (EmptyRequestM): the user's certificate from the bank, shown on its result screen. */
    private fun loadCertificateInfo() {
        viewModelScope.launch {
            postState(ChequeState.Loading)
            // A success whose data is not a DigitalCertificateInfo posts Loaded but emits no
            // event.
            chakadUseCase.certificateInfo().collect { result ->
                postState(ChequeState.Loaded)
                when (result) {
                    is DepositResult.Success -> (result.data as? DigitalCertificateInfo)?.let { postEffect(ViewEvent.CertificateResult(it)) }
                    else -> postEffect(mapErrorToEvent(result))
                }
            }
        }
    }

    private fun loadUserStatus() {
        viewModelScope.launch {
            postState(ChequeState.Loading)
            chakadUseCase.execute().collect { result ->
                postState(ChequeState.Loaded)
                when (result) {
                    is ApiResult.Success -> {
                        (result.value as? ChakadUserStatusResponse)?.let {
                            // The store is written before the event is posted, so whatever reacts
                            // to the event reads the new values.
                            storeUserStatus(it)
                            // Any status other than NotRegistered, null included, counts as
                            // registered here.
                            if (it.profileStatus != UserProfileStatus.NotRegistered) postEffect(ChequeEvent.UserRegistered)
                            else postEffect(ChequeEvent.UserNotRegistered)
                        }
                    }

                    else -> {
                        postState(ChequeState.Loaded)
                        postEffect(mapErrorToEvent(result))
                    }
                }
            }
        }
    }

    /**
     * Null fields fall back to NotRegistered's value and false, so the store never receives null.
     */
    private fun storeUserStatus(response: ChakadUserStatusResponse) {
        UserStatusStore.setProfileStatus(
            response.profileStatus?.value ?: UserProfileStatus.NotRegistered.value
        )
        UserStatusStore.setActiveChequebook(response.hasActiveChequebook ?: false)
        UserStatusStore.setValidCertificate(response.hasValidCertificate ?: false)
    }
}
