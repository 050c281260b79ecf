/*
 * Navigation directions from the chequebook list screen to the cheque sheet list of one
 * chequebook. ActionToChequeSheetList holds the chosen RequestedChequebooksItem and a fixed action
 * id, and getArguments packs the item into a Bundle under the key chequebookItem. The item's
 * declared class decides whether putParcelable or putSerializable is used. A single Companion is
 * built in the static initializer and creates the action, and toDetail forwards to it.
 */
package ir.dradevo.kilid.cheque.chakad.chequeissuing.chequebooklistscreen;

import android.os.Bundle;
import android.os.Parcelable;

import ir.dradevo.kilid.common.domain.model.RequestedChequebooksResponse;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import unnamed.ResourceIds;

public abstract class ChequeBookListFragmentDirections extends Object {

    /**
     * Assigned once in the static block below, and toDetail calls through it.
     */
    public static final ChequeBookListFragmentDirections.Companion Companion;

    public static final class ActionToChequeSheetList extends Object implements NavDirections {

        /**
         * May be null; equals and hashCode both handle a null item.
         */
        public final RequestedChequebooksResponse.RequestedChequebooksItem chequebookItem;
        /**
         * The same resource id for every instance, read by the navigation component through
         * getActionId.
         */
        public final int actionId;

        public ActionToChequeSheetList(RequestedChequebooksResponse.RequestedChequebooksItem chequebookItem) {
            super();
            this.chequebookItem = chequebookItem;
            this.actionId = ResourceIds.action_chequeBookListFragment_to_chequeSheetListFragment;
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
            // The test is made on the declared class, not on the value, so a null item also takes
            // the Parcelable path when that class is Parcelable.
            if (Parcelable.class.isAssignableFrom(RequestedChequebooksResponse.RequestedChequebooksItem.class)) {
                result2.putParcelable("chequebookItem", chequebookItem2);
            } else {
                if (!Serializable.class.isAssignableFrom(RequestedChequebooksResponse.RequestedChequebooksItem.class)) {
                    // Thrown only when the item class is neither Parcelable nor Serializable, and
                    // the check runs on each call, so the failure shows at navigation time rather
                    // than at construction.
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
            if (!(other instanceof ChequeBookListFragmentDirections.ActionToChequeSheetList)) {
                return false;
            }
            // Equality depends only on the item; the action id is identical for all instances and
            // is left out.
            if (!Intrinsics.areEqual(this.chequebookItem, ((ChequeBookListFragmentDirections.ActionToChequeSheetList) other).chequebookItem)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hashCode;
            final RequestedChequebooksResponse.RequestedChequebooksItem chequebookItem = this.chequebookItem;
            // A null item hashes to 0, consistent with equals treating two null items as equal.
            if (chequebookItem == null) {
                hashCode = 0;
            } else {
                hashCode = chequebookItem.hashCode();
            }
            return hashCode;
        }

        @Override
        public String toString() {
            return "ActionChequeBookListFragmentToChequeSheetListFragment(chequebookItem=" + this.chequebookItem + ")";
        }
    }

    public static final class Companion extends Object {

        /**
         * The marker argument is ignored and construction goes to the no-argument constructor; the
         * static block passes null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final NavDirections actionToChequeSheetList(RequestedChequebooksResponse.RequestedChequebooksItem requestedChequebooksItem) {
            return new ChequeBookListFragmentDirections.ActionToChequeSheetList(requestedChequebooksItem);
        }

        public Companion() {
        }
    }
    static {
        // Runs once when the class is loaded, so Companion is ready before toDetail is first
        // called.
        ChequeBookListFragmentDirections.Companion companion = new ChequeBookListFragmentDirections.Companion(null);
        Companion = companion;
    }

    /**
     * The sheets of the chosen chequebook (the list screen's name for
     * Companion.actionToChequeSheetList).
     */
    public static NavDirections toDetail(RequestedChequebooksResponse.RequestedChequebooksItem requestedChequebooksItem) {
        return Companion.actionToChequeSheetList(requestedChequebooksItem);
    }
}
