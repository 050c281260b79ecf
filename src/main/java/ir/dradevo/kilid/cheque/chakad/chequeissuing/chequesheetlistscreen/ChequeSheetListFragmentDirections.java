/*
 * Navigation directions leaving the cheque sheet list screen, with two possible targets.
 * ActionToChequeIssuingFragment carries a sheet and its chequebook to the issuing screen, packing
 * each into the Bundle as Parcelable or Serializable under its own key.
 * ActionToChequeSheetDetailInfoFragment carries only a non-null sayad id, stored as a plain
 * string. The Companion built in the static block creates both actions, and the static
 * actionDetails and actionIssue forward to it.
 */
package ir.dradevo.kilid.cheque.chakad.chequeissuing.chequesheetlistscreen;

import android.os.Bundle;
import android.os.Parcelable;

import ir.dradevo.kilid.common.domain.model.ChequeSheetsResponse;
import ir.dradevo.kilid.common.domain.model.RequestedChequebooksResponse;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import unnamed.ResourceIds;

public abstract class ChequeSheetListFragmentDirections extends Object {

    /**
     * Created once in the static initializer; both static forwarding methods use it.
     */
    public static final ChequeSheetListFragmentDirections.Companion Companion;

    public static final class ActionToChequeIssuingFragment extends Object implements NavDirections {

        /**
         * The sheet to issue on, which may be null; it is stored under the key chequeSheetItem.
         */
        public final ChequeSheetsResponse.Sheet chequeSheetItem;
        /**
         * The chequebook the sheet belongs to, which may be null; it is stored under
         * chequeBookItem.
         */
        public final RequestedChequebooksResponse.RequestedChequebooksItem chequeBookItem;
        /**
         * Fixed resource id of this action, the same for every instance.
         */
        public final int actionId;

        public ActionToChequeIssuingFragment(ChequeSheetsResponse.Sheet chequeSheetItem, RequestedChequebooksResponse.RequestedChequebooksItem chequeBookItem) {
            super();
            this.chequeSheetItem = chequeSheetItem;
            this.chequeBookItem = chequeBookItem;
            this.actionId = ResourceIds.action_chequeSheetListFragment_to_chequeIssuingFragment;
        }

        @Override
        public int getActionId() {
            int i;
            i = this.actionId;
            return i;
        }

