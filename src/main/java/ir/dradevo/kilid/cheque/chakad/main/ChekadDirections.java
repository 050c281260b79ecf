/*
 * Builds the navigation steps out of the main chakad screen. Five targets take no arguments and
 * get ActionOnlyNavDirections with fixed ids. The user info confirm step carries a deposit number,
 * and the certificate result step carries certificate data, each through its own action class. The
 * navigation component reads the action id and bundle from those classes. Each companion call
 * returns a new object.
 */
package ir.dradevo.kilid.cheque.chakad.main;

import android.os.Bundle;
import android.os.Parcelable;

import ir.dradevo.kilid.common.domain.model.DigitalCertificateInfo;

import java.io.Serializable;

import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import unnamed.R;

public abstract class ChekadDirections {
  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public Companion() {
    }

    public final NavDirections toCreateChakadProfileFragment() {
      return new ActionOnlyNavDirections(R.id.action_chekadFragment_to_createChakadProfileFragment);
    }

    public final NavDirections toChakadCartableFragment() {
      return new ActionOnlyNavDirections(R.id.action_chekadFragment_to_chakadCartableFragment);
    }

    public final NavDirections toChequeBookListFragment() {
      return new ActionOnlyNavDirections(R.id.action_chekadFragment_to_chequeBookListFragment);
    }

    public final NavDirections toChequeRequestStatusFragment() {
      return new ActionOnlyNavDirections(R.id.action_chekadFragment_to_chequeRequestStatusFragment);
    }

    /**
     * A null depositNumber throws here, before the action object is built.
     */
    public final NavDirections toChakadConfirmUserInfoFragment(String depositNumber) {
      Intrinsics.checkNotNullParameter(depositNumber, "depositNumber");
      return new ActionChekadFragmentToChakadConfirmUserInfoFragment(depositNumber);
    }

    /**
     * certData goes through without a null check, so the result screen may receive null.
     */
    public final NavDirections toDigitalCertificateResultFragment(DigitalCertificateInfo certData) {
      return new ActionChekadFragmentToDigitalCertificateResultFragment(certData);
    }

    public final NavDirections toSelectAccountWageFragment() {
      return new ActionOnlyNavDirections(R.id.action_chekadFragment_to_selectAccountWageFragment);
    }
  }

  public static final class ActionChekadFragmentToChakadConfirmUserInfoFragment implements NavDirections {
    public final String depositNumber;

    public final int actionId;

    /**
     * The null check is repeated for callers that build the class directly. It keeps hashCode free
     * of a null branch.
     */
    public ActionChekadFragmentToChakadConfirmUserInfoFragment(String depositNumber) {
      Intrinsics.checkNotNullParameter(depositNumber, "depositNumber");
      this.depositNumber = depositNumber;
      this.actionId = R.id.action_chekadFragment_to_chakadConfirmUserInfoFragment;
    }

    @Override
    public int getActionId() {
      return this.actionId;
    }

    @Override
    public Bundle getArguments() {
      // A String needs no type test, so the bundle holds only the "depositNumber" entry.
      Bundle result = new Bundle();
      result.putString("depositNumber", this.depositNumber);
      return result;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ActionChekadFragmentToChakadConfirmUserInfoFragment)) return false;
      ActionChekadFragmentToChakadConfirmUserInfoFragment o = (ActionChekadFragmentToChakadConfirmUserInfoFragment)other;
      if(!Intrinsics.areEqual(this.depositNumber, o.depositNumber)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // depositNumber is non-null by the constructor check, so no zero fallback is needed.
      int result = depositNumber.hashCode();
      return result;
    }

    @Override
    public String toString() {
      return "ActionChekadFragmentToChakadConfirmUserInfoFragment(depositNumber=" + this.depositNumber + ")";
    }
  }

  /**
   * Carries certificate data under "certData" to the result screen. Equality depends on that data
   * alone.
   */
  public static final class ActionChekadFragmentToDigitalCertificateResultFragment implements NavDirections {
    public final DigitalCertificateInfo certData;

    public final int actionId;

    public ActionChekadFragmentToDigitalCertificateResultFragment(
        DigitalCertificateInfo certData) {
      this.certData = certData;
      this.actionId = R.id.action_chekadFragment_to_digitalCertificateResultFragment;
    }

    @Override
    public int getActionId() {
      return this.actionId;
    }

    @Override
    public Bundle getArguments() {
      Bundle result = new Bundle();
      // The branch depends only on the DigitalCertificateInfo class. A class that is neither
      // Parcelable nor Serializable makes every call throw. A null certData is still stored under
      // the key.
      if (Parcelable.class.isAssignableFrom(DigitalCertificateInfo.class)) {
        result.putParcelable("certData", (Parcelable) this.certData);
      } else if (Serializable.class.isAssignableFrom(DigitalCertificateInfo.class)) {
        result.putSerializable("certData", (Serializable) (Object) this.certData);
      } else {
        throw new UnsupportedOperationException(DigitalCertificateInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      return result;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ActionChekadFragmentToDigitalCertificateResultFragment)) return false;
      ActionChekadFragmentToDigitalCertificateResultFragment o = (ActionChekadFragmentToDigitalCertificateResultFragment)other;
      if(!Intrinsics.areEqual(this.certData, o.certData)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // A null certData hashes to 0, which stays consistent with equals on two null values.
      int result = certData == null ? 0 : certData.hashCode();
      return result;
    }

    @Override
    public String toString() {
      return "ActionChekadFragmentToDigitalCertificateResultFragment(certData=" + this.certData + ")";
    }
  }
}
