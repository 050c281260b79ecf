/*
 * Status for code 2, shown in the success colour with a tick icon and flagged as having
 * operations, though its operations list stays empty.
 */
package ir.dradevo.kilid.cheque.chakad.cartable.model

import ir.dradevo.kilid.R

data class EnCashed(
    override var textId: Int = R.string.cartable_cheque_status_enCashed,
    override var colorId: Int = R.color.state_success,
    override var iconId: Int = R.drawable.ic_white_tick_circle,
    override var value: Int = 2,
    override var hasOperation: Boolean = true
) : CartableChequeStatus()
