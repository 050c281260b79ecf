/*
 * Forwards each ViewState it receives to the fragment's observeViewState, so it can serve as a
 * suspend collector.
 */
package ir.dradevo.kilid.cheque.chakad.action.transfer

import unnamed.ViewState

class ViewStateObserver(public val fragment: TransferChequeFragment) : suspend (ViewState) -> Unit {
    suspend fun observeViewState2(uIState: ViewState) {
        fragment.observeViewState(uIState)
    }

    override suspend fun invoke(uIState: ViewState) {
        observeViewState2(uIState)
    }
}
