/*
 * Builds the navigation step from the certificate generation flow to the certificate screen,
 * carrying the issued certificate details under the key "certData". The outer static method and
 * the companion both reach the same action class. The navigation component reads the fixed action
 * id and the argument bundle from that class. Equality covers only the certificate data.
 */
package ir.dradevo.kilid.cheque.chakad.digitalcert.generate;

import android.os.Bundle;
import android.os.Parcelable;

import ir.dradevo.kilid.common.domain.model.DigitalCertificateInfo;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import unnamed.R;

public abstract class DigitalCertificateGenerateDirections {
  public static final Companion Companion = new Companion(null);

  /**
   * The certificate screen for the issued certificate (Companion.toDigitalCertificateFragment).
   */
  public static NavDirections toDigitalCertificateFragment(DigitalCertificateInfo certData) {
    return Companion.toDigitalCertificateFragment(certData);
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public Companion() {
    }

    public final NavDirections toDigitalCertificateFragment(DigitalCertificateInfo certData) {
      return new ActionChakadConfirmUserInfoFragmentToDigitalCertificateFragment(certData);
    }
  }

  public static final class ActionChakadConfirmUserInfoFragmentToDigitalCertificateFragment implements NavDirections {
    public final DigitalCertificateInfo certData;

    public final int actionId;

    /**
     * certData is not null-checked, so a null value is stored and carried as is.
     */
    public ActionChakadConfirmUserInfoFragmentToDigitalCertificateFragment(
        DigitalCertificateInfo certData) {
      this.certData = certData;
      this.actionId = R.id.action_chakadConfirmUserInfoFragment_to_digitalCertificateFragment;
    }

    @Override
    public int getActionId() {
      return this.actionId;
    }

    @Override
    public Bundle getArguments() {
      Bundle result = new Bundle();
      // The path is chosen by the DigitalCertificateInfo class alone, so it is the same on each
      // call. If that class is neither Parcelable nor Serializable, building the bundle always
      // throws UnsupportedOperationException.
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
      if (!(other instanceof ActionChakadConfirmUserInfoFragmentToDigitalCertificateFragment)) return false;
      ActionChakadConfirmUserInfoFragmentToDigitalCertificateFragment o = (ActionChakadConfirmUserInfoFragmentToDigitalCertificateFragment)other;
      // The action id is fixed per class, so only certData decides equality.
      if(!Intrinsics.areEqual(this.certData, o.certData)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // A null certData hashes to 0, which matches equals treating two null values as equal.
      int result = certData == null ? 0 : certData.hashCode();
      return result;
    }

    @Override
    public String toString() {
      return "ActionChakadConfirmUserInfoFragmentToDigitalCertificateFragment(certData=" + this.certData + ")";
    }
  }
}
