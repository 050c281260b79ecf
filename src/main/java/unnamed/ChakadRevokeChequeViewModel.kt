/*
 * Revokes a cheque in two requests: the first fetches data to be signed, and the second sends the
 * signed revoke body. Each stage posts Loading and collects its flow into a collector class that
 * holds this view model. The signed stage's collector signs the result and starts the second stage
 * through revokeCheque.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import ir.dradevo.kilid.common.domain.model.ChakadRevokeBody
import java.security.Signature
import kotlinx.coroutines.launch

class ChakadRevokeChequeViewModel(
    private val tbsUseCase: ChakadRevokeChequeTbsUseCase,
    private val revokeUseCase: ChakadRevokeChequeUseCase,
    internal val signatureUseCase: SignatureServiceUseCase
) : ChequeBaseViewModel<ViewState, ChequeEvent, ViewIntent>(ViewState.Initial()) {

    override fun handleIntent(intent: ViewIntent) {
        when (intent) {
            is ChequeCommand.RevokeChequeTbs -> revokeChequeWithSignature(intent.nid, intent.body, intent.signature)
            else -> {
                // Any intent other than RevokeChequeTbs only returns the screen to Idle.
                postState(ViewState.Idle)
            }
        }
    }

    fun revokeCheque(nid: String, body: ChakadRevokeBody) {
        postState(ViewState.Loading)
        viewModelScope.launch {
            revokeUseCase.invoke(nid, body).collect(RevokeResultCollector(this@ChakadRevokeChequeViewModel))
        }
    }

    fun revokeChequeWithSignature(nid: String, body: ChakadRevokeBody, signature: Signature?) {
        postState(ViewState.Loading)
        viewModelScope.launch {
            // The collector keeps body and nid so that it can fill in the body and call
            // revokeCheque after signing.
            tbsUseCase.invoke(nid, body, signature).collect(SignedRevokeResultCollector(
                    this@ChakadRevokeChequeViewModel,
                    body,
                    nid
                ))
        }
    }

    // Lets the result collectors reach the protected state and event dispatchers
    internal fun updateState(state: ViewState) {
        postState(state)
    }

    internal fun sendEvent(event: ViewEffect) {
        postEvent(event)
    }
}
