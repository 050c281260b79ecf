package ir.dradevo.kilid.cheque.chakad.cartable.model

import ir.dradevo.kilid.R.color as AppColors
import ir.dradevo.kilid.R.string as ChequeStrings
import ir.dradevo.kilid.R.drawable as CommonIcons

/**
 * Encashed status, value 2, the only status here with hasOperation true; its operations list is
 * still the inherited empty one.
 */
data class EnCashed(
    override var textId: Int = ChequeStrings.cartable_cheque_status_enCashed,
    override var colorId: Int = AppColors.state_success,
    override var iconId: Int = CommonIcons.ic_white_tick_circle,
    override var value: Int = 2,
    override var hasOperation: Boolean = true
) : CartableChequeStatus()
