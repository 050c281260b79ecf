/*
 * Passes each view event collected from a flow straight to the fragment's observeViewEvent.
 */
package ir.dradevo.kilid.cheque.chakad.chequeissuing.chequeissuingscreen

import unnamed.ViewEvent
import kotlinx.coroutines.flow.FlowCollector

class ViewEventObserver(private val fragment: ChequeIssuingFragment) : FlowCollector<ViewEvent> {

    override suspend fun emit(value: ViewEvent) {
        fragment.observeViewEvent(value)
    }

}
