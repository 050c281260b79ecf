/*
 * Describes the in-progress cheque status: code 8, state_ongoing colour, refresh icon, and
 * hasOperation false with no operations list given.
 */
package ir.dradevo.kilid.cheque.chakad.cartable.model

import ir.dradevo.kilid.R

data class OnGoing(
    override var textId: Int = R.string.cartable_cheque_status_ongoing,
    override val colorId: Int = R.color.state_ongoing,
    override val iconId: Int = R.drawable.ic_refresh,
    override val value: Int = 8,
    override val hasOperation: Boolean = false
) : CartableChequeStatus()
