package ir.dradevo.kilid.cheque.chakad.cartable.model

import ir.dradevo.kilid.R.color as AppColors
import ir.dradevo.kilid.R.drawable as ChequeIcons
import ir.dradevo.kilid.R.string as ChequeStrings

/**
 * Guaranteed status, value 9, using a dedicated colour for waiting on a guarantee.
 */
data class Guaranteed(
    override var textId: Int = ChequeStrings.cartable_cheque_status_guaranteed,
    override var colorId: Int = AppColors.wait_for_guarantee,
    override var iconId: Int = ChequeIcons.ic_protection,
    override var value: Int = 9,
    override var hasOperation: Boolean = false
) : CartableChequeStatus()
