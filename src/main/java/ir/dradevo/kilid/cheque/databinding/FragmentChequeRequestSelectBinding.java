/*
 * Binds the cheque request selection screen: a CoordinatorLayout root, the accountSelector and
 * sheetsSelector TextViews, and a submit Button. inflate creates the tree and hands it to bind.
 * bind finds the three children, casts the root, and returns the binding through the private
 * constructor, or throws on the first child missing.
 */
package ir.dradevo.kilid.cheque.databinding;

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
import ir.dradevo.kilid.cheque.R;

/**
 * View binding for {@code res/layout/fragment_cheque_request_select.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentChequeRequestSelectBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * Both selectors are typed as TextView, so the layout may use TextView or any subclass,
     * including Button, under these IDs.
     */
    @NonNull
    public final TextView accountSelector;

    @NonNull
    public final TextView sheetsSelector;

    @NonNull
    public final Button submitButton;

    private FragmentChequeRequestSelectBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView accountSelector, @NonNull TextView sheetsSelector, @NonNull Button submitButton) {
        this.rootView = rootView;
        this.accountSelector = accountSelector;
        this.sheetsSelector = sheetsSelector;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChequeRequestSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument overload inflates with no container and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChequeRequestSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here. If attachToParent is true, parent has to be non-null,
        // or addView throws.
        View root = inflater.inflate(R.layout.fragment_cheque_request_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChequeRequestSelectBinding bind(@NonNull View rootView) {
        int id;
        // id holds the ID being searched, so a break leaves the missing one there for the message.
        missingId: {
            id = R.id.accountSelector;
            TextView accountSelector = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (accountSelector == null) {
                break missingId;
            }
            id = R.id.sheetsSelector;
            TextView sheetsSelector = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sheetsSelector == null) {
                break missingId;
            }
            id = R.id.submitButton;
            Button submitButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            // The root cast comes last, so a root that is not a CoordinatorLayout fails with a
            // ClassCastException after all three lookups have succeeded.
            return new FragmentChequeRequestSelectBinding((CoordinatorLayout) rootView, accountSelector, sheetsSelector, submitButton);
        }
        // getResourceName returns the full package:id/entry name. A missing submit button gives a
        // message ending in id/submitButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
