/*
 * Builds the navigation actions out of the payment-request destination-info screen. One action
 * goes to a favorite-deposit screen with four arguments, and one goes to the transfer-type screen
 * with none. Static helpers on the class forward to the Companion singleton, which checks the
 * string arguments for null and creates the action object. The argument-carrying action supplies
 * its fixed id and writes its fields into a new Bundle when asked.
 */
package ir.dradevo.kilid.presentation.ui.fragment.paymentRequest;

import android.os.Bundle;

import ir.dradevo.kilid.R;
import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PRDestinationInfoFragmentDirections {
    public static final Companion Companion = new Companion(null);

    /**
     * Immutable NavDirections value; the constructor checks both strings for null again, so
     * constructing the action directly is checked too.
     */
    public static final class ActionPRDestinationInfoFToFavoriteDepositF implements NavDirections {

        public final String resultValue;

        public final String requestKey;

        public final boolean clickable;

        public final boolean showContact;

        public final int actionId;

        public ActionPRDestinationInfoFToFavoriteDepositF(String resultValue, String requestKey, boolean clickable, boolean showContact) {
            Intrinsics.checkNotNullParameter(resultValue, "resultValue");
            Intrinsics.checkNotNullParameter(requestKey, "requestKey");
            this.resultValue = resultValue;
            this.requestKey = requestKey;
            this.clickable = clickable;
            this.showContact = showContact;
            this.actionId = R.id.action_PRDestinationInfoF_to_favoriteDepositF;
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Each value is stored under a key equal to its field name, so renaming a key changes
            // what a reader of the bundle finds under the old name.
            bundle.putString("resultValue", this.resultValue);
            bundle.putString("requestKey", this.requestKey);
            bundle.putBoolean("clickable", this.clickable);
            bundle.putBoolean("showContact", this.showContact);
            return bundle;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionPRDestinationInfoFToFavoriteDepositF)) {
                return false;
            }
            ActionPRDestinationInfoFToFavoriteDepositF actionPRDestinationInfoFToFavoriteDepositF = (ActionPRDestinationInfoFToFavoriteDepositF) obj;
            return Intrinsics.areEqual((Object) this.resultValue, (Object) actionPRDestinationInfoFToFavoriteDepositF.resultValue) && Intrinsics.areEqual((Object) this.requestKey, (Object) actionPRDestinationInfoFToFavoriteDepositF.requestKey) && this.clickable == actionPRDestinationInfoFToFavoriteDepositF.clickable && this.showContact == actionPRDestinationInfoFToFavoriteDepositF.showContact;
        }

        public int hashCode() {
            // No null branch is needed for the strings, since the constructor rejects null. For
            // example, clickable true and showContact false add 1231*31 + 1237 after the string
            // terms.
            return (((((this.resultValue.hashCode() * 31) + this.requestKey.hashCode()) * 31) + Boolean.hashCode(this.clickable)) * 31) + Boolean.hashCode(this.showContact);
        }

        public String toString() {
            return "ActionPRDestinationInfoFToFavoriteDepositF(resultValue=" + this.resultValue + ", requestKey=" + this.requestKey + ", clickable=" + this.clickable + ", showContact=" + this.showContact + ")";
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        /**
         * These null checks fail with the Companion method's parameter names before the action
         * constructor repeats them.
         */
        public final NavDirections actionToFavoriteDeposit(String resultValue, String requestKey, boolean clickable, boolean showContact) {
            Intrinsics.checkNotNullParameter(resultValue, "resultValue");
            Intrinsics.checkNotNullParameter(requestKey, "requestKey");
            return new ActionPRDestinationInfoFToFavoriteDepositF(resultValue, requestKey, clickable, showContact);
        }

        public final NavDirections actionToPRChooseTransferType() {
            // Returns an ActionOnlyNavDirections that holds only the fixed id, so no arguments
            // travel with this navigation.
            return new ActionOnlyNavDirections(R.id.action_PRDestinationInfoF_to_PRChooseTransferTypeF);
        }
    }

    /** The destination screen's actions as the screen calls them, on the class itself. */
    public static NavDirections actionPRDestinationInfoFToFavoriteDepositF(String resultValue, String requestKey, boolean clickable, boolean showContact) {
        return Companion.actionToFavoriteDeposit(resultValue, requestKey, clickable, showContact);
    }

    /**
     * Static forwarder to the Companion's argument-free action; it returns a new object on each
     * call.
     */
    public static NavDirections actionPRDestinationInfoFToPRChooseTransferTypeF() {
        return Companion.actionToPRChooseTransferType();
    }
}
