/*
 * Lists the kinds of inquiry an operation can open, each pairing a title string resource with a
 * button-label string resource.
 */
package ir.dradevo.kilid.cheque.chakad.cartable.model

import androidx.annotation.Keep
import ir.dradevo.kilid.R

@Keep
enum class InquiryType(val title: Int, val buttonTitle: Int) {
    /**
     * Inquire alone uses the back label; every other constant uses confirm-and-continue.
     */
    Inquire(title = R.string.more_details, buttonTitle = R.string.back),
    Transfer(title = R.string.cartable_cheque_transfer_operation, buttonTitle = R.string.confirm_and_continue),
    Return(title = R.string.cartable_cheque_return_operation, buttonTitle = R.string.confirm_and_continue),
    Revoke(title = R.string.cartable_cheque_void_operation, buttonTitle = R.string.confirm_and_continue),
    Confirm(title = R.string.cartable_cheque_confirm_reject_operation, buttonTitle = R.string.confirm_and_continue),
    Cash(title = R.string.cartable_cheque_cash_operation_title, buttonTitle = R.string.confirm_and_continue),
    UndoCash(title = R.string.cartable_cheque_undo_cash_operation_title, buttonTitle = R.string.confirm_and_continue),
    /**
     * NotImplemented shares Revoke's title resource.
     */
    NotImplemented(title = R.string.cartable_cheque_void_operation, buttonTitle = R.string.confirm_and_continue);
}
