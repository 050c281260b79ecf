/*
 * Stateless comparator function that orders accounts by the natural String order of their CIF. A
 * single shared INSTANCE serves the adapter's CIF sort mode and is wrapped there into a
 * Comparator.
 */
package unnamed;

import ir.dradevo.kilid.common.domain.model.Account;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class CifComparator extends Lambda implements Function2 {
    public static final CifComparator INSTANCE = new CifComparator();

    public CifComparator() {
        super(2);
    }

    public final Integer invoke(Account account, Account account2) {
        Intrinsics.checkNotNullParameter(account, "o1");
        Intrinsics.checkNotNullParameter(account2, "o2");
        String cif = account.getCif();
        String cif2 = account2.getCif();
        Intrinsics.checkNotNullExpressionValue(cif2, "getCif(...)");
        // String.compareTo is lexicographic, so "1000" sorts before "999".
        return cif.compareTo(cif2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Account) obj, (Account) obj2);
    }
}
