/*
 * Holds navigation arguments: a sayyadId string, an amount string and an otpRequired flag.
 * fromBundle, either static or on the Companion, reads them from a Bundle. Both strings must be
 * present and non-null, and otpRequired defaults to false when its key is absent. Equality,
 * hashCode and toString cover all three fields.
 */
package unnamed;

import android.os.Bundle;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TransferChequeFragmentArgs implements NavArgs {
    public static final Companion companion = new Companion(null);
    public final String amount;
    public final boolean otpRequired;
    public final String sayyadId;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final TransferChequeFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.setClassLoader(TransferChequeFragmentArgs.class.getClassLoader());
            // Checks run in order, sayyadId before amount, so when both are missing the error
            // names sayyadId.
            if (!bundle.containsKey("sayyadId")) {
                throw new IllegalArgumentException("Required argument \"sayyadId\" is missing and does not have an android:defaultValue");
            } else if (bundle.getString("sayyadId") == null) {
                throw new IllegalArgumentException("Argument \"sayyadId\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("amount")) {
                throw new IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue");
            } else if (bundle.getString("amount") == null) {
                throw new IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.");
            } else {
                // Each string is read a second time here; the checks above have already ensured
                // neither is null.
                return new TransferChequeFragmentArgs(bundle.getString("sayyadId"), bundle.getString("amount"), bundle.containsKey("otpRequired") ? bundle.getBoolean("otpRequired") : false);
            }
        }
    }

    public TransferChequeFragmentArgs(String sayyadId, String amount, boolean otpRequired) {
        // checkNotNullParameter throws on null, so direct construction keeps the same non-null
        // rule as fromBundle.
        Intrinsics.checkNotNullParameter(sayyadId, "sayyadId");
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.sayyadId = sayyadId;
        this.amount = amount;
        this.otpRequired = otpRequired;
    }

    public static final TransferChequeFragmentArgs fromBundle(Bundle bundle) {
        return companion.fromBundle(bundle);
    }

    public final String getAmount() {
        return this.amount;
    }

    public final boolean getOtpRequired() {
        return this.otpRequired;
    }

    public final String getSayyadId() {
        return this.sayyadId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransferChequeFragmentArgs)) {
            return false;
        }
        TransferChequeFragmentArgs transferChequeFragmentArgs = (TransferChequeFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.sayyadId, transferChequeFragmentArgs.sayyadId)) {
            return false;
        }
        // amount is compared only when sayyadId matches, and otpRequired only when both strings
        // match.
        return !Intrinsics.areEqual(this.amount, transferChequeFragmentArgs.amount) ? false : this.otpRequired == transferChequeFragmentArgs.otpRequired;
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31. For example, string hashes 1 and 2 with
        // otpRequired false give (1*31+2)*31+1237 = 2260.
        return (((this.sayyadId.hashCode() * 31) + this.amount.hashCode()) * 31) + Boolean.hashCode(this.otpRequired);
    }

    @Override
    public String toString() {
        return "TransferChequeFragmentArgs(sayyadId=" + this.sayyadId + ", amount=" + this.amount + ", otpRequired=" + this.otpRequired + ')';
    }
}
