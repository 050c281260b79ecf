/*
 * A navigation argument holder that carries one required, non-null string under the key "number"
 * into a fragment. The static fromBundle forwards to the companion, which reads the bundle and
 * either builds the instance or throws IllegalArgumentException. Equality, hashing and toString
 * all derive from that single string.
 */
package unnamed;

import android.os.Bundle;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoanInquiryFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    public final String number;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final LoanInquiryFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Points the bundle at this class's loader before any read, so parcelled values are
            // restored with the app's classes.
            bundle.setClassLoader(LoanInquiryFragmentArgs.class.getClassLoader());
            // A missing key and a key mapped to null fail with different messages; an empty string
            // is accepted and becomes the argument.
            if (bundle.containsKey("number")) {
                String string = bundle.getString("number");
                if (string != null) {
                    return new LoanInquiryFragmentArgs(string);
                }
                throw new IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Required argument \"number\" is missing and does not have an android:defaultValue");
        }
    }

    public LoanInquiryFragmentArgs(String number) {
        // Direct construction also rejects null, so number is never null after this point and
        // hashCode can call it without a check.
        Intrinsics.checkNotNullParameter(number, "number");
        this.number = number;
    }

    public static final LoanInquiryFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final String getNumber() {
        return this.number;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof LoanInquiryFragmentArgs) && Intrinsics.areEqual(this.number, ((LoanInquiryFragmentArgs) obj).number);
    }

    public int hashCode() {
        return this.number.hashCode();
    }

    public String toString() {
        return "LoanInquiryFragmentArgs(number=" + this.number + ")";
    }
}
