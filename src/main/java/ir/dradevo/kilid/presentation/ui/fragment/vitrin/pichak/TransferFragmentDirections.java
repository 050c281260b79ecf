package ir.dradevo.kilid.presentation.ui.fragment.vitrin.pichak;

import unnamed.ViewIds;
import unnamed.ez3;
import unnamed.g7;
import unnamed.z71;

/**
 * Navigation actions leaving the Pichak transfer screen; the only one shown goes back to the
 * Pichak screen.
 */
public abstract class TransferFragmentDirections {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        // Overload taking the constructor marker
        public Companion(z71 marker) {
            this();
        }

        public Companion() {
        }

        public final ez3 toPichakFragment() {
            return new g7(ViewIds.action_pichakTransferFragment_to_pichakFragment);
        }
    }
}
