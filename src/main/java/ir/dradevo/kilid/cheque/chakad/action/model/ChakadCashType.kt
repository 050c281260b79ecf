package ir.dradevo.kilid.cheque.chakad.action.model

import androidx.annotation.Keep
import ir.dradevo.kilid.R.string as ChequeStrings
import ir.dradevo.kilid.R.string as CommonStrings

/**
 * Keeps the entry names intact, since they may be matched by name.
 */
@Keep
enum class ChakadCashType(
    val titleRes: Int,
) {
    Cash(ChequeStrings.cartable_cheque_cash_operation_title),
    UndoCash(ChequeStrings.cartable_cheque_undo_cash_operation_title),
    Bounced(ChequeStrings.cartable_cheque_bounce_operation_title),
    /**
     * Shares its title with Bounced, so the label alone cannot tell a partial bounce from a full
     * one.
     */
    PartiallyBounced(ChequeStrings.cartable_cheque_bounce_operation_title),
    UnKnown(CommonStrings.unknown);

}
