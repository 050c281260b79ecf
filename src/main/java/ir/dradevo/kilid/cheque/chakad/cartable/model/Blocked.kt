/*
 * Status for code 11, shown in the avoid colour with a block icon; it is not flagged as having
 * operations.
 */
package ir.dradevo.kilid.cheque.chakad.cartable.model

import ir.dradevo.kilid.R

data class Blocked(
    override var textId: Int = R.string.cartable_cheque_status_blocked,
    override var colorId: Int = R.color.state_avoid,
    override var iconId: Int = R.drawable.ic_block,
    override var value: Int = 11,
    override var hasOperation: Boolean = false
) : CartableChequeStatus()
