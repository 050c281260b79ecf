/*
 * Builds the navigation step from the cheque request select screen to the confirm screen, carrying
 * the chosen sheet count and deposit. The companion factory checks sheetCount and returns the
 * action class. The navigation component reads getActionId and getArguments from that class.
 * Equality and hashing cover only the two carried values.
 */
package ir.dradevo.kilid.cheque.chakad.chequerequest.selectscreen;

import android.os.Bundle;
import android.os.Parcelable;

import ir.dradevo.kilid.common.domain.model.DepositCheque;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import unnamed.R;

public abstract class ChequeRequestSelectScreenDirections {
  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public Companion() {
    }

    /**
     * sheetCount must not be null, and a null value throws before any object is built. deposit is
     * passed on unchecked and may be null.
     */
    public final NavDirections toChequeRequestConfirmFragment(String sheetCount,
        DepositCheque deposit) {
      Intrinsics.checkNotNullParameter(sheetCount, "sheetCount");
      return new ActionChequeRequestFragmentToChequeRequestConfirmFragment(sheetCount, deposit);
    }
  }

  public static final class ActionChequeRequestFragmentToChequeRequestConfirmFragment implements NavDirections {
    public final String sheetCount;

    public final DepositCheque deposit;

    public final int actionId;

    public ActionChequeRequestFragmentToChequeRequestConfirmFragment(String sheetCount,
        DepositCheque deposit) {
      Intrinsics.checkNotNullParameter(sheetCount, "sheetCount");
      this.sheetCount = sheetCount;
      this.deposit = deposit;
      // The id is the same for every instance, so equals and hashCode leave it out.
      this.actionId = R.id.action_chequeRequestFragment_to_chequeRequestConfirmFragment;
    }

    @Override
    public int getActionId() {
      return this.actionId;
    }

    @Override
    public Bundle getArguments() {
      Bundle result = new Bundle();
      result.putString("sheetCount", this.sheetCount);
      // The branch depends on the DepositCheque class and not on the stored value, so each call
      // takes the same path. A null deposit is still put under "deposit". If the class is neither
      // Parcelable nor Serializable, every call throws.
      if (Parcelable.class.isAssignableFrom(DepositCheque.class)) {
        result.putParcelable("deposit", (Parcelable) this.deposit);
      } else if (Serializable.class.isAssignableFrom(DepositCheque.class)) {
        result.putSerializable("deposit", (Serializable) (Object) this.deposit);
      } else {
        throw new UnsupportedOperationException(DepositCheque.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      return result;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ActionChequeRequestFragmentToChequeRequestConfirmFragment)) return false;
      ActionChequeRequestFragmentToChequeRequestConfirmFragment o = (ActionChequeRequestFragmentToChequeRequestConfirmFragment)other;
      if(!Intrinsics.areEqual(this.sheetCount, o.sheetCount)) return false;
      if(!Intrinsics.areEqual(this.deposit, o.deposit)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // Example: sheetCount "1" hashes to 49, and 49 * 31 = 1519. A null deposit then adds 0, so
      // the result is 1519.
      int result = sheetCount.hashCode();
      result = 31 * result;
      DepositCheque $deposit = deposit;
      result += ($deposit == null) ? 0 : deposit.hashCode();
      return result;
    }

    @Override
    public String toString() {
      return "ActionChequeRequestFragmentToChequeRequestConfirmFragment(sheetCount=" + this.sheetCount + ", deposit=" + this.deposit + ")";
    }
  }
}
