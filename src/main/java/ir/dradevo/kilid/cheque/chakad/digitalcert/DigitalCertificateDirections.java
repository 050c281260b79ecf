/*
 * Gives the digital certificate result screen its one way back to the chakad screen. The companion
 * wraps that fixed action id in argument-free ActionOnlyNavDirections.
 */
package ir.dradevo.kilid.cheque.chakad.digitalcert;

import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.navigation.NavDirections;
import unnamed.R;

public abstract class DigitalCertificateDirections {
  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public Companion() {
    }

    /**
     * Each call returns a new object. The library compares these objects by action id and
     * arguments.
     */
    public final NavDirections toChekadFragment() {
      return new ActionOnlyNavDirections(R.id.action_digitalCertificateResultFragment_to_chekadFragment);
    }
  }
}
