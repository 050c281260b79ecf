package ir.dradevo.kilid.cheque.chakad.cartable.model

import ir.dradevo.kilid.R.drawable as ChequeIcons
import ir.dradevo.kilid.R.string as ChequeStrings

/**
 * Undo-cash operation entry; its inquiryType ties the action to InquiryType.UndoCash.
 */
data class UndoCash(
    override val textId: Int = ChequeStrings.cartable_cheque_undo_cash_operation_title,
    override val iconId: Int = ChequeIcons.ic_undo_cash,
    override val inquiryType: InquiryType = InquiryType.UndoCash
) : CartableChequeOperations()
