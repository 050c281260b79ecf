/*
 * Defines view intents for account validation; the single variant carries an Account and is a
 * plain value compared by that account.
 */
package ir.dradevo.kilid.presentation.ui.fragment;

import ir.dradevo.kilid.common.domain.model.Account;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewIntent;

public abstract class AccountValidationAction implements ViewIntent {
    public AccountValidationAction() {

    }

    public static final class ValidateAccountForClosing extends AccountValidationAction {
        /**
         * This is the only state; equals, hashCode and toString all read just this field.
         */
        public final Account accountNo;

        public ValidateAccountForClosing(Account accountNo) {
            super();
            this.accountNo = accountNo;
        }

        public final Account getAccountNo() {
            return this.accountNo;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof AccountValidationAction.ValidateAccountForClosing)) {
                return false;
            } else {
                AccountValidationAction.ValidateAccountForClosing that = (AccountValidationAction.ValidateAccountForClosing) o;
                // Intrinsics.areEqual is null-safe, so two instances that both hold a null account
                // are equal.
                return Intrinsics.areEqual(this.accountNo, that.accountNo);
            }
        }

        @Override
        public int hashCode() {
            return this.accountNo.hashCode();
        }

        @Override
        public String toString() {
            return "ValidateAccountForClosing(accountNo=" + this.accountNo + ')';
        }
    }
}
