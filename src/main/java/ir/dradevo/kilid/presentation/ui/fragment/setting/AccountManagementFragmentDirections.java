/*
 * Supplies the account-management screen's single navigation action: the shared static Companion
 * returns argument-free directions whose fixed action id leads to the closing-account-selection
 * destination.
 */
package ir.dradevo.kilid.presentation.ui.fragment.setting;

import unnamed.ViewIds;
import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AccountManagementFragmentDirections {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        // Overload taking the constructor marker
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final NavDirections toClosingAccountSelection() {
            return new ActionOnlyNavDirections(ViewIds.action_accountManagementFragment_to_closingAccountSelectionFragment);
        }
    }
}
