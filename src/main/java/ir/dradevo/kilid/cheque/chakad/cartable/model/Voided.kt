package ir.dradevo.kilid.cheque.chakad.cartable.model

import ir.dradevo.kilid.R.color as ChequeColors
import ir.dradevo.kilid.R.drawable as ChequeDrawables
import ir.dradevo.kilid.R.string as ChequeStrings

/**
 * Status shown for a voided cheque: numeric value 3, drawn with the unsuccessful icon, and it
 * offers no cheque operations.
 */
data class Voided(
    override var textId: Int = ChequeStrings.cartable_cheque_status_voided,
    override val colorId: Int = ChequeColors.state_avoid,
    override val iconId: Int = ChequeDrawables.ic_unsuccess,
    override val value: Int = 3,
    override val hasOperation: Boolean = false,
): CartableChequeStatus()
