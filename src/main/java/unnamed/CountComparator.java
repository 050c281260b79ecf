/*
 * Stateless comparator function for the adapter's count sort mode, which puts accounts with higher
 * counts first. One shared INSTANCE is used.
 */
package unnamed;

import ir.dradevo.kilid.common.domain.model.Account;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class CountComparator extends Lambda implements Function2 {
    public static final CountComparator INSTANCE = new CountComparator();

    public CountComparator() {
        super(2);
    }

    public final Integer invoke(Account account, Account account2) {
        Intrinsics.checkNotNullParameter(account, "o1");
        Intrinsics.checkNotNullParameter(account2, "o2");
        // Arguments are swapped for a descending order; a null count counts as 0, so it sorts
        // last.
        int intValue = account2.getCount() == null ? 0 : account2.getCount();
        int count = account.getCount() == null ? 0 : account.getCount();
        // Counts 3 and 5 give compare(5, 3) = 1, so the account with 5 is placed before the
        // account with 3.
        return Intrinsics.compare(intValue, count);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Account) obj, (Account) obj2);
    }
}
