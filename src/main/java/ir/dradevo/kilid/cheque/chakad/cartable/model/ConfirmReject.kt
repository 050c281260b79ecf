package ir.dradevo.kilid.cheque.chakad.cartable.model

import ir.dradevo.kilid.R.string as ChequeStrings
import ir.dradevo.kilid.R.drawable as CommonIcons

/**
 * Confirm/reject operation, which shares its text resource with the Confirm inquiry title.
 */
data class ConfirmReject(
    override var textId: Int = ChequeStrings.cartable_cheque_confirm_reject_operation,
    override var iconId: Int = CommonIcons.ic_white_tick_circle,
    override var inquiryType: InquiryType = InquiryType.Confirm
) : CartableChequeOperations()
