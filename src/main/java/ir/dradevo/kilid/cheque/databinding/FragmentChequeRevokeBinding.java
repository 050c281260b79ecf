/*
 * Binds the cheque revoke layout to typed fields. inflate() builds the view tree from
 * R.layout.fragment_cheque_revoke and hands its root to bind(). bind() finds eight descendant
 * views by ID, casts each one to its declared widget type and passes them, with the root, to the
 * private constructor. Callers use the public final fields to reach the views and getRoot() to
 * place the tree on screen. A binding is only ever made once every one of the eight views is
 * present.
 */
package ir.dradevo.kilid.cheque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.dradevo.kilid.cheque.R;

/**
 * View binding for {@code res/layout/fragment_cheque_revoke.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentChequeRevokeBinding implements ViewBinding {
    /**
     * Root of the inflated tree. bind() casts the passed view to CoordinatorLayout, so a layout
     * with a different root type fails with ClassCastException rather than with the missing-view
     * message.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final TextView headlineText;

    @NonNull
    public final TextView holderNameText;

    @NonNull
    public final TextView chequeNumberText;

    @NonNull
    public final TextView issueDateText;

    @NonNull
    public final LinearLayout descriptionLayout;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final LinearLayout holdersContainer;

    @NonNull
    public final Button revokeButton;

    /**
     * Private, so every instance comes from bind(), and only after all eight lookups returned a
     * non-null view.
     */
    private FragmentChequeRevokeBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView headlineText, @NonNull TextView holderNameText, @NonNull TextView chequeNumberText, @NonNull TextView issueDateText, @NonNull LinearLayout descriptionLayout, @NonNull TextView descriptionText, @NonNull LinearLayout holdersContainer, @NonNull Button revokeButton) {
        this.rootView = rootView;
        this.headlineText = headlineText;
        this.holderNameText = holderNameText;
        this.chequeNumberText = chequeNumberText;
        this.issueDateText = issueDateText;
        this.descriptionLayout = descriptionLayout;
        this.descriptionText = descriptionText;
        this.holdersContainer = holdersContainer;
        this.revokeButton = revokeButton;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChequeRevokeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChequeRevokeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false to the inflater and attaches by hand below, so bind() receives the
        // layout's own root (with true, LayoutInflater would return the parent instead). parent
        // still supplies layout params for the root; attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_cheque_revoke, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChequeRevokeBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block so that after a break it still holds the ID
        // whose lookup returned null, and the code after the block can name that view.
        int id;
        missingId: {
            id = R.id.headlineText;
            // Each lookup returns null when no view under rootView carries the ID; a view that has
            // the ID but a different class fails at the cast with ClassCastException instead.
            TextView headlineText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headlineText == null) {
                break missingId;
            }
            id = R.id.holderNameText;
            TextView holderNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (holderNameText == null) {
                break missingId;
            }
            id = R.id.chequeNumberText;
            TextView chequeNumberText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (chequeNumberText == null) {
                break missingId;
            }
            id = R.id.issueDateText;
            TextView issueDateText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (issueDateText == null) {
                break missingId;
            }
            id = R.id.descriptionLayout;
            LinearLayout descriptionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (descriptionLayout == null) {
                break missingId;
            }
            id = R.id.descriptionText;
            TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }
            id = R.id.holdersContainer;
            LinearLayout holdersContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (holdersContainer == null) {
                break missingId;
            }
            id = R.id.revokeButton;
            Button revokeButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (revokeButton == null) {
                break missingId;
            }
            // Reached only when all eight lookups succeeded; the root cast happens here, after
            // them, so a wrong root type only shows once every child exists.
            return new FragmentChequeRevokeBinding((CoordinatorLayout) rootView, headlineText, holderNameText, chequeNumberText, issueDateText, descriptionLayout, descriptionText, holdersContainer, revokeButton);
        }
        // Example: if descriptionText is absent, the first five lookups pass, id holds
        // R.id.descriptionText, and the message ends with that ID's resource name in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
