/*
 * Builds the single navigation step from the wage account selection screen to the user info
 * confirm screen, carrying the chosen deposit number. The companion checks the number and returns
 * the action class. That class gives the navigation component a fixed action id and a bundle with
 * one string entry. Equality and hashing depend only on the deposit number.
 */
package ir.dradevo.kilid.cheque.chakad.selectaccountforwage;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import unnamed.R;

public abstract class SelectAccountWageDirections {
  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public Companion() {
    }

    /**
     * A null depositNumber throws before the action object is created.
     */
    public final NavDirections toChakadConfirmUserInfoFragment(String depositNumber) {
      Intrinsics.checkNotNullParameter(depositNumber, "depositNumber");
      return new ActionSelectAccountWageFragmentToChakadConfirmUserInfoFragment(depositNumber);
    }
  }

  public static final class ActionSelectAccountWageFragmentToChakadConfirmUserInfoFragment implements NavDirections {
    public final String depositNumber;

    public final int actionId;

    /**
     * The check is repeated here so direct construction keeps the same non-null rule.
     */
    public ActionSelectAccountWageFragmentToChakadConfirmUserInfoFragment(
        String depositNumber) {
      Intrinsics.checkNotNullParameter(depositNumber, "depositNumber");
      this.depositNumber = depositNumber;
      this.actionId = R.id.action_selectAccountWageFragment_to_chakadConfirmUserInfoFragment;
    }

    @Override
    public int getActionId() {
      return this.actionId;
    }

    @Override
    public Bundle getArguments() {
      Bundle result = new Bundle();
      // The key "depositNumber" is what the target screen reads. The string is stored without a
      // type check.
      result.putString("depositNumber", this.depositNumber);
      return result;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ActionSelectAccountWageFragmentToChakadConfirmUserInfoFragment)) return false;
      ActionSelectAccountWageFragmentToChakadConfirmUserInfoFragment o = (ActionSelectAccountWageFragmentToChakadConfirmUserInfoFragment)other;
      if(!Intrinsics.areEqual(this.depositNumber, o.depositNumber)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // depositNumber cannot be null, so its hash is used directly, and the constant action id is
      // left out.
      int result = depositNumber.hashCode();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSelectAccountWageFragmentToChakadConfirmUserInfoFragment(depositNumber=" + this.depositNumber + ")";
    }
  }
}
