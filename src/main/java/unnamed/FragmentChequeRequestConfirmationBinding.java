/*
 * Binds a page with four text views, a confirm button and a back button to public final fields.
 * Creation always goes through bind, reached either directly or from an inflate overload. bind
 * constructs the object only once all six children have been found, so callers may use every field
 * without null checks. The checks run in field order, which also decides which id is reported when
 * several are missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for {@code res/layout/fragment_cheque_request_confirmation.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentChequeRequestConfirmationBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * Found by id accountOwnerLabel and checked first in bind.
     */
    @NonNull
    public final TextView accountOwnerLabel;

    @NonNull
    public final TextView chequeNameText;

    @NonNull
    public final TextView chequeNumberText;

    /**
     * Text view under id sheetCountText; like the other texts, its content is set by whoever holds
     * the binding, since nothing here writes to it.
     */
    @NonNull
    public final TextView sheetCountText;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final Button backButton;

    private FragmentChequeRequestConfirmationBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView accountOwnerLabel, @NonNull TextView chequeNameText, @NonNull TextView chequeNumberText, @NonNull TextView sheetCountText, @NonNull Button confirmButton, @NonNull Button backButton) {
        this.rootView = rootView;
        this.accountOwnerLabel = accountOwnerLabel;
        this.chequeNameText = chequeNameText;
        this.chequeNumberText = chequeNumberText;
        this.sheetCountText = sheetCountText;
        this.confirmButton = confirmButton;
        this.backButton = backButton;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChequeRequestConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the result is not attached and has no
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChequeRequestConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while keeping attachToRoot false lets the inflater build layout params
        // from parent without adding the view. The adding is done by addView below, so a true flag
        // with a null parent throws there.
        View root = inflater.inflate(R.layout.fragment_cheque_request_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChequeRequestConfirmationBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block turns every failed lookup into one exit: break skips the constructor
        // and falls through to the throw, with id still set to the failing lookup.
        missingId: {
            id = R.id.accountOwnerLabel;
            TextView accountOwnerLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (accountOwnerLabel == null) {
                break missingId;
            }
            id = R.id.chequeNameText;
            TextView chequeNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (chequeNameText == null) {
                break missingId;
            }
            id = R.id.chequeNumberText;
            TextView chequeNumberText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (chequeNumberText == null) {
                break missingId;
            }
            id = R.id.sheetCountText;
            TextView sheetCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sheetCountText == null) {
                break missingId;
            }
            id = R.id.confirmButton;
            Button confirmButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.backButton;
            Button backButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            // Reached only when all six lookups returned non-null; the root cast here can still
            // throw ClassCastException.
            return new FragmentChequeRequestConfirmationBinding((CoordinatorLayout) rootView, accountOwnerLabel, chequeNameText, chequeNumberText, sheetCountText, confirmButton, backButton);
        }
        // For example, if confirmButton and backButton are both absent, confirmButton is checked
        // first, so the message ends in ':id/confirmButton'.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
