package ir.dradevo.kilid.cheque.chakad.cartable.model

import ir.dradevo.kilid.R.string as ChequeStrings
import ir.dradevo.kilid.R.drawable as CommonIcons

/**
 * Cash operation that opens the inquiry as InquiryType.Cash.
 */
data class Cash(
    override var textId: Int = ChequeStrings.cartable_cheque_cash_operation,
    override var iconId: Int = CommonIcons.ic_white_tick_circle,
    override var inquiryType: InquiryType = InquiryType.Cash
) : CartableChequeOperations()
