/*
 * Builds navigation directions for leaving the cheque request confirm screen. The companion wraps
 * a single fixed action id toward the request status screen in an ActionOnlyNavDirections, which
 * carries no arguments. actionConfirmToNext only delegates, so both methods give equal directions.
 */
package ir.dradevo.kilid.cheque.chakad.chequerequest.confirmscreen;

import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.navigation.NavDirections;
import unnamed.R;

public abstract class ChequeRequestConfirmScreenDirections {
  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    /**
     * The marker is ignored. The static Companion instance is created through this constructor
     * with null.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public Companion() {
    }

    public final NavDirections toChequeRequestStatusFragment() {
      return new ActionOnlyNavDirections(R.id.action_chequeRequestConfirmFragment_to_chequeRequestStatusFragment);
    }

    /**
     * After the request was sent: on to the request status list.
     */
    public final NavDirections actionConfirmToNext() {
      return toChequeRequestStatusFragment();
    }
  }
}
