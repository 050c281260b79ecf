/*
 * Passes each view state collected from a flow straight to the fragment's observeViewState.
 */
package ir.dradevo.kilid.cheque.chakad.chequeissuing.chequeissuingscreen

import unnamed.ViewState
import kotlinx.coroutines.flow.FlowCollector

internal class ViewStateObserver(private val fragment: ChequeIssuingFragment) : FlowCollector<ViewState> {

    override suspend fun emit(value: ViewState) {
        fragment.observeViewState(value)
    }
}
