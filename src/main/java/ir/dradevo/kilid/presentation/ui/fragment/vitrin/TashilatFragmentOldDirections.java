package ir.dradevo.kilid.presentation.ui.fragment.vitrin;

import android.os.Bundle;

import unnamed.ViewIds;
import unnamed.ez3;
import unnamed.lt2;
import unnamed.z71;

/**
 * Navigation actions leaving the older Tashilat screen; same argument shape as the newer one but a
 * different action id.
 */
public abstract class TashilatFragmentOldDirections {
    public static final Companion Companion = new Companion(null);

    /**
     * Action to the loan screen from the older screen; the class is distinct from the newer
     * action, so the two never compare equal even for the same number.
     */
    public static final class ActionTashilatOldToLoan implements ez3 {
        public final int actionId = ViewIds.action_tashilatFragmentOld_to_loanFragment;
        public final String number;

        public ActionTashilatOldToLoan(String number) {
            lt2.f(number, "number");
            this.number = number;
        }

        @Override
        public int a() {
            return this.actionId;
        }

        @Override
        public Bundle d() {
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
            return lt2.a(this.number, other.number);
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
        public Companion(z71 marker) {
            this();
        }

        public Companion() {
        }

        public final ez3 toLoan(String number) {
            lt2.f(number, "number");
            return new ActionTashilatOldToLoan(number);
        }
    }
}
