/*
 * Binds the Sejam screen: a description text, a deposit selector shown as a TextView, and a submit
 * button under a CoordinatorLayout root. inflate() builds the tree, and bind() looks up the three
 * ids in order and returns them with the root. The holder is immutable and keeps no state beyond
 * these references.
 */
package ir.dradevo.kilid.databinding;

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
import ir.dradevo.kilid.R;

/**
 * View binding for {@code res/layout/fragment_sejam.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentSejamBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final TextView descriptionText;

    /**
     * Typed as TextView, so the layout may use TextView or any subclass under depositSelector;
     * bind() casts to TextView only.
     */
    @NonNull
    public final TextView depositSelector;

    @NonNull
    public final Button submitButton;

    /**
     * Private; bind() checks each view first, so every field is non-null.
     */
    private FragmentSejamBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView descriptionText, @NonNull TextView depositSelector, @NonNull Button submitButton) {
        this.rootView = rootView;
        this.descriptionText = descriptionText;
        this.depositSelector = depositSelector;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSejamBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent: the root's layout_ attributes are dropped because there is nothing to build
        // LayoutParams from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSejamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached so bind() receives the layout root; if attachToParent is true,
        // parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.fragment_sejam, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSejamBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a null lookup breaks to the error code after the block, and a full pass
        // returns from inside.
        missingId: {
            id = R.id.descriptionText;
            TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }
            id = R.id.depositSelector;
            // A view under depositSelector that is not a TextView throws ClassCastException
            // instead of the missing-view error.
            TextView depositSelector = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (depositSelector == null) {
                break missingId;
            }
            id = R.id.submitButton;
            Button submitButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            // Runs only after all three children are found; a root that is not a CoordinatorLayout
            // throws ClassCastException here.
            return new FragmentSejamBinding((CoordinatorLayout) rootView, descriptionText, depositSelector, submitButton);
        }
        // id holds the last id tried, so if submitButton is the missing view, the message ends
        // with its name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
