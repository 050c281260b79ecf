/*
 * Returned cheque status with code 11, the state_wait colour also used by Transferred, repeat
 * icon, and hasOperation false.
 */
package ir.dradevo.kilid.cheque.chakad.cartable.model

import ir.dradevo.kilid.R

data class Returned(
    override var textId: Int = R.string.cartable_cheque_status_returned,
    override val colorId: Int = R.color.state_wait,
    override val iconId: Int = R.drawable.ic_repeat,
    override val value: Int = 11,
    override val hasOperation: Boolean = false
) : CartableChequeStatus()
