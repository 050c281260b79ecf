package ir.dradevo.kilid.cheque.chakad.cartable.model

import ir.dradevo.kilid.R.color as ChequeColors
import ir.dradevo.kilid.R.drawable as ChequeIcons
import ir.dradevo.kilid.R.string as ChequeStrings

/**
 * Transferred status, value 10, no operations; shares state_wait colour with Returned.
 */
data class Transferred(
    override var textId: Int = ChequeStrings.cartable_cheque_status_transferred,
    override val colorId: Int = ChequeColors.state_wait,
    override val iconId: Int = ChequeIcons.ic_transfer,
    override val value: Int = 10,
    override val hasOperation: Boolean = false
) : CartableChequeStatus()
