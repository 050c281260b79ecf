/*
 * Lists the cash-related cheque outcomes, and gives each one a string resource for its displayed
 * title.
 */
package ir.dradevo.kilid.cheque.chakad.action.model

import androidx.annotation.Keep
import ir.dradevo.kilid.R

@Keep
enum class ChakadCashType(
    val titleRes: Int,
) {
    Cash(R.string.cartable_cheque_cash_operation_title),
    UndoCash(R.string.cartable_cheque_undo_cash_operation_title),
    Bounced(R.string.cartable_cheque_bounce_operation_title),
    /**
     * It uses the same title as Bounced, so both show the same text.
     */
    PartiallyBounced(R.string.cartable_cheque_bounce_operation_title),
    UnKnown(R.string.unknown);

}
