/*
 * Lets one listener serve the selector's three row kinds; an implementation branches on whichever
 * argument arrived.
 */
package unnamed;

import ir.dradevo.kilid.common.domain.model.AccountSelectionDeposit;

/**
 * What a tap in the account/cheque-sheet selector picked: a sheet count, a deposit, or a label.
 * Exactly one argument is non-null.
 */
public interface SelectionCallback {

    void invoke(String sheetCount, AccountSelectionDeposit deposit, String label);
}
