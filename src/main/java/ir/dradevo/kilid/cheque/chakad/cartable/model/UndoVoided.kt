/*
 * Undo-voided operation that overrides only textId, which defaults to 0.
 */
package ir.dradevo.kilid.cheque.chakad.cartable.model

data class UndoVoided(override val textId: Int = 0) : CartableChequeOperations()
