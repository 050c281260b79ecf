package ir.dradevo.kilid.cheque.chakad.cartable.model

import ir.dradevo.kilid.R.color as ChequeColors
import ir.dradevo.kilid.R.drawable as ChequeIcons
import ir.dradevo.kilid.R.string as ChequeStrings
import unnamed.Flavor as FlavorConfig

/**
 * Pending confirmation, value 12, offering a single ConfirmReject operation. Colour is grey_dark
 * when the SHAHR flavor key equals "shahr", otherwise primary_color.
 */
data class PendingToConfirm(
    override var textId: Int = ChequeStrings.cartable_cheque_status_pending_to_confirm,
    override val colorId: Int = if ("shahr" == FlavorConfig.Flavor.SHAHR.key) ChequeColors.grey_dark else ChequeColors.primary_color,
    override val iconId: Int = ChequeIcons.ic_question_circle,
    override val value: Int = 12,
    override val hasOperation: Boolean = true,
    override var operations: List<CartableChequeOperations> = listOf(ConfirmReject())
) : CartableChequeStatus()
