/*
 * Generates sample cheque records. buildTestCheques walks an integer range and builds one
 * ChequeRecord per index. Each record gets a status from createStatus, several random numeric
 * strings, a bank icon looked up from a random three-digit code, and the fixed UndoCash cash type.
 * Apart from the status and cash type, each value is random, so two calls with the same range give
 * different records.
 */
package unnamed;

import ir.dradevo.kilid.cheque.chakad.action.model.ChakadCashType;
import ir.dradevo.kilid.cheque.chakad.cartable.model.Blocked;
import ir.dradevo.kilid.cheque.chakad.cartable.model.Bounced;
import ir.dradevo.kilid.cheque.chakad.cartable.model.CartableChequeStatus;
import ir.dradevo.kilid.cheque.chakad.cartable.model.EnCashed;
import ir.dradevo.kilid.cheque.chakad.cartable.model.Guaranteed;
import ir.dradevo.kilid.cheque.chakad.cartable.model.Issued;
import ir.dradevo.kilid.cheque.chakad.cartable.model.OnGoing;
import ir.dradevo.kilid.cheque.chakad.cartable.model.PartiallyBounced;
import ir.dradevo.kilid.cheque.chakad.cartable.model.PendingForGuarantor;
import ir.dradevo.kilid.cheque.chakad.cartable.model.Registered;
import ir.dradevo.kilid.cheque.chakad.cartable.model.Returned;
import ir.dradevo.kilid.cheque.chakad.cartable.model.Transferred;
import ir.dradevo.kilid.cheque.chakad.cartable.model.UndoCash;
import ir.dradevo.kilid.cheque.chakad.cartable.model.Voided;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.IntIterator;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class ChequeStatusFactory {


    public final CartableChequeStatus createStatus(int index) {
        // The Registered status gets an UndoCash operation at the front of its list, but it is
        // kept only when index % 13 is 1; every other case replaces it.
        Registered registered = new Registered();
        CartableChequeStatus status = registered;
        registered.getOperations().add(0, new UndoCash());
        // Java's % keeps the sign, so index 14 gives 1 (Registered) and 25 gives 12 (Blocked),
        // while 13 gives 0 and -1 gives -1, and both of those fall to the default.
        switch (index % 13) {
            case 1:
                break;
            case 2:
                status = new EnCashed();
                break;
            case 3:
                status = new Voided();
                break;
            case 4:
                status = new Bounced();
                break;
            case 5:
                status = new PartiallyBounced();
                break;
            case 6:
                status = new PendingForGuarantor();
                break;
            case 7:
                status = new Issued();
                break;
            case 8:
                status = new OnGoing();
                break;
            case 9:
                status = new Guaranteed();
                break;
            case 10:
                status = new Transferred();
                break;
            case 11:
                status = new Returned();
                break;
            case 12:
                status = new Blocked();
                break;
            default:
                // index 0 and negative indices get a plain status
                status = new CartableChequeStatus();
                break;
        }
        return status;
    }

    public final String defaultAmountText() {
        // IntRange is inclusive, so the result is any whole number from 14010000 to 15000000,
        // written as a decimal string.
        return String.valueOf(RangesKt.random(new IntRange(14010000, 15000000), Random.Default));
    }


    public final String formatAmount(IntRange range) {
        // Picks uniformly from the inclusive range; an empty range makes Kotlin's random throw.
        return String.valueOf(RangesKt.random(range, Random.Default));
    }

    /**
     * A null code, or a code with no catalog entry, falls back to the Ayandeh logo.
     */
    public final int parseBankCode(String bankCode) {
        String paddedCode = null;
        if (bankCode != null) { 
            // Codes shorter than three characters get leading zeros, so "7" becomes "007"; longer
            // codes pass through unchanged.
            paddedCode = StringsKt.padStart(bankCode, 3, '0');
            Bank bank = BankCatalog.INSTANCE.findByCode(paddedCode);
            return bank != null ? bank.getIconRes() : ir.dradevo.kilid.R.drawable.ayandeh;
        }
        return ir.dradevo.kilid.R.drawable.ayandeh;
    }

    public final ArrayList buildTestCheques(IntRange requireRange) {
        // Fails fast with Kotlin's null-parameter exception before any record is built.
        Intrinsics.checkNotNullParameter(requireRange, "range");
        ArrayList list = new ArrayList();

        Iterator iterator = requireRange.iterator();
        // An empty range never enters the loop and returns an empty list.
        while (iterator.hasNext()) {
            int statusIndex = ((IntIterator) iterator).nextInt();
            list.add(new ChequeRecord(createStatus(statusIndex),
                    formatAmount(new IntRange(0, 999999999)),
                    formatAmount(new IntRange(0, 999999999)),
                    defaultAmountText(),
                    formatAmount(new IntRange(0, 999999999)),
                    formatAmount(new IntRange(0, 999999999)),
                    parseBankCode(formatAmount(new IntRange(0, 999))),
                    ChakadCashType.UndoCash
            ));
        }

        return list;
    }

}
