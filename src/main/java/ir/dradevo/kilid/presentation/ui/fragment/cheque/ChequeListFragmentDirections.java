/*
 * Builds the Navigation component action that leads from the cheque list to the cheque details
 * screen. ChequeDirectionsFactory, reached through the static factory field, creates an
 * ActionChequeListFragmentToChequeDetailsFragment that holds a title, an Account and a cheque
 * number. The navigation library then reads the action id and the argument Bundle from it. The
 * action is an immutable value whose equality and hash cover all three arguments.
 */
package ir.dradevo.kilid.presentation.ui.fragment.cheque;

import android.os.Bundle;
import android.os.Parcelable;

import ir.dradevo.kilid.common.domain.model.Account;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import unnamed.ViewIds;

public abstract class ChequeListFragmentDirections {
    public static final ChequeListFragmentDirections.ChequeDirectionsFactory factory = new ChequeListFragmentDirections.ChequeDirectionsFactory();

    public static final class ChequeDirectionsFactory {
        public ChequeDirectionsFactory() {
        }

        public final NavDirections toChequeDetailsFragment(int title, Account account, int chequeNumber) {
            return new ChequeListFragmentDirections.ActionChequeListFragmentToChequeDetailsFragment(title, account, chequeNumber);
        }

        /**
         * Same as toChequeDetailsFragment; lets Kotlin callers write factory(title, account, number).
         */
        public final NavDirections invoke(int title, Account account, int chequeNumber) {
            return toChequeDetailsFragment(title, account, chequeNumber);
        }
    }

    public static final class ActionChequeListFragmentToChequeDetailsFragment implements NavDirections {
        public final int title;
        public final Account account;
        public final int chequeNumber;
        /**
         * Set to the same navigation id for every instance, which is why it is left out of equals
         * and hashCode.
         */
        public final int actionId;

        public ActionChequeListFragmentToChequeDetailsFragment(int title, Account account, int chequeNumber) {
            this.title = title;
            this.account = account;
            this.chequeNumber = chequeNumber;
            this.actionId = ViewIds.action_chequeListFragment_to_chequeDetailsFragment;
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        @Override
        public Bundle getArguments() {
            // Arguments are stored under the keys title, account and chequeNumber, so anything
            // reading this Bundle must use the same keys.
            Bundle bundle = new Bundle();
            bundle.putInt("title", this.title);
            // The check is made on the Account class, not the instance, so every call takes the
            // same branch. Parcelable wins when both interfaces apply, and a class with neither
            // makes getArguments throw UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(Account.class)) {
                bundle.putParcelable("account", (Parcelable) this.account);
            } else {
                if (!Serializable.class.isAssignableFrom(Account.class)) {
                    throw new UnsupportedOperationException(Account.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                bundle.putSerializable("account", (Serializable) this.account);
            }

            bundle.putInt("chequeNumber", this.chequeNumber);
            return bundle;
        }

        @Override
        public String toString() {
            return "ActionChequeListFragmentToChequeDetailsFragment(title=" + this.title + ", account=" + this.account + ", chequeNumber=" + this.chequeNumber + ')';
        }

        @Override
        public int hashCode() {
            // Combines the fields with a multiplier of 31 and uses 0 for a null account; title 2,
            // a null account and chequeNumber 5 give (2*31+0)*31+5 = 1927.
            int result = Integer.hashCode(this.title);
            result = result * 31 + (this.account == null ? 0 : this.account.hashCode());
            result = result * 31 + Integer.hashCode(this.chequeNumber);
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ChequeListFragmentDirections.ActionChequeListFragmentToChequeDetailsFragment)) {
                return false;
            } else {
                ChequeListFragmentDirections.ActionChequeListFragmentToChequeDetailsFragment that = (ChequeListFragmentDirections.ActionChequeListFragmentToChequeDetailsFragment)other;
                // Compares the same three fields as hashCode, using the null-safe
                // Intrinsics.areEqual for the account.
                if (this.title != that.title) {
                    return false;
                } else if (!Intrinsics.areEqual(this.account, that.account)) {
                    return false;
                } else {
                    return this.chequeNumber == that.chequeNumber;
                }
            }
        }
    }
}
