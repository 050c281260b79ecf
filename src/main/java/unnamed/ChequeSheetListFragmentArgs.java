/*
 * Reads the one required navigation argument, a chequebook item, out of a Bundle and holds it as
 * an immutable value. The static fromBundle forwards to the Companion, which checks the key and
 * the item type before building the args object. Equality, hashing and the text form all depend
 * only on that single item.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import ir.dradevo.kilid.common.domain.model.RequestedChequebooksResponse.RequestedChequebooksItem;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.navigation.NavArgs;

public final class ChequeSheetListFragmentArgs implements NavArgs {

    /**
     * Shared stateless helper; the static fromBundle delegates to it.
     */
    public static final Companion companion = new Companion(null);
    /**
     * Copied from RequestedChequebooksItem.$stable at class initialisation.
     */
    public static final int stable = RequestedChequebooksItem.$stable;

    /**
     * May be null: fromBundle stores whatever the bundle holds under the key, including a stored
     * null.
     */
    public final RequestedChequebooksItem chequebookItem;

    public ChequeSheetListFragmentArgs(RequestedChequebooksItem requestedChequebooksItem) {
        this.chequebookItem = requestedChequebooksItem;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final ChequeSheetListFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader has to be set before any value is read, so that a Parcelable item
            // can be unmarshalled with this app's classes.
            bundle.setClassLoader(ChequeSheetListFragmentArgs.class.getClassLoader());
            // An absent key throws rather than falling back, because the argument declares no
            // default value.
            if (!bundle.containsKey("chequebookItem")) {
                throw new IllegalArgumentException("Required argument \"chequebookItem\" is missing and does not have an android:defaultValue");
            } else if (Parcelable.class.isAssignableFrom(RequestedChequebooksItem.class) || Serializable.class.isAssignableFrom(RequestedChequebooksItem.class)) {
                // The cast succeeds for a stored null, which then becomes a null chequebookItem.
                RequestedChequebooksItem requestedChequebooksItem = (RequestedChequebooksItem) bundle.get("chequebookItem");
                return new ChequeSheetListFragmentArgs(requestedChequebooksItem);
            } else {
                throw new UnsupportedOperationException(RequestedChequebooksItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }

    }

    public static final ChequeSheetListFragmentArgs fromBundle(Bundle bundle) {
        return companion.fromBundle(bundle);
    }

    /**
     * The chequebook under the sheet list's name for it.
     */
    public final RequestedChequebooksItem getItem() {
        // Returns the same field as getChequebookItem; the two getters are interchangeable.
        return chequebookItem;
    }

    public final RequestedChequebooksItem getChequebookItem() {
        return chequebookItem;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ChequeSheetListFragmentArgs)) {
            return false;
        } else {
            ChequeSheetListFragmentArgs chequeSheetListFragmentArgs = (ChequeSheetListFragmentArgs) obj;
            // Intrinsics.areEqual treats two null items as equal, matching hashCode, which maps
            // null to 0.
            return Intrinsics.areEqual(this.chequebookItem, chequeSheetListFragmentArgs.chequebookItem);
        }
    }

    @Override
    public int hashCode() {
        RequestedChequebooksItem requestedChequebooksItem = this.chequebookItem;
        return requestedChequebooksItem == null ? 0 : requestedChequebooksItem.hashCode();
    }

    @Override
    public String toString() {
        return "ChequeSheetListFragmentArgs(chequebookItem=" + this.chequebookItem + ")";
    }
}
