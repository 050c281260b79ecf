/*
 * Immutable navigation arguments for a screen: a payment request, an edit flag, an instant-pay
 * flag and an account. fromBundle, either static or through Companion, reads each key from a
 * Bundle in a fixed order. It throws for the first required value that is missing or null, or
 * whose class can't be stored in a Bundle. equals, hashCode and toString each cover all four
 * fields.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import ir.dradevo.kilid.common.domain.model.Account;
import ir.dradevo.kilid.common.domain.model.PaymentRequest;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

public final class CeremoniesFragmentArgs implements NavArgs {

  public static final Companion Companion = new Companion();
  public static final int $stable;
  public final PaymentRequest paymentRequest;
  public final boolean isEdit;
  public final boolean isInstantPay;
  public final Account account;

  static {
    $stable = 8;
  }

  /**
   * Null paymentRequest or account is rejected here, so the accessors and hashCode can use these
   * fields without null checks.
   */
  public CeremoniesFragmentArgs(PaymentRequest paymentRequest, boolean isEdit, boolean isInstantPay, Account account) {
    Intrinsics.checkNotNullParameter(paymentRequest, "paymentRequest");
    Intrinsics.checkNotNullParameter(account, "account");
    this.paymentRequest = paymentRequest;
    this.isEdit = isEdit;
    this.isInstantPay = isInstantPay;
    this.account = account;
  }

  /**
   * Delegates to the Companion, so both entry points share the same checks and order.
   */
  public static final CeremoniesFragmentArgs fromBundle(Bundle bundle) {
    return CeremoniesFragmentArgs.Companion.fromBundle(bundle);
  }

  public final Account getAccount() {
    return this.account;
  }

  public final PaymentRequest getPaymentRequest() {
    return this.paymentRequest;
  }

  public final boolean isEdit() {
    return this.isEdit;
  }

  public final boolean isInstantPay() {
    return this.isInstantPay;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof CeremoniesFragmentArgs)) {
      return false;
    } else {
      CeremoniesFragmentArgs args = (CeremoniesFragmentArgs) other;
      if (!Intrinsics.areEqual(this.paymentRequest, args.paymentRequest)) {
         return false;
      } else if (this.isEdit != args.isEdit) {
         return false;
      } else if (this.isInstantPay != args.isInstantPay) {
         return false;
      } else {
         return Intrinsics.areEqual(this.account, args.account);
      }
   }
  }

  @Override
  public int hashCode() {
    // Fields are folded with multiplier 31 in declaration order, so the two flags are not
    // interchangeable. With Boolean hashes 1231 for true and 1237 for false,
    // isEdit=true/isInstantPay=false and the reverse give hashes that differ by 5580.
    return ((this.paymentRequest.hashCode() * 31 + java.lang.Boolean.hashCode(this.isEdit)) * 31 + java.lang.Boolean.hashCode(this.isInstantPay)) * 31 + this.account.hashCode();
  }

  @Override
  public String toString() {
    return "CeremoniesFragmentArgs(paymentRequest=" + this.paymentRequest + ", isEdit=" + this.isEdit + ", isInstantPay=" + this.isInstantPay + ", account=" + this.account + ")";
  }

  public static final class Companion {
    public Companion() {
    }

    public final CeremoniesFragmentArgs fromBundle(Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // The class loader must be set before any get call so that parcelled PaymentRequest and
      // Account values are unmarshalled with a loader that can see those classes.
      bundle.setClassLoader(CeremoniesFragmentArgs.class.getClassLoader());
      if (!bundle.containsKey("paymentRequest")) {
         throw new IllegalArgumentException("Required argument \"paymentRequest\" is missing and does not have an android:defaultValue");
      } else if (!Parcelable.class.isAssignableFrom(PaymentRequest.class) && !Serializable.class.isAssignableFrom(PaymentRequest.class)) {
         throw new UnsupportedOperationException(PaymentRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      } else {
         // The value is cast directly, so a value of another type under this key ends in
         // ClassCastException rather than the missing-argument message.
         PaymentRequest paymentRequest = (PaymentRequest) bundle.get("paymentRequest");
         if (paymentRequest == null) {
            throw new IllegalArgumentException("Argument \"paymentRequest\" is marked as non-null but was passed a null value.");
         } else if (!bundle.containsKey("isEdit")) {
            throw new IllegalArgumentException("Required argument \"isEdit\" is missing and does not have an android:defaultValue");
         } else {
            // containsKey is tested first because getBoolean alone would quietly return false for
            // a missing key. Because paymentRequest is read first, an empty bundle reports
            // paymentRequest as the missing argument.
            boolean isEdit = bundle.getBoolean("isEdit");
            if (!bundle.containsKey("isInstantPay")) {
               throw new IllegalArgumentException("Required argument \"isInstantPay\" is missing and does not have an android:defaultValue");
            } else {
               boolean isInstantPay = bundle.getBoolean("isInstantPay");
               if (!bundle.containsKey("account")) {
                  throw new IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue");
               } else if (!Parcelable.class.isAssignableFrom(Account.class) && !Serializable.class.isAssignableFrom(Account.class)) {
                  throw new UnsupportedOperationException(Account.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
               } else {
                  Account account = (Account) bundle.get("account");
                  if (account == null) {
                     throw new IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.");
                  } else {
                     return new CeremoniesFragmentArgs(paymentRequest, isEdit, isInstantPay, account);
                  }
               }
            }
         }
      }
   }
  }
}
