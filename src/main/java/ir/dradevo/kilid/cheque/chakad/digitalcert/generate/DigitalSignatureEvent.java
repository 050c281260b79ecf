/*
 * Defines the view intents sent from the digital signature screen. Idle carries nothing. GetCity
 * asks for the cities of a state code. GenerateSign carries the user details for creating the
 * signature. Each subclass reaches the abstract constructor through the marker overload. GetCity
 * and GenerateSign compare by their single non-null field.
 */
package ir.dradevo.kilid.cheque.chakad.digitalcert.generate;

import ir.dradevo.kilid.common.domain.model.DigitalSignatureUserInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewIntent;

public abstract class DigitalSignatureEvent implements ViewIntent {
  /**
   * The marker argument is ignored. Each subclass passes null here.
   */
  public DigitalSignatureEvent(DefaultConstructorMarker marker) {
    this();
  }

  public DigitalSignatureEvent() {
  }

  /**
   * The shared Idle, read as a value (DigitalSignatureEvent.Idle) beside the class of that name.
   */
  public static final DigitalSignatureEvent.Idle Idle = new DigitalSignatureEvent.Idle();

  public static final class Idle extends DigitalSignatureEvent {
    public static final Idle INSTANCE = new Idle();

    public Idle() {
      super((DefaultConstructorMarker)null);
    }
  }


  public static final class GetCity extends DigitalSignatureEvent {
    public final String stateCode;

    public GetCity(String stateCode) {
      super((DefaultConstructorMarker)null);
      // The null check makes the plain stateCode.hashCode() below safe.
      Intrinsics.checkNotNullParameter(stateCode, "stateCode");
      this.stateCode = stateCode;
    }

    public final String getStateCode() {
      return this.stateCode;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof DigitalSignatureEvent.GetCity)) return false;
      DigitalSignatureEvent.GetCity o = (DigitalSignatureEvent.GetCity)other;
      if(!Intrinsics.areEqual(this.stateCode, o.stateCode)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      int result = stateCode.hashCode();
      return result;
    }

    @Override
    public String toString() {
      return "GetCity(stateCode=" + this.stateCode + ")";
    }
  }


  public static final class GenerateSign extends DigitalSignatureEvent {
    /**
     * Takes the value of DigitalSignatureUserInfo.$stable as it is.
     */
    public static final int $stable = DigitalSignatureUserInfo.$stable;

    public final DigitalSignatureUserInfo info;

    public GenerateSign(DigitalSignatureUserInfo info) {
      super((DefaultConstructorMarker)null);
      // info is checked for null, so hashCode can call info.hashCode() without a guard.
      Intrinsics.checkNotNullParameter(info, "info");
      this.info = info;
    }

    public final DigitalSignatureUserInfo getInfo() {
      return this.info;
    }

    /**
     * The details under the view model's name for them.
     */
    public final DigitalSignatureUserInfo getSignatureInfo() {
      return this.info;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof DigitalSignatureEvent.GenerateSign)) return false;
      DigitalSignatureEvent.GenerateSign o = (DigitalSignatureEvent.GenerateSign)other;
      if(!Intrinsics.areEqual(this.info, o.info)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      int result = info.hashCode();
      return result;
    }

    @Override
    public String toString() {
      return "GenerateSign(info=" + this.info + ")";
    }
  }
}
