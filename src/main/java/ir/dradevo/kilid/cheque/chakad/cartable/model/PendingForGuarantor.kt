/*
 * Status for cheques awaiting a guarantor: code 6, wait_for_guarantee colour, protection icon, and
 * hasOperation false with no operations list given.
 */
package ir.dradevo.kilid.cheque.chakad.cartable.model

import ir.dradevo.kilid.R

data class PendingForGuarantor(
    override var textId: Int = R.string.cartable_cheque_status_pending_fo_guarantor,
    override val colorId: Int = R.color.wait_for_guarantee,
    override val iconId: Int = R.drawable.ic_protection,
    override val value: Int = 6,
    override val hasOperation: Boolean = false
) : CartableChequeStatus()
