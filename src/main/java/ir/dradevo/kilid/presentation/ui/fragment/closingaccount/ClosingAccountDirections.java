package ir.dradevo.kilid.presentation.ui.fragment.closingaccount;

import unnamed.CartableIds;
import unnamed.ez3;
import unnamed.g7;
import unnamed.z71;

/**
 * Navigation actions out of the closing-account screen, each wrapping a fixed action id in a g7
 * with no arguments.
 */
public abstract class ClosingAccountDirections {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(z71 marker) {
            this();
        }

        /**
         * Returns a fresh g7 on every call; the action carries only the id, so no bundle arguments
         * travel with it.
         */
        public final ez3 toAccountListFragment() {
            return new g7(CartableIds.action_closing_account_fragment_to_account_list_fragment);
        }

        public Companion() {
        }

        public final ez3 toAccountSelectionFragment() {
            return new g7(CartableIds.action_closing_account_fragment_to_account_selection_fragment);
        }
    }
}
