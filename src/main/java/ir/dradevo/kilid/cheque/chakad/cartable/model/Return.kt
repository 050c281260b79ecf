package ir.dradevo.kilid.cheque.chakad.cartable.model

import ir.dradevo.kilid.R.drawable as ChequeIcons
import ir.dradevo.kilid.R.string as ChequeStrings

/**
 * Return operation entry; its inquiryType ties the action to InquiryType.Return.
 */
data class Return(
    override val textId: Int = ChequeStrings.cartable_cheque_return_operation,
    override val iconId: Int = ChequeIcons.ic_repeat,
    override val inquiryType: InquiryType = InquiryType.Return
) : CartableChequeOperations()
