/*
 * Gives the tashilat-old screen its navigation action to the loan screen. The companion's toLoan
 * checks the string argument and builds ActionTashilatOldToLoan, which reports its own action id
 * and packs the string under "number" in a fresh Bundle each time getArguments() is called.
 */
package ir.dradevo.kilid.presentation.ui.fragment.vitrin;

import android.os.Bundle;

import unnamed.ViewIds;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TashilatFragmentOldDirections {
    public static final Companion Companion = new Companion(null);

    public static final class ActionTashilatOldToLoan implements NavDirections {
        /**
         * Differs from ActionTashilatToLoan only in this id and in its toString label; the
         * argument and bundle layout are the same.
         */
        public final int actionId = ViewIds.action_tashilatFragmentOld_to_loanFragment;
        public final String number;

        public ActionTashilatOldToLoan(String number) {
            // Constructor and companion both reject null, so the field is always non-null and
            // hashCode can dereference it directly.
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
            bundle.putString("number", this.number);
            return bundle;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ActionTashilatOldToLoan)) {
                return false;
            }
            ActionTashilatOldToLoan other = (ActionTashilatOldToLoan) o;
            // Compares only number; the action id is constant per class, so it adds nothing to
            // equality.
            return Intrinsics.areEqual(this.number, other.number);
        }

        @Override
        public int hashCode() {
            return this.number.hashCode();
        }

        @Override
        public String toString() {
            return "ActionTashilatFragmentOldToLoanFragment(number=" + this.number + ")";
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
            return new ActionTashilatOldToLoan(number);
        }
    }
}
