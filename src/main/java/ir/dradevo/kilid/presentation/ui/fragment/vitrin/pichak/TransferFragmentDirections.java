/*
 * Holds the transfer screen's only navigation action, reached through the static Companion:
 * toPichakFragment returns argument-free directions carrying a fixed action id that leads to the
 * pichak screen.
 */
package ir.dradevo.kilid.presentation.ui.fragment.vitrin.pichak;

import unnamed.ViewIds;
import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TransferFragmentDirections {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        // Overload taking the constructor marker
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final NavDirections toPichakFragment() {
            return new ActionOnlyNavDirections(ViewIds.action_pichakTransferFragment_to_pichakFragment);
        }
    }
}
