/*
 * Confirm-or-reject operation with a tick icon and the Confirm inquiry type, whose title is this
 * same string resource.
 */
package ir.dradevo.kilid.cheque.chakad.cartable.model

import ir.dradevo.kilid.R

data class ConfirmReject(
    override var textId: Int = R.string.cartable_cheque_confirm_reject_operation,
    override var iconId: Int = R.drawable.ic_white_tick_circle,
    override var inquiryType: InquiryType = InquiryType.Confirm
) : CartableChequeOperations()
