/*
 * Return operation for a cheque, pairing its label and repeat icon with InquiryType.Return.
 */
package ir.dradevo.kilid.cheque.chakad.cartable.model

import ir.dradevo.kilid.R

data class Return(
    override val textId: Int = R.string.cartable_cheque_return_operation,
    override val iconId: Int = R.drawable.ic_repeat,
    override val inquiryType: InquiryType = InquiryType.Return
) : CartableChequeOperations()
