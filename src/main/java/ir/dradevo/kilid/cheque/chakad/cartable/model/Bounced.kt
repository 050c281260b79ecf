package ir.dradevo.kilid.cheque.chakad.cartable.model

import ir.dradevo.kilid.R.color as AppColors
import ir.dradevo.kilid.R.string as ChequeStrings
import ir.dradevo.kilid.R.drawable as CommonIcons

/**
 * Bounced status, value 4. hasOperation is false even though a transfer and a return operation are
 * listed.
 */
data class Bounced(
    override var textId: Int = ChequeStrings.cartable_cheque_status_bounced,
    override var colorId: Int = AppColors.state_avoid,
    override var iconId: Int = CommonIcons.ic_alert_status,
    override var value: Int = 4,
    override var hasOperation: Boolean = false,
    override var operations: List<CartableChequeOperations> = listOf(
        Transfer(),
        Return()
    )
) : CartableChequeStatus()
