/*
 * Wraps the fragment's observeTransferChequeEvents as a suspend function value, so each ViewEvent
 * it receives is passed straight to the fragment.
 */
package ir.dradevo.kilid.cheque.chakad.action.transfer

import unnamed.ViewEvent

class TransferEventObserver(public val fragment: TransferChequeFragment) : suspend (ViewEvent) -> Unit {
    suspend fun observeTransferChequeEvents2(viewEffect: ViewEvent) {
        fragment.observeTransferChequeEvents(viewEffect)
    }

    override suspend fun invoke(viewEffect: ViewEvent) {
        observeTransferChequeEvents2(viewEffect)
    }
}