        @Override
        public Bundle getArguments() {
            final Bundle result2 = new Bundle();
            final ChequeSheetsResponse.Sheet chequeSheetItem2 = this.chequeSheetItem;
            // Each argument's storage method is picked from its declared class, so the sheet and
            // the chequebook may be stored in different ways.
            if (Parcelable.class.isAssignableFrom(ChequeSheetsResponse.Sheet.class)) {
                result2.putParcelable("chequeSheetItem", chequeSheetItem2);
            } else {
                if (!Serializable.class.isAssignableFrom(ChequeSheetsResponse.Sheet.class)) {
                    // Thrown if the sheet class is neither Parcelable nor Serializable; in that
                    // case the chequebook is never added, because this throw comes first.
                    throw new UnsupportedOperationException(ChequeSheetsResponse.Sheet.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                result2.putSerializable("chequeSheetItem", (Serializable) (Object) chequeSheetItem2);
            }
            final RequestedChequebooksResponse.RequestedChequebooksItem chequeBookItem2 = this.chequeBookItem;
            if (Parcelable.class.isAssignableFrom(RequestedChequebooksResponse.RequestedChequebooksItem.class)) {
                result2.putParcelable("chequeBookItem", chequeBookItem2);
            } else {
                if (!Serializable.class.isAssignableFrom(RequestedChequebooksResponse.RequestedChequebooksItem.class)) {
                    // Same check for the chequebook class, reached only after the sheet has been
                    // put into the Bundle.
                    throw new UnsupportedOperationException(RequestedChequebooksResponse.RequestedChequebooksItem.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                result2.putSerializable("chequeBookItem", (Serializable) (Object) chequeBookItem2);
            }
            return result2;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ChequeSheetListFragmentDirections.ActionToChequeIssuingFragment)) {
                return false;
            }
            // Both items must match, each compared with Intrinsics.areEqual, which counts two
            // nulls as equal; the action id is left out because it never varies.
            if (!Intrinsics.areEqual(this.chequeSheetItem, ((ChequeSheetListFragmentDirections.ActionToChequeIssuingFragment) other).chequeSheetItem)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.chequeBookItem, ((ChequeSheetListFragmentDirections.ActionToChequeIssuingFragment) other).chequeBookItem)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int i4;
            // Holds the hash for a null item, reused for both fields.
            int i2 = 0;
            final ChequeSheetsResponse.Sheet chequeSheetItem = this.chequeSheetItem;
            if (chequeSheetItem == null) {
                i4 = i2;
            } else {
                i4 = chequeSheetItem.hashCode();
            }
            // The sheet hash is multiplied by 31 and the chequebook hash is added; for example,
            // hashes 5 and 7 give 5 * 31 + 7 = 162, a null sheet with chequebook hash 7 gives 7,
            // and both null give 0.
            final int i6 = i4 * 31;
            final RequestedChequebooksResponse.RequestedChequebooksItem chequeBookItem = this.chequeBookItem;
            if (chequeBookItem != null) {
                i2 = chequeBookItem.hashCode();
            }
            return i6 + i2;
        }

        @Override
        public String toString() {
            return "ActionChequeSheetListFragmentToChequeIssuingFragment(chequeSheetItem=" + this.chequeSheetItem + ", chequeBookItem=" + this.chequeBookItem + ")";
        }
    }
    public static final class ActionToChequeSheetDetailInfoFragment extends Object implements NavDirections {

        /**
         * Checked non-null in the constructor, which lets hashCode call it without a null test.
         */
        public final String sayadId;
        /**
         * Fixed resource id for the detail-info action.
         */
        public final int actionId;

        public ActionToChequeSheetDetailInfoFragment(String sayadId) {
            super();
            Intrinsics.checkNotNullParameter(sayadId, "sayadId");
            this.sayadId = sayadId;
            this.actionId = ResourceIds.action_chequeSheetListFragment_to_chequeSheetDetailInfoFragment;
        }

        @Override
        public int getActionId() {
            int i;
            i = this.actionId;
            return i;
        }

        @Override
        public Bundle getArguments() {
            final Bundle result2 = new Bundle();
            // Stored as a plain string under the key sayadId, with no Parcelable or Serializable
            // check, since String needs none.
            result2.putString("sayadId", this.sayadId);
            return result2;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ChequeSheetListFragmentDirections.ActionToChequeSheetDetailInfoFragment)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.sayadId, ((ChequeSheetListFragmentDirections.ActionToChequeSheetDetailInfoFragment) other).sayadId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Safe to call on the field directly because the constructor rejects a null sayadId.
            return this.sayadId.hashCode();
        }

        @Override
        public String toString() {
            return "ActionChequeSheetListFragmentToChequeSheetDetailInfoFragment(sayadId=" + this.sayadId + ")";
        }
    }

    public static final class Companion extends Object {

        /**
         * Ignores the marker and runs the no-argument constructor; only the static block calls it,
         * with null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final NavDirections actionToChequeIssuingFragment(ChequeSheetsResponse.Sheet sheet, RequestedChequebooksResponse.RequestedChequebooksItem item) {
            return new ChequeSheetListFragmentDirections.ActionToChequeIssuingFragment(sheet, item);
        }

        public final NavDirections actionToChequeSheetDetailInfoFragment(String sayadId) {
            // A null sayadId fails here before the action is built, so it never reaches the
            // constructor's own check.
            Intrinsics.checkNotNullParameter(sayadId, "sayadId");
            return new ChequeSheetListFragmentDirections.ActionToChequeSheetDetailInfoFragment(sayadId);
        }

        public Companion() {
        }
    }
    static {
        // Runs once on class load, so Companion is set before either static method is called.
        ChequeSheetListFragmentDirections.Companion companion = new ChequeSheetListFragmentDirections.Companion(null);
        Companion = companion;
    }

    /**
     * The details of the sheet sayadId (Companion.actionToChequeSheetDetailInfoFragment).
     */
    public static NavDirections actionDetails(String sayadId) {
        return Companion.actionToChequeSheetDetailInfoFragment(sayadId);
    }

    /**
     * Issuing a cheque on sheet of chequeBook (Companion.actionToChequeIssuingFragment).
     */
    public static NavDirections actionIssue(ChequeSheetsResponse.Sheet sheet, RequestedChequebooksResponse.RequestedChequebooksItem chequeBook) {
        return Companion.actionToChequeIssuingFragment(sheet, chequeBook);
    }
}
