package ir.dradevo.kilid.cheque.chakad.cartable.model

import ir.dradevo.kilid.R.color as ChequeColors
import ir.dradevo.kilid.R.drawable as ChequeIcons
import ir.dradevo.kilid.R.string as ChequeStrings

/**
 * Returned status, value 11, no operations; shares the repeat icon with the Return operation.
 */
data class Returned(
    override var textId: Int = ChequeStrings.cartable_cheque_status_returned,
    override val colorId: Int = ChequeColors.state_wait,
    override val iconId: Int = ChequeIcons.ic_repeat,
    override val value: Int = 11,
    override val hasOperation: Boolean = false
) : CartableChequeStatus()
