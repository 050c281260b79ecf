package ir.dradevo.kilid.presentation.ui.fragment.closingaccount;

import ir.dradevo.kilid.R;
import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Navigation actions out of the closing-account screen, each wrapping a fixed action id in an ActionOnlyNavDirections
 * with no arguments.
 */
public abstract class ClosingAccountDirections {
    public static final Companion Companion = new Companion(null);

    /** Back to the account to close, by the name the closing screen calls it. */
    public static NavDirections toSelectAccount() {
        return Companion.toAccountSelectionFragment();
    }

    /** Back to the account list, by the name the closing screen calls it. */
    public static NavDirections toAccountList() {
        return Companion.toAccountListFragment();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns a fresh ActionOnlyNavDirections on every call; the action carries only the id, so no bundle arguments
         * travel with it.
         */
        public final NavDirections toAccountListFragment() {
            return new ActionOnlyNavDirections(R.id.action_closing_account_fragment_to_account_list_fragment);
        }

        public Companion() {
        }

        public final NavDirections toAccountSelectionFragment() {
            return new ActionOnlyNavDirections(R.id.action_closing_account_fragment_to_account_selection_fragment);
        }
    }
}
