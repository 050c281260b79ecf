package ir.dradevo.kilid.cheque.chakad.cartable.model

import ir.dradevo.kilid.R.color as ChequeColors
import ir.dradevo.kilid.R.drawable as ChequeIcons
import ir.dradevo.kilid.R.string as ChequeStrings

/**
 * Status for a cheque waiting on a guarantor, value 6, with no operations and guarantee-wait
 * colouring.
 */
data class PendingForGuarantor(
    override var textId: Int = ChequeStrings.cartable_cheque_status_pending_fo_guarantor,
    override val colorId: Int = ChequeColors.wait_for_guarantee,
    override val iconId: Int = ChequeIcons.ic_protection,
    override val value: Int = 6,
    override val hasOperation: Boolean = false
) : CartableChequeStatus()
