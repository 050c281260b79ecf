/*
 * Carries the two navigation arguments of the cheque request confirm screen: a non-null sheet
 * count string and a DepositCheque that may be null. Instances come either from the constructor or
 * from fromBundle, which validates the Bundle before building one. equals, hashCode and toString
 * treat the pair as a value.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import ir.dradevo.kilid.common.domain.model.DepositCheque;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.navigation.NavArgs;

public final class ChequeRequestConfirmFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    public static final int stable = DepositCheque.$stable;
    public final DepositCheque deposit;
    /**
     * Never null: the constructor rejects null, and fromBundle checks the bundle value first.
     */
    public final String sheetCount;

    public ChequeRequestConfirmFragmentArgs(String sheetCount2, DepositCheque deposit2) {
        Intrinsics.checkNotNullParameter(sheetCount2, "sheetCount");
        this.sheetCount = sheetCount2;
        // deposit is stored without a null check, so null is a valid value, and equals and
        // hashCode both handle it.
        this.deposit = deposit2;
    }

    public final String getSheetCount() {
        return this.sheetCount;
    }

    /**
     * The chosen current account under the confirm screen's name for it.
     */
    public final DepositCheque getCheque() {
        return getDeposit();
    }

    public final DepositCheque getDeposit() {
        return this.deposit;
    }

    /**
     * Static entry point that only forwards to Companion.fromBundle.
     */
    public static final ChequeRequestConfirmFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChequeRequestConfirmFragmentArgs)) {
            return false;
        }
        ChequeRequestConfirmFragmentArgs other = (ChequeRequestConfirmFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.sheetCount, other.sheetCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deposit, other.deposit)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes 31 times the sheetCount hash plus the deposit hash, or 0 for a null deposit;
        // for sheetCount "5" (hash 53) and no deposit this gives 1643.
        int result = this.sheetCount.hashCode() * 31;
        DepositCheque depositCheque = this.deposit;
        return result + (depositCheque == null ? 0 : depositCheque.hashCode());
    }

    @Override
    public String toString() {
        return "ChequeRequestConfirmFragmentArgs(sheetCount=" + this.sheetCount + ", deposit=" + this.deposit + ')';
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ChequeRequestConfirmFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Setting the class loader first lets the bundle unmarshal the DepositCheque stored
            // under "deposit", a class from outside the framework.
            bundle.setClassLoader(ChequeRequestConfirmFragmentArgs.class.getClassLoader());
            if (!bundle.containsKey("sheetCount")) {
                throw new IllegalArgumentException("Required argument \"sheetCount\" is missing and does not have an android:defaultValue");
            } else if (bundle.getString("sheetCount") == null) {
                throw new IllegalArgumentException("Argument \"sheetCount\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("deposit")) {
                throw new IllegalArgumentException("Required argument \"deposit\" is missing and does not have an android:defaultValue");
            } else if (!Parcelable.class.isAssignableFrom(DepositCheque.class) && !Serializable.class.isAssignableFrom(DepositCheque.class)) {
                throw new UnsupportedOperationException(DepositCheque.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                // A stored value of another type makes this cast throw ClassCastException.
                return new ChequeRequestConfirmFragmentArgs(bundle.getString("sheetCount"), (DepositCheque) bundle.get("deposit"));
            }
        }
    }
}
