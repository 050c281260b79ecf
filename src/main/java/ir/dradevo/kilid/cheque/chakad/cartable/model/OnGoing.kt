package ir.dradevo.kilid.cheque.chakad.cartable.model

import ir.dradevo.kilid.R.color as ChequeColors
import ir.dradevo.kilid.R.drawable as ChequeIcons
import ir.dradevo.kilid.R.string as ChequeStrings

/**
 * Ongoing cheque status with status value 8 and no operations offered; textId stays var, unlike
 * colour and icon.
 */
data class OnGoing(
    override var textId: Int = ChequeStrings.cartable_cheque_status_ongoing,
    override val colorId: Int = ChequeColors.state_ongoing,
    override val iconId: Int = ChequeIcons.ic_refresh,
    override val value: Int = 8,
    override val hasOperation: Boolean = false
) : CartableChequeStatus()
