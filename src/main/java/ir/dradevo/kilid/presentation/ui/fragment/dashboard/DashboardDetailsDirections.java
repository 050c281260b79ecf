/*
 * Builds the navigation action from the dashboard details screen to the history screen, carrying
 * three string arguments. Callers use the static helper, which delegates to the Companion
 * singleton, which constructs a new action object. That object supplies a fixed action id and
 * packs its fields into a Bundle when the navigation library asks for arguments.
 */
package ir.dradevo.kilid.presentation.ui.fragment.dashboard;

import android.os.Bundle;

import ir.dradevo.kilid.R;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DashboardDetailsDirections {
    public static final Companion Companion = new Companion(null);

    /** The action to the document's history, by the name the details screen calls it. */
    public static NavDirections actionDashboardDetailsFragmentToHistoryFragment(String documentUUID, String depositNumber, String paymentRequestId) {
        return Companion.actionToHistory(documentUUID, depositNumber, paymentRequestId);
    }

    /**
     * Immutable NavDirections value; all three strings may be null, since the constructor does not
     * check them.
     */
    public static final class ActionDashboardDetailsFragmentToHistoryFragment implements NavDirections {

        public final String documentUUID;

        public final String depositNumber;

        public final String paymentRequestId;

        public final int actionId;

        public ActionDashboardDetailsFragmentToHistoryFragment(String documentUUID, String depositNumber, String paymentRequestId) {
            this.documentUUID = documentUUID;
            this.depositNumber = depositNumber;
            this.paymentRequestId = paymentRequestId;
            this.actionId = R.id.action_dashboardDetailsFragment_to_historyFragment;
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        @Override
        public Bundle getArguments() {
            // A new Bundle is built on each call, so changes to a returned bundle do not affect
            // the action; null strings are stored as null values under their keys.
            Bundle bundle = new Bundle();
            bundle.putString("documentUUID", this.documentUUID);
            bundle.putString("depositNumber", this.depositNumber);
            bundle.putString("paymentRequestId", this.paymentRequestId);
            return bundle;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionDashboardDetailsFragmentToHistoryFragment)) {
                return false;
            }
            ActionDashboardDetailsFragmentToHistoryFragment actionDashboardDetailsFragmentToHistoryFragment = (ActionDashboardDetailsFragmentToHistoryFragment) obj;
            // Compares the fields one by one with null-safe equality; actionId is left out because
            // it is the same fixed id for every instance.
            return Intrinsics.areEqual((Object) this.documentUUID, (Object) actionDashboardDetailsFragmentToHistoryFragment.documentUUID) && Intrinsics.areEqual((Object) this.depositNumber, (Object) actionDashboardDetailsFragmentToHistoryFragment.depositNumber) && Intrinsics.areEqual((Object) this.paymentRequestId, (Object) actionDashboardDetailsFragmentToHistoryFragment.paymentRequestId);
        }

        public int hashCode() {
            String documentUUID = this.documentUUID;
            int i = 0;
            // Folds the three hashes with multiplier 31 and uses 0 for a null field; for example,
            // all-null fields give (0*31+0)*31+0 = 0.
            int hashCode = (documentUUID == null ? 0 : documentUUID.hashCode()) * 31;
            String depositNumber = this.depositNumber;
            int hashCode2 = (hashCode + (depositNumber == null ? 0 : depositNumber.hashCode())) * 31;
            String paymentRequestId = this.paymentRequestId;
            if (paymentRequestId != null) {
                i = paymentRequestId.hashCode();
            }
            return hashCode2 + i;
        }

        public String toString() {
            return "ActionDashboardDetailsFragmentToHistoryFragment(documentUUID=" + this.documentUUID + ", depositNumber=" + this.depositNumber + ", paymentRequestId=" + this.paymentRequestId + ")";
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        /**
         * Returns a new action on each call and makes no argument checks.
         */
        public final NavDirections actionToHistory(String documentUUID, String depositNumber, String paymentRequestId) {
            return new ActionDashboardDetailsFragmentToHistoryFragment(documentUUID, depositNumber, paymentRequestId);
        }
    }
}
