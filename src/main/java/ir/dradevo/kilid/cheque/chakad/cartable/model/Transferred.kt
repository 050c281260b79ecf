/*
 * Transferred cheque status: code 10, state_wait colour, transfer icon, hasOperation false; textId
 * is a var, so the label can be reassigned.
 */
package ir.dradevo.kilid.cheque.chakad.cartable.model

import ir.dradevo.kilid.R

data class Transferred(
    override var textId: Int = R.string.cartable_cheque_status_transferred,
    override val colorId: Int = R.color.state_wait,
    override val iconId: Int = R.drawable.ic_transfer,
    override val value: Int = 10,
    override val hasOperation: Boolean = false
) : CartableChequeStatus()
