/*
 * Carries the two navigation arguments of the cheque issuing screen, a Sheet and a
 * RequestedChequebooksItem, and rebuilds them from a Bundle. The static fromBundle forwards to the
 * Companion, which reads both keys and builds an instance only when both are present, throwing
 * otherwise. equals, hashCode and toString all cover both fields, so two instances holding equal
 * items compare equal and hash alike.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import ir.dradevo.kilid.common.domain.model.ChequeSheetsResponse.Sheet;
import ir.dradevo.kilid.common.domain.model.RequestedChequebooksResponse.RequestedChequebooksItem;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.navigation.NavArgs;

public final class ChequeIssuingFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);

    /**
     * $stable combines the two item classes' flags with bitwise OR, so a bit set in either class
     * is set here too.
     */
    public static final int $stable = RequestedChequebooksItem.$stable | Sheet.$stable;

    /**
     * Either field may be null: fromBundle passes on whatever Bundle.get returns for a present
     * key, and that includes null.
     */
    public final Sheet chequeSheetItem;

    public final RequestedChequebooksItem chequeBookItem;

    public ChequeIssuingFragmentArgs(
            Sheet chequeSheetItem, RequestedChequebooksItem chequeBookItem
    ) {
        this.chequeSheetItem = chequeSheetItem;
        this.chequeBookItem = chequeBookItem;
    }

    public static final ChequeIssuingFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public Sheet getChequeSheetItem() {
        return chequeSheetItem;
    }

    public RequestedChequebooksItem getChequeBookItem() {
        return chequeBookItem;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        // A null other fails this instanceof test, so equals(null) returns false.
        if (!(other instanceof ChequeIssuingFragmentArgs)) {
            return false;
        }
        ChequeIssuingFragmentArgs that = (ChequeIssuingFragmentArgs) other;
        if (!Intrinsics.areEqual(this.chequeSheetItem, that.chequeSheetItem))
            return false;
        if (!Intrinsics.areEqual(this.chequeBookItem, that.chequeBookItem))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null field counts as 0; for example, a null sheet and a book hashing to 5 give 31*0 +
        // 5 = 5.
        int result = chequeSheetItem == null ? 0 : chequeSheetItem.hashCode();
        result = 31 * result + (chequeBookItem == null ? 0 : chequeBookItem.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("ChequeIssuingFragmentArgs(");
        stringBuilder.append("chequeSheetItem=");
        stringBuilder.append(chequeSheetItem);
        stringBuilder.append(", ");
        stringBuilder.append("chequeBookItem=");
        stringBuilder.append(chequeBookItem);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ChequeIssuingFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before any read so that Parcelable values of the app's own
            // classes can be unparcelled from the Bundle.
            bundle.setClassLoader(ChequeIssuingFragmentArgs.class.getClassLoader());
            // The sheet key is checked first, so when both keys are missing the error names
            // chequeSheetItem.
            if (bundle.containsKey("chequeSheetItem")) {
                Class chequeSheetItemClass = Sheet.class;
                // The test is made on the declared class, not on the stored value; if the class
                // implements neither interface this branch throws UnsupportedOperationException
                // before anything is read.
                if (Parcelable.class.isAssignableFrom(chequeSheetItemClass)
                        || Serializable.class.isAssignableFrom(chequeSheetItemClass)) {
                    // A present key mapped to null yields a null sheet rather than an error.
                    Sheet chequeSheetItem = (Sheet) bundle.get("chequeSheetItem");
                    if (bundle.containsKey("chequeBookItem")) {
                        Class chequeBookItemClass = RequestedChequebooksItem.class;
                        if (Parcelable.class.isAssignableFrom(chequeBookItemClass)
                                || Serializable.class.isAssignableFrom(chequeBookItemClass)) {
                            RequestedChequebooksItem chequeBookItem =
                                    (RequestedChequebooksItem) bundle.get("chequeBookItem");
                            return new ChequeIssuingFragmentArgs(chequeSheetItem, chequeBookItem);
                        } else {
                            throw new UnsupportedOperationException(RequestedChequebooksItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                        }
                    } else {
                        throw new IllegalArgumentException("Required argument \"chequeBookItem\" is missing and does not have an android:defaultValue");
                    }
                } else {
                    throw new UnsupportedOperationException(Sheet.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"chequeSheetItem\" is missing and does not have an android:defaultValue");
            }
        }

        public Companion() {
        }
    }
}
