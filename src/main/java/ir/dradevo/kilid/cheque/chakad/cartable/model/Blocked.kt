package ir.dradevo.kilid.cheque.chakad.cartable.model

import ir.dradevo.kilid.R.color as AppColors
import ir.dradevo.kilid.R.drawable as ChequeIcons
import ir.dradevo.kilid.R.string as ChequeStrings

/**
 * Blocked cheque status with code value 11; it offers no operations, so the inherited empty
 * operations list stays in place.
 */
data class Blocked(
    override var textId: Int = ChequeStrings.cartable_cheque_status_blocked,
    override var colorId: Int = AppColors.state_avoid,
    override var iconId: Int = ChequeIcons.ic_block,
    override var value: Int = 11,
    override var hasOperation: Boolean = false
) : CartableChequeStatus()
