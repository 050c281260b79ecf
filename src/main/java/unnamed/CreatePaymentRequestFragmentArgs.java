/*
 * Holds and reads back the three arguments of the create-payment-request screen: an optional
 * payment request, a required account and an edit-mode flag. fromBundle hands the destination's
 * Bundle to the companion, which checks each key in turn, type-checks the argument classes and
 * builds an immutable instance. equals, hashCode and toString cover the same three fields.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import ir.dradevo.kilid.common.domain.model.Account;
import ir.dradevo.kilid.common.domain.model.PaymentRequest;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.navigation.NavArgs;

public final class CreatePaymentRequestFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    public static final int stable = 8;
    public final Account account;
    public final boolean isEditMode;
    public final PaymentRequest paymentRequest;

    /**
     * Static entry point that only forwards to the companion, so both paths parse a bundle the
     * same way.
     */
    public static final CreatePaymentRequestFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle2(bundle);
    }

    /**
     * paymentRequest may be null, as the bundle reader allows; account is checked here too, so no
     * instance holds a null account.
     */
    public CreatePaymentRequestFragmentArgs(PaymentRequest paymentRequest, Account account, boolean isEditMode) {
        Intrinsics.checkNotNullParameter(account, "account");
        this.paymentRequest = paymentRequest;
        this.account = account;
        this.isEditMode = isEditMode;
    }

    public final PaymentRequest getPaymentRequest() {
        return this.paymentRequest;
    }

    public final Account getAccount() {
        return this.account;
    }

    public final boolean isEditMode() {
        return this.isEditMode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CreatePaymentRequestFragmentArgs)) {
            return false;
        }
        CreatePaymentRequestFragmentArgs other = (CreatePaymentRequestFragmentArgs) o;
        if (!Intrinsics.areEqual(this.paymentRequest, other.paymentRequest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.account, other.account)) {
            return false;
        }
        return this.isEditMode == other.isEditMode;
    }

    @Override
    public int hashCode() {
        PaymentRequest request = this.paymentRequest;
        // A null paymentRequest contributes 0; e.g. a null request, account hash h and isEditMode
        // true give (0 * 31 + h) * 31 + 1231, 1231 being Boolean.hashCode(true).
        return ((request == null ? 0 : request.hashCode()) * 31 + this.account.hashCode()) * 31
                + Boolean.hashCode(this.isEditMode);
    }

    @Override
    public String toString() {
        return "CreatePaymentRequestFragmentArgs(paymentRequest=" + this.paymentRequest + ", account=" + this.account
                + ", isEditMode=" + this.isEditMode + ")";
    }

    public static final class Companion {
        // Overload taking the constructor marker
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final CreatePaymentRequestFragmentArgs fromBundle2(Bundle bundle) {
            PaymentRequest paymentRequest;
            boolean isEditMode;
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Setting the app's class loader first lets the Bundle unmarshal the app's own
            // Parcelable classes when get() reads them.
            bundle.setClassLoader(CreatePaymentRequestFragmentArgs.class.getClassLoader());
            // The paymentRequest key must be present, though its value may be null; a missing key
            // throws IllegalArgumentException, and because it is checked before account, a bundle
            // missing both reports paymentRequest.
            if (bundle.containsKey("paymentRequest")) {
                // Both class checks give fixed results for a given build, so for every bundle they
                // either always pass or always throw.
                if (Parcelable.class.isAssignableFrom(PaymentRequest.class) || Serializable.class.isAssignableFrom(PaymentRequest.class)) {
                    paymentRequest = (PaymentRequest) bundle.get("paymentRequest");
                } else {
                    throw new UnsupportedOperationException(PaymentRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"paymentRequest\" is missing and does not have an android:defaultValue");
            }
            if (bundle.containsKey("account")) {
                if (Parcelable.class.isAssignableFrom(Account.class) || Serializable.class.isAssignableFrom(Account.class)) {
                    Object obj = bundle.get("account");
                    Account account = (Account) obj;
                    // Unlike paymentRequest, a present account key holding null is refused.
                    if (obj != null) {
                        // isEditMode is the only optional argument; without its key it defaults to
                        // false.
                        if (bundle.containsKey("isEditMode")) {
                            isEditMode = bundle.getBoolean("isEditMode");
                        } else {
                            isEditMode = false;
                        }
                        return new CreatePaymentRequestFragmentArgs(paymentRequest, account, isEditMode);
                    }
                    throw new IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.");
                }
                throw new UnsupportedOperationException(Account.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            throw new IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue");
        }
    }
}
