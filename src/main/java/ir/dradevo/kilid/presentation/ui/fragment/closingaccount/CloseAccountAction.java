/*
 * Defines the requests a closing-account screen can issue, as subclasses of one abstract base that
 * also implements ChequeAction. Each subclass is an immutable value object. Its fields are set
 * once in the constructor after Kotlin null checks, and equals, hashCode and toString cover every
 * field, so two requests with the same data compare equal. CloseAccount carries the full request,
 * while ValidateAccount and GetDestinationAccounts each carry only the source account number.
 * Every subclass constructor reaches the base through the marker constructor, which just delegates
 * to the no-argument one.
 */
package ir.dradevo.kilid.presentation.ui.fragment.closingaccount;

import unnamed.ChequeAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CloseAccountAction implements ChequeAction {

    public static final class CloseAccount extends CloseAccountAction {

        public final String sourceAccountNo;

        public final String destinationAccount;

        public final String reason;

        public final boolean keepStatement;

        /**
         * sourceAccountNo and reason are checked non-null by Intrinsics.checkNotNullParameter; destinationAccount may be null
         * and is compared and hashed null-safely.
         */
        public CloseAccount(String sourceAccountNo, String destinationAccount, String reason, boolean keepStatement) {
            // Passing a null DefaultConstructorMarker selects the base's marker constructor; the
            // marker value is never read.
            super(null);
            Intrinsics.checkNotNullParameter(sourceAccountNo, "sourceAccountNo");
            Intrinsics.checkNotNullParameter(reason, "reason");
            this.sourceAccountNo = sourceAccountNo;
            this.destinationAccount = destinationAccount;
            this.reason = reason;
            this.keepStatement = keepStatement;
        }

        public final String getDestinationAccount() {
            return this.destinationAccount;
        }

        public final boolean getKeepStatement() {
            return this.keepStatement;
        }

        public final String getReason() {
            return this.reason;
        }

        public final String getSourceAccountNo() {
            return this.sourceAccountNo;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CloseAccount)) {
                return false;
            }
            CloseAccount other = (CloseAccount) obj;
            // Strings are compared with Intrinsics.areEqual, which treats two nulls as equal, so a
            // null destinationAccount matches only another null destinationAccount.
            return Intrinsics.areEqual((Object) this.sourceAccountNo, (Object) other.sourceAccountNo) && Intrinsics.areEqual((Object) this.destinationAccount, (Object) other.destinationAccount) && Intrinsics.areEqual((Object) this.reason, (Object) other.reason) && this.keepStatement == other.keepStatement;
        }

        public int hashCode() {
            // Folds the fields in declaration order with multiplier 31, and a null
            // destinationAccount contributes 0. keepStatement adds Boolean.hashCode as the last
            // term, which is 1231 for true and 1237 for false, so two requests differing only in
            // that flag hash 6 apart.
            int hashCode = this.sourceAccountNo.hashCode() * 31;
            String destinationAccount = this.destinationAccount;
            return ((((hashCode + (destinationAccount == null ? 0 : destinationAccount.hashCode())) * 31) + this.reason.hashCode()) * 31) + Boolean.hashCode(this.keepStatement);
        }

        public String toString() {
            return "CloseAccount(sourceAccountNo=" + this.sourceAccountNo + ", destinationAccount=" + this.destinationAccount + ", reason=" + this.reason + ", keepStatement=" + this.keepStatement + ")";
        }
    }

    public CloseAccountAction() {
    }

    public static final class ValidateAccount extends CloseAccountAction {

        public final String sourceAccountNo;

        /**
         * sourceAccountNo must be non-null; Intrinsics.checkNotNullParameter rejects null before the field is set.
         */
        public ValidateAccount(String sourceAccountNo) {
            super(null);
            Intrinsics.checkNotNullParameter(sourceAccountNo, "sourceAccountNo");
            this.sourceAccountNo = sourceAccountNo;
        }

        public final String getSourceAccountNo() {
            return this.sourceAccountNo;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Equal only to another ValidateAccount with the same account number; because of the
            // instanceof check, a GetDestinationAccounts holding the same number is not equal.
            return (obj instanceof ValidateAccount) && Intrinsics.areEqual((Object) this.sourceAccountNo, (Object) ((ValidateAccount) obj).sourceAccountNo);
        }

        public int hashCode() {
            return this.sourceAccountNo.hashCode();
        }

        public String toString() {
            return "ValidateAccount(sourceAccountNo=" + this.sourceAccountNo + ")";
        }
    }

    /**
     * Marker overload reached by each subclass's super(null) call; it forwards to the no-argument
     * constructor and ignores the marker.
     */
    public CloseAccountAction(DefaultConstructorMarker marker) {
        this();
    }

    public static final class GetDestinationAccounts extends CloseAccountAction {

        public final String sourceAccountNo;

        /**
         * Rejects a null sourceAccountNo before the field is set, which lets hashCode call
         * sourceAccountNo.hashCode() without a null check.
         */
        public GetDestinationAccounts(String sourceAccountNo) {
            super(null);
            Intrinsics.checkNotNullParameter(sourceAccountNo, "sourceAccountNo");
            this.sourceAccountNo = sourceAccountNo;
        }

        public final String getSourceAccountNo() {
            return this.sourceAccountNo;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof GetDestinationAccounts) && Intrinsics.areEqual((Object) this.sourceAccountNo, (Object) ((GetDestinationAccounts) obj).sourceAccountNo);
        }

        public int hashCode() {
            return this.sourceAccountNo.hashCode();
        }

        public String toString() {
            return "GetDestinationAccounts(sourceAccountNo=" + this.sourceAccountNo + ")";
        }
    }
}
