/*
 * LoanDetails, a ChequeAction that carries a loan number and compares by value, sits beside
 * LoanLoaded, a nested ViewState that holds an optional Loan for display.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ir.dradevo.kilid.common.domain.model.Loan;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class LoanState implements ChequeAction {

    /**
     * Takes a marker and ignores it, so a subclass can call it with null, as LoanDetails does; it
     * simply runs the no-argument constructor.
     */
    public LoanState(DefaultConstructorMarker marker) {
        this();
    }

    public LoanState() {
    }

    public static final class LoanDetails extends LoanState {

        @NonNull
        public final String number;

        public LoanDetails(@NonNull String number) {
            super(null);
            Intrinsics.checkNotNullParameter(number, "number");
            this.number = number;
        }

        @NonNull
        public final String getNumber() {
            return this.number;
        }

        @NonNull
        @Override
        public String toString() {
            return "LoanDetails(number=" + this.number + ")";
        }

        /**
         * Depends only on number, matching equals, so two LoanDetails with the same number behave
         * as the same key in hashed collections.
         */
        @Override
        public int hashCode() {
            return this.number.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            // True for the same object or for another LoanDetails with an equal number; any other
            // type, null included, gives false.
            if (this != other) {
                if (other instanceof LoanDetails) {
                    LoanDetails details = (LoanDetails) other;
                    if (Intrinsics.areEqual(this.number, details.number)) {
                        return true;
                    }

                    return false;
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Screen state once the loan arrived (a ViewState, so the inquiry screen renders it with the
     * other states); loan may be null when the server sent no body.
     */
    public static final class LoanLoaded extends ViewState {

        /**
         * Only toString is overridden in this class; it defines no equals or hashCode of its own.
         */
        @Nullable
        public final Loan loan;

        public LoanLoaded(@Nullable Loan loan) {
            super();
            this.loan = loan;
        }

        @Nullable
        public final Loan getLoan() {
            return this.loan;
        }

        @NonNull
        @Override
        public String toString() {
            return "LoanLoaded(loan=" + this.loan + ")";
        }
    }
}
