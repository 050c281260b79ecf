/*
 * Status for code 9, shown in the wait-for-guarantee colour with a protection icon; it is not
 * flagged as having operations.
 */
package ir.dradevo.kilid.cheque.chakad.cartable.model

import ir.dradevo.kilid.R

data class Guaranteed(
    override var textId: Int = R.string.cartable_cheque_status_guaranteed,
    override var colorId: Int = R.color.wait_for_guarantee,
    override var iconId: Int = R.drawable.ic_protection,
    override var value: Int = 9,
    override var hasOperation: Boolean = false
) : CartableChequeStatus()
