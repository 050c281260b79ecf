package ir.dradevo.kilid.cheque.chakad.cartable.model

import ir.dradevo.kilid.R.drawable as ChequeIcons
import ir.dradevo.kilid.R.string as ChequeStrings

/**
 * Transfer operation entry; its inquiryType ties the action to InquiryType.Transfer.
 */
data class Transfer(
    override val textId: Int = ChequeStrings.cartable_cheque_transfer_operation,
    override val iconId: Int = ChequeIcons.ic_transfer,
    override val inquiryType: InquiryType = InquiryType.Transfer
) : CartableChequeOperations()
