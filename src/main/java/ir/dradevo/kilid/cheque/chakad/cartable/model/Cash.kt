/*
 * Operation with a tick icon and the Cash inquiry type, which supplies its title and
 * confirm-and-continue button.
 */
package ir.dradevo.kilid.cheque.chakad.cartable.model

import ir.dradevo.kilid.R

data class Cash(
    override var textId: Int = R.string.cartable_cheque_cash_operation,
    override var iconId: Int = R.drawable.ic_white_tick_circle,
    override var inquiryType: InquiryType = InquiryType.Cash
) : CartableChequeOperations()
