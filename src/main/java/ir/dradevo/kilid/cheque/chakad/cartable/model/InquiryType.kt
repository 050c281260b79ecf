package ir.dradevo.kilid.cheque.chakad.cartable.model

import androidx.annotation.Keep
import ir.dradevo.kilid.R.string as ChequeStrings
import ir.dradevo.kilid.R.string as CommonStrings

@Keep
enum class InquiryType(val title: Int, val buttonTitle: Int) {
    /**
     * Inquire is the only type whose button says back; every other type uses confirm and continue.
     */
    Inquire(title = CommonStrings.more_details, buttonTitle = CommonStrings.back),
    Transfer(title = ChequeStrings.cartable_cheque_transfer_operation, buttonTitle = CommonStrings.confirm_and_continue),
    Return(title = ChequeStrings.cartable_cheque_return_operation, buttonTitle = CommonStrings.confirm_and_continue),
    Revoke(title = ChequeStrings.cartable_cheque_void_operation, buttonTitle = CommonStrings.confirm_and_continue),
    Confirm(title = ChequeStrings.cartable_cheque_confirm_reject_operation, buttonTitle = CommonStrings.confirm_and_continue),
    Cash(title = ChequeStrings.cartable_cheque_cash_operation_title, buttonTitle = CommonStrings.confirm_and_continue),
    UndoCash(title = ChequeStrings.cartable_cheque_undo_cash_operation_title, buttonTitle = CommonStrings.confirm_and_continue),
    /**
     * NotImplemented reuses the void title, so on screen it looks the same as Revoke.
     */
    NotImplemented(title = ChequeStrings.cartable_cheque_void_operation, buttonTitle = CommonStrings.confirm_and_continue);
}
