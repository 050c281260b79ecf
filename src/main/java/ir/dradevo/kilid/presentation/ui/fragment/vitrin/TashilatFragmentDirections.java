/*
 * Defines the one navigation action from the tashilat screen to the loan screen, carrying a single
 * string argument named "number". The companion checks the argument and wraps it in
 * ActionTashilatToLoan, whose getArguments() turns it into a Bundle for the destination.
 */
package ir.dradevo.kilid.presentation.ui.fragment.vitrin;

import android.os.Bundle;

import unnamed.ViewIds;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TashilatFragmentDirections {
    public static final Companion Companion = new Companion(null);

    public static final class ActionTashilatToLoan implements NavDirections {
        public final int actionId = ViewIds.action_tashilatFragment_to_loanFragment;
        public final String number;

        public ActionTashilatToLoan(String number) {
            // Null is rejected here as well as in the companion, so even direct construction keeps
            // number non-null, which hashCode relies on.
            Intrinsics.checkNotNullParameter(number, "number");
            this.number = number;
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The bundle key is the argument's name, so it must stay in step with the name the
            // destination reads the value under.
            bundle.putString("number", this.number);
            return bundle;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ActionTashilatToLoan)) {
                return false;
            }
            ActionTashilatToLoan other = (ActionTashilatToLoan) o;
            // Two actions are equal exactly when their numbers are equal strings, which matches
            // hashCode hashing number alone.
            return Intrinsics.areEqual(this.number, other.number);
        }

        @Override
        public int hashCode() {
            return this.number.hashCode();
        }

        @Override
        public String toString() {
            return "ActionTashilatFragmentToLoanFragment(number=" + this.number + ")";
        }
    }

    public static final class Companion {
        // Overload taking the constructor marker
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final NavDirections toLoan(String number) {
            Intrinsics.checkNotNullParameter(number, "number");
            return new ActionTashilatToLoan(number);
        }
    }
}
