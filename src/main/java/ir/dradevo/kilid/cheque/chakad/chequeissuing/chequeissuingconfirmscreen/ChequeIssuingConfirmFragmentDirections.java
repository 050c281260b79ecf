/*
 * Navigation directions from the cheque issuing confirmation screen to the sheet list of a
 * chequebook. ActionToChequeSheetList pairs a RequestedChequebooksItem with its fixed action id,
 * and getArguments stores that item in a Bundle under chequebookItem, as a Parcelable or
 * Serializable depending on the item's class. The Companion made in the static block creates the
 * action, and the static actionToChequeSheetList only forwards to it.
 */
package ir.dradevo.kilid.cheque.chakad.chequeissuing.chequeissuingconfirmscreen;

import android.os.Bundle;
import android.os.Parcelable;

import ir.dradevo.kilid.common.domain.model.RequestedChequebooksResponse;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import unnamed.ResourceIds;

public abstract class ChequeIssuingConfirmFragmentDirections extends Object {

    /**
     * A single instance assigned in the static initializer and used by the static forwarding
     * method.
     */
    public static final ChequeIssuingConfirmFragmentDirections.Companion Companion;

    public static final class ActionToChequeSheetList extends Object implements NavDirections {

        /**
         * Can hold null; the Bundle, equals and hashCode all accept that.
         */
        public final RequestedChequebooksResponse.RequestedChequebooksItem chequebookItem;
        /**
         * A constant resource id shared by all instances and handed to the navigation component.
         */
        public final int actionId;

        public ActionToChequeSheetList(RequestedChequebooksResponse.RequestedChequebooksItem chequebookItem) {
            super();
            this.chequebookItem = chequebookItem;
            this.actionId = ResourceIds.action_chequeIssuingConfirmFragment_to_chequeSheetListFragment;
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
            final RequestedChequebooksResponse.RequestedChequebooksItem chequebookItem2 = this.chequebookItem;
            // The branch is chosen from the declared item class, so it is the same on every call
            // and does not depend on whether the item is null.
            if (Parcelable.class.isAssignableFrom(RequestedChequebooksResponse.RequestedChequebooksItem.class)) {
                result2.putParcelable("chequebookItem", chequebookItem2);
            } else {
                if (!Serializable.class.isAssignableFrom(RequestedChequebooksResponse.RequestedChequebooksItem.class)) {
                    // Only an item class that is neither Parcelable nor Serializable reaches this
                    // throw, and it happens when the arguments are built, not when the action is
                    // created.
                    throw new UnsupportedOperationException(RequestedChequebooksResponse.RequestedChequebooksItem.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                result2.putSerializable("chequebookItem", (Serializable) (Object) chequebookItem2);
            }
            return result2;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ChequeIssuingConfirmFragmentDirections.ActionToChequeSheetList)) {
                return false;
            }
            // Two actions are equal when their items are equal by Intrinsics.areEqual, which also
            // counts two nulls as equal.
            if (!Intrinsics.areEqual(this.chequebookItem, ((ChequeIssuingConfirmFragmentDirections.ActionToChequeSheetList) other).chequebookItem)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hashCode;
            final RequestedChequebooksResponse.RequestedChequebooksItem chequebookItem = this.chequebookItem;
            // Null gives 0, so equal actions with null items share a hash code.
            if (chequebookItem == null) {
                hashCode = 0;
            } else {
                hashCode = chequebookItem.hashCode();
            }
            return hashCode;
        }

        @Override
        public String toString() {
            return "ActionChequeIssuingConfirmFragmentToChequeSheetListFragment(chequebookItem=" + this.chequebookItem + ")";
        }
    }

    public static final class Companion extends Object {

        /**
         * Ignores the marker and delegates to the no-argument constructor; the static initializer
         * calls it with null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final NavDirections actionToChequeSheetList(RequestedChequebooksResponse.RequestedChequebooksItem requestedChequebooksItem) {
            return new ChequeIssuingConfirmFragmentDirections.ActionToChequeSheetList(requestedChequebooksItem);
        }

        public Companion() {
        }
    }
    static {
        // Executed on class load, before any call to the static method can use Companion.
        ChequeIssuingConfirmFragmentDirections.Companion companion = new ChequeIssuingConfirmFragmentDirections.Companion(null);
        Companion = companion;
    }

    /**
     * Back to the chequebook's sheets after the cheque was issued (Companion.actionToChequeSheetList).
     */
    public static NavDirections actionToChequeSheetList(RequestedChequebooksResponse.RequestedChequebooksItem requestedChequebooksItem) {
        return Companion.actionToChequeSheetList(requestedChequebooksItem);
    }
}
