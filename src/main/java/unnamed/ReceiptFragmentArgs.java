/*
 * Carries the three arguments of a receipt screen (a deposit number, a request ID and a transfer
 * type code) and rebuilds them from a Bundle. fromBundle forwards to the Companion, which checks
 * keys in a fixed order and throws at the first missing or invalid one. The two strings may be
 * null, while the code must be non-null both there and in the constructor. Instances are immutable
 * value objects: equals, hashCode and toString all use the three fields.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import ir.dradevo.kilid.common.domain.model.TransferTypeCode;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReceiptFragmentArgs implements NavArgs {
  public static final Companion Companion = new Companion(null);

  public final String depositNumber;

  public final String requestId;

  @NotNull
  public final TransferTypeCode transferTypeCode;

  public ReceiptFragmentArgs(String depositNumber, String requestId,
      @NotNull TransferTypeCode transferTypeCode) {
    // Throws NullPointerException before any field is set when transferTypeCode is null.
    Intrinsics.checkNotNullParameter(transferTypeCode, "transferTypeCode");
    this.depositNumber = depositNumber;
    this.requestId = requestId;
    this.transferTypeCode = transferTypeCode;
  }

  @NotNull
  public static final ReceiptFragmentArgs fromBundle(@NotNull Bundle bundle) {
    return Companion.fromBundle(bundle);
  }

  public final String getDepositNumber() {
    return this.depositNumber;
  }

  public final String getRequestId() {
    return this.requestId;
  }

  @NotNull
  public final TransferTypeCode getTransferTypeCode() {
    return this.transferTypeCode;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ReceiptFragmentArgs)) return false;
    ReceiptFragmentArgs receiptFragmentArgs = (ReceiptFragmentArgs) other;
    // areEqual treats two nulls as equal, so args whose deposit numbers are both null can still
    // match.
    if (!Intrinsics.areEqual(this.depositNumber, receiptFragmentArgs.depositNumber)) return false;
    if (!Intrinsics.areEqual(this.requestId, receiptFragmentArgs.requestId)) return false;
    // The code is compared by reference, not with equals.
    return this.transferTypeCode == receiptFragmentArgs.transferTypeCode;
  }

  @Override
  public int hashCode() {
    String str = this.depositNumber;
    int i = (str == null ? 0 : str.hashCode()) * 31;
    String str2 = this.requestId;
    // Computes (h(depositNumber) * 31 + h(requestId)) * 31 + h(code), with null strings counted as
    // 0; e.g. when both strings are null the result is just 31 * 31 * 0 + h(code), the code's own
    // hash.
    return ((i + (str2 != null ? str2.hashCode() : 0)) * 31) + this.transferTypeCode.hashCode();
  }

  @Override
  public String toString() {
    return "ReceiptFragmentArgs(depositNumber=" + this.depositNumber + ", requestId=" + this.requestId + ", transferTypeCode=" + this.transferTypeCode + ')';
  }

  public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
          this();
      }

      @NotNull
      public final ReceiptFragmentArgs fromBundle(@NotNull Bundle bundle) {
          Intrinsics.checkNotNullParameter(bundle, "bundle");
          // The class loader is set first so that the stored transfer type code can be read back
          // as its own class.
          bundle.setClassLoader(ReceiptFragmentArgs.class.getClassLoader());
          if(!bundle.containsKey("depositNumber")) {
              throw new IllegalArgumentException("Required argument \"depositNumber\" is missing and does not have an android:defaultValue");
          } else {
              // The key is present, but the value read may still be null; null is passed on as is.
              String depositNumber = (String)bundle.getString("depositNumber");
              if(!bundle.containsKey("requestId")) {
                  throw new IllegalArgumentException("Required argument \"requestId\" is missing and does not have an android:defaultValue");
              } else {
                  String requestId = (String)bundle.getString("requestId");
                  if(!bundle.containsKey("transferTypeCode")) {
                      throw new IllegalArgumentException("Required argument \"transferTypeCode\" is missing and does not have an android:defaultValue");
                  } else if(!Parcelable.class.isAssignableFrom(TransferTypeCode.class) && !Serializable.class.isAssignableFrom(TransferTypeCode.class)) {
                      // Thrown unless the code type is Parcelable or Serializable, before any
                      // value is read.
                      throw new UnsupportedOperationException(TransferTypeCode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                  } else {
                      TransferTypeCode transferTypeCode = (TransferTypeCode)bundle.get("transferTypeCode");
                      if(transferTypeCode == null) {
                          throw new IllegalArgumentException("Argument \"transferTypeCode\" is marked as non-null but was passed a null value.");
                      } else {
                          return new ReceiptFragmentArgs(depositNumber, requestId, transferTypeCode);
                      }
                  }
              }
          }
      }

      public Companion() {}
  }
}
