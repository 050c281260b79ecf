package ir.dradevo.kilid.presentation.ui.fragment.setting;

import unnamed.ViewIds;
import unnamed.ez3;
import unnamed.g7;
import unnamed.z71;

/**
 * Navigation actions leaving the account management screen; the only one shown carries no
 * arguments.
 */
public abstract class AccountManagementFragmentDirections {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        // Overload taking the constructor marker
        public Companion(z71 marker) {
            this();
        }

        public Companion() {
        }

        /**
         * Returns an action with no bundle arguments, so the target screen gets only the action
         * id.
         */
        public final ez3 toClosingAccountSelection() {
            return new g7(ViewIds.action_accountManagementFragment_to_closingAccountSelectionFragment);
        }
    }
}
