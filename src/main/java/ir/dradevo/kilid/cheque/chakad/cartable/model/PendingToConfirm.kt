/*
 * Status awaiting the user's confirmation: code 12, question icon, hasOperation true, and a single
 * ConfirmReject operation.
 */
package ir.dradevo.kilid.cheque.chakad.cartable.model

import ir.dradevo.kilid.R
import unnamed.Flavor

data class PendingToConfirm(
    override var textId: Int = R.string.cartable_cheque_status_pending_to_confirm,
    override val colorId: Int = if ("shahr" == Flavor.Flavor.SHAHR.key) R.color.grey_dark else R.color.primary_color,
    override val iconId: Int = R.drawable.ic_question_circle,
    override val value: Int = 12,
    override val hasOperation: Boolean = true,
    override var operations: List<CartableChequeOperations> = listOf(ConfirmReject())
) : CartableChequeStatus()
