/*
 * Undo-cash operation pairing its title string and icon with InquiryType.UndoCash; as a data
 * class, two instances built without arguments are equal.
 */
package ir.dradevo.kilid.cheque.chakad.cartable.model

import ir.dradevo.kilid.R

data class UndoCash(
    override val textId: Int = R.string.cartable_cheque_undo_cash_operation_title,
    override val iconId: Int = R.drawable.ic_undo_cash,
    override val inquiryType: InquiryType = InquiryType.UndoCash
) : CartableChequeOperations()
