/*
 * Comparator function for the account list's saved-order sort: each account's position in a stored
 * list of account numbers decides its place. Accounts found in that list keep its order. Accounts
 * not in the list, or every account when the list is null or empty, fall back to CIF order. It
 * implements Function2 and returns a boxed Integer, which the adapter unwraps into an int for
 * Collections.sort.
 */
package unnamed;

import ir.dradevo.kilid.common.domain.model.Account;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class AccountOrderComparator extends Lambda implements Function2 {
    /**
     * Saved order, matched against each account's getAccountNo(); may be null.
     */
    public final List accountOrder;

    public AccountOrderComparator(List list) {
        super(2);
        this.accountOrder = list;
    }

    // Orders by the saved account order; accounts missing from it come first, by CIF
    public final Integer invoke(Account account, Account account2) {
        Intrinsics.checkNotNullParameter(account, "o1");
        Intrinsics.checkNotNullParameter(account2, "o2");
        List list = this.accountOrder;
        // With no saved order, or an empty one, every pair falls back to plain CIF order.
        if (list == null || list.size() == 0) {
            String cif = account.getCif();
            String cif2 = account2.getCif();
            Intrinsics.checkNotNullExpressionValue(cif2, "getCif(...)");
            return cif.compareTo(cif2);
        }
        // indexOf uses equals, so saved entries must equal getAccountNo() values; -1 means the
        // account is not in the saved order.
        int indexOf = this.accountOrder.indexOf(account.getAccountNo());
        int indexOf2 = this.accountOrder.indexOf(account2.getAccountNo());
        if (indexOf == -1 && indexOf2 == -1) {
            String cif = account.getCif();
            String cif2 = account2.getCif();
            Intrinsics.checkNotNullExpressionValue(cif2, "getCif(...)");
            return cif.compareTo(cif2);
        }
        // A missing account sorts before a saved one, and otherwise the lower index wins. With
        // order [A, B, C], comparing C to A gives indexes 2 and 0, so the result is 1 and C goes
        // after A.
        return indexOf == -1 ? -1 : indexOf2 == -1 ? 1 : indexOf == indexOf2 ? 0 : indexOf >= indexOf2 ? 1 : -1;
    }

    /**
     * Generic Function2 entry point; both arguments are cast to Account, so any other type throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Account) obj, (Account) obj2);
    }
}
