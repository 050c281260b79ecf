/*
 * Drives a certificate revocation screen: handleIntent routes a RevokeCert command to
 * revokeCertificate, which shows Loading and collects the revoke flow in viewModelScope. Each
 * emitted result goes to one of two inner FlowCollectors. On success the revoke collector first
 * re-fetches the user status, whose collector writes profile status, chequebook and certificate
 * flags into UserStatusStore, and only afterwards sends the revoke result effect. Failures from
 * either flow reset the state to Idle and send an effect built by toViewEffect.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import ir.dradevo.kilid.common.domain.model.ChakadRevokeCertBody
import ir.dradevo.kilid.common.domain.model.ChakadUserStatusResponse
import ir.dradevo.kilid.common.domain.model.RevokeCertResponse
import ir.dradevo.kilid.common.domain.model.UserProfileStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ChakadRevokeViewModel(
    private val revokeUseCase: RevokeCertUseCase,
    private val chakadUseCase: ChakadUseCase,
) : ChequeBaseViewModel<ViewState, ViewEffect, ViewIntent>(ViewState.Default) {

    /**
     * Suspends until the status flow completes, so it must run inside a coroutine, as it does from
     * the revoke collector.
     */
    suspend fun fetchUserStatus() {
        chakadUseCase.getUserStatus().collect(UserStatusCollector())
    }

    override fun handleIntent(intent: ViewIntent) {
        // Any intent other than RevokeCert just resets the state to Idle.
        when (intent) {
            is ChequeCommand.RevokeCert -> revokeCertificate(intent.nid, intent.body)
            else -> setViewState(ViewState.Idle)
        }
    }

    fun revokeCertificate(nid: String, body: ChakadRevokeCertBody) {
        viewModelScope.launch {
            setViewState(ViewState.Loading)
            revokeUseCase.revoke(nid, body).collect(RevokeResultCollector())
        }
    }

    private inner class UserStatusCollector : FlowCollector<DepositResult> {
        override suspend fun emit(value: DepositResult) {
            handleUserStatus(value)
        }

        private suspend fun handleUserStatus(ib: DepositResult) {
            // Idle is set before branching, so a successful status fetch also clears the Loading
            // state left by revokeCertificate.
            setViewState(ViewState.Idle)
            when (ib) {
                is DepositResult.Success -> {
                    // A null payload leaves the store untouched; a missing profileStatus falls
                    // back to NotRegistered, and missing flags fall back to false.
                    ib.data?.let { response ->
                        UserStatusStore.setProfileStatus(
                            (response as ChakadUserStatusResponse).profileStatus?.value
                                ?: UserProfileStatus.NotRegistered.value
                        )
                        UserStatusStore.setHasActiveChequebook(response.hasActiveChequebook ?: false)
                        UserStatusStore.setHasValidCertificate(response.hasValidCertificate ?: false)
                    }
                }

                else -> {
                    setViewState(ViewState.Idle)
                    sendEffect(toViewEffect(ib))
                }
            }
        }
    }

    private inner class RevokeResultCollector : FlowCollector<DepositResult> {
        override suspend fun emit(value: DepositResult) {
            handleRevokeResult(value)
        }

        private suspend fun handleRevokeResult(ib: DepositResult) {
            when (ib) {
                is DepositResult.Success -> {
                    // Refresh the stored user status before reporting the revoke result
                    fetchUserStatus()
                    // The effect is sent only after fetchUserStatus returns, so observers see the
                    // updated store; null success data is passed on as a null response.
                    sendEffect(ChequeEvent.RevokeCertResult(ib.data as RevokeCertResponse?))
                }

                else -> {
                    setViewState(ViewState.Idle)
                    sendEffect(toViewEffect(ib))
                }
            }
        }
    }
}
