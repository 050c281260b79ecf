/*
 * Builds the navigation action from the dashboard tab holder to the details screen, carrying a
 * document id and a Document object. The static helper delegates to the Companion, which creates
 * the action. The action exposes a fixed id and writes its fields into a Bundle on request. How
 * the Document goes into the bundle depends on whether the Document class implements Parcelable or
 * Serializable, which is checked when the arguments are read.
 */
package ir.dradevo.kilid.presentation.ui.fragment.dashboard;

import android.os.Bundle;
import android.os.Parcelable;

import ir.dradevo.kilid.model.kept.Document;

import java.io.Serializable;

import ir.dradevo.kilid.R;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DashboardTabHolderDirections {
    public static final Companion Companion = new Companion(null);

    /** The action to the document details, by the name the dashboard tabs call it. */
    public static NavDirections actionDashboardTabHolderToDashboardDetails(String documentUUID, Document document) {
        return Companion.actionToDashboardDetails(documentUUID, document);
    }

    public static final class ActionDashBoardTabHolderFragmentToDashboardDetailsFragment implements NavDirections {

        public final String documentUUID;

        public final Document document;

        public final int actionId;

        public ActionDashBoardTabHolderFragmentToDashboardDetailsFragment(String documentUUID, Document document) {
            this.documentUUID = documentUUID;
            this.document = document;
            this.actionId = R.id.action_dashBoardTabHolderFragment_to_dashboardDetailsFragment;
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putString("documentUUID", this.documentUUID);
            // Parcelable is tried first, so a Document implementing both interfaces is stored as a
            // Parcelable. The check is on the class, not the instance, so every call takes the
            // same branch, including one with a null document.
            if (Parcelable.class.isAssignableFrom(Document.class)) {
                bundle.putParcelable("document", this.document);
            } else if (Serializable.class.isAssignableFrom(Document.class)) {
                // The double cast through Object lets the compiler accept the conversion; it
                // succeeds at run time only because this branch has already confirmed that
                // Document is Serializable.
                bundle.putSerializable("document", (Serializable) (Object) this.document);
            } else {
                // This failure surfaces when the navigation library reads the arguments, not when
                // the action is constructed.
                throw new UnsupportedOperationException(Document.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            return bundle;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionDashBoardTabHolderFragmentToDashboardDetailsFragment)) {
                return false;
            }
            ActionDashBoardTabHolderFragmentToDashboardDetailsFragment actionDashBoardTabHolderFragmentToDashboardDetailsFragment = (ActionDashBoardTabHolderFragmentToDashboardDetailsFragment) obj;
            // Document equality uses Document's own equals via Intrinsics.areEqual, and two null
            // documents compare equal.
            return Intrinsics.areEqual((Object) this.documentUUID, (Object) actionDashBoardTabHolderFragmentToDashboardDetailsFragment.documentUUID) && Intrinsics.areEqual((Object) this.document, (Object) actionDashBoardTabHolderFragmentToDashboardDetailsFragment.document);
        }

        public int hashCode() {
            String documentUUID = this.documentUUID;
            int i = 0;
            int hashCode = (documentUUID == null ? 0 : documentUUID.hashCode()) * 31;
            Document document = this.document;
            if (document != null) {
                i = document.hashCode();
            }
            return hashCode + i;
        }

        public String toString() {
            return "ActionDashBoardTabHolderFragmentToDashboardDetailsFragment(documentUUID=" + this.documentUUID + ", document=" + this.document + ")";
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final NavDirections actionToDashboardDetails(String documentUUID, Document document) {
            return new ActionDashBoardTabHolderFragmentToDashboardDetailsFragment(documentUUID, document);
        }
    }
}
