/*
 * Operation whose text id defaults to 0, keeping the base icon and Inquire type.
 */
package ir.dradevo.kilid.cheque.chakad.cartable.model

data class ConfirmChequeGuarantee(
    override var textId: Int = 0
) : CartableChequeOperations()
