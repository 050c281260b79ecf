/*
 * Navigation arguments for the cheque return screen: sayyad id, amount and due date as strings,
 * and an OTP flag. fromBundle requires the three strings and defaults the flag to false. equals,
 * hashCode and toString all cover the four fields. getIssueDate and isTransferFlow return the same
 * fields as getDueDate and getOtpRequired.
 */
package unnamed;

import android.os.Bundle;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReturnChequeFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    public final String amount;
    public final String dueDate;
    public final boolean otpRequired;
    public final String sayyadId;

    /**
     * Each string is checked for null before it is stored, so a null argument throws here.
     */
    public ReturnChequeFragmentArgs(String sayyadId, String amount, String dueDate, boolean otpRequired) {
        Intrinsics.checkNotNullParameter(sayyadId, "sayyadId");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(dueDate, "dueDate");
        this.sayyadId = sayyadId;
        this.amount = amount;
        this.dueDate = dueDate;
        this.otpRequired = otpRequired;
    }

    public static final ReturnChequeFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getDueDate() {
        return this.dueDate;
    }

    public final boolean getOtpRequired() {
        return this.otpRequired;
    }

    /**
     * The due date under the return screen's name for it.
     */
    public final String getIssueDate() {
        return this.dueDate;
    }

    /**
     * Whether the return needs an OTP first, as the return screen reads it.
     */
    public final boolean isTransferFlow() {
        return this.otpRequired;
    }

    public final String getSayyadId() {
        return this.sayyadId;
    }

    @Override
    public int hashCode() {
        // Combines the four hashes in field order with multiplier 31, so arguments that are equal
        // under equals give equal hashes.
        return (((((this.sayyadId.hashCode() * 31) + this.amount.hashCode()) * 31) + this.dueDate.hashCode()) * 31) + Boolean.hashCode(this.otpRequired);
    }

    @Override
    public String toString() {
        return "ReturnChequeFragmentArgs(sayyadId=" + this.sayyadId + ", amount=" + this.amount + ", dueDate=" + this.dueDate + ", otpRequired=" + this.otpRequired + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReturnChequeFragmentArgs)) {
            return false;
        }
        ReturnChequeFragmentArgs returnChequeFragmentArgs = (ReturnChequeFragmentArgs) obj;
        // The strings are compared by value and the flag directly; any difference makes the
        // objects unequal.
        if (!Intrinsics.areEqual(this.sayyadId, returnChequeFragmentArgs.sayyadId) || !Intrinsics.areEqual(this.amount, returnChequeFragmentArgs.amount) || !Intrinsics.areEqual(this.dueDate, returnChequeFragmentArgs.dueDate) || this.otpRequired != returnChequeFragmentArgs.otpRequired) {
            return false;
        }
        return true;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        public final ReturnChequeFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before any value is read from the bundle.
            bundle.setClassLoader(ReturnChequeFragmentArgs.class.getClassLoader());
            // A missing key and a key present with a null value raise different errors, so either
            // message tells which case occurred.
            if (!bundle.containsKey("sayyadId")) {
                throw new IllegalArgumentException("Required argument \"sayyadId\" is missing and does not have an android:defaultValue");
            }
            String sayyadId = bundle.getString("sayyadId");
            if (sayyadId == null) {
                throw new IllegalArgumentException("Argument \"sayyadId\" is marked as non-null but was passed a null value.");
            }
            if (!bundle.containsKey("amount")) {
                throw new IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue");
            }
            String amount = bundle.getString("amount");
            if (amount == null) {
                throw new IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.");
            }
            if (!bundle.containsKey("dueDate")) {
                throw new IllegalArgumentException("Required argument \"dueDate\" is missing and does not have an android:defaultValue");
            }
            String dueDate = bundle.getString("dueDate");
            if (dueDate == null) {
                throw new IllegalArgumentException("Argument \"dueDate\" is marked as non-null but was passed a null value.");
            }
            // The only optional argument: an absent key gives false.
            boolean otpRequired = bundle.containsKey("otpRequired") ? bundle.getBoolean("otpRequired") : false;
            return new ReturnChequeFragmentArgs(sayyadId, amount, dueDate, otpRequired);
        }
    }
}
