/*
 * Binds the fragment_get_phone layout: two EditTexts, two TextViews, a button and a plain view,
 * all held as final, non-null fields beside the CoordinatorLayout root. inflate builds the layout
 * and delegates to bind. bind checks the six views in order and throws on the first one that is
 * absent.
 */
package ir.dradevo.kilid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.dradevo.kilid.R;

/**
 * View binding for {@code res/layout/fragment_get_phone.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentGetPhoneBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final TextView descriptionTextView;

    /**
     * Bound from the ID phone_edit_text. The field uses the camel-case form of that ID, as
     * nidEditText does for nid_edit_text.
     */
    @NonNull
    public final EditText phoneEditText;

    @NonNull
    public final EditText nidEditText;

    /**
     * Declared as plain View with no cast in bind, so the layout may use any view class for this
     * ID.
     */
    @NonNull
    public final View customerTypeButton;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final TextView footerTextView;

    private FragmentGetPhoneBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView descriptionTextView, @NonNull EditText phoneEditText, @NonNull EditText nidEditText, @NonNull View customerTypeButton, @NonNull Button confirmButton, @NonNull TextView footerTextView) {
        this.rootView = rootView;
        this.descriptionTextView = descriptionTextView;
        this.phoneEditText = phoneEditText;
        this.nidEditText = nidEditText;
        this.customerTypeButton = customerTypeButton;
        this.confirmButton = confirmButton;
        this.footerTextView = footerTextView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGetPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGetPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false keeps the returned view equal to the layout's root,
        // which is what bind needs. If attachToParent is true, the root is added afterwards, and
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_get_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGetPhoneBinding bind(@NonNull View rootView) {
        // Set before each lookup, so once the block is left by a break it still holds the ID that
        // was not found.
        int id;
        missingId: {
            id = R.id.descriptionTextView;
            TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }
            id = R.id.phone_edit_text;
            // The cast throws ClassCastException if the view with this ID is not an EditText. That
            // failure is distinct from the missing-view NullPointerException.
            EditText phoneEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (phoneEditText == null) {
                break missingId;
            }
            id = R.id.nid_edit_text;
            EditText nidEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (nidEditText == null) {
                break missingId;
            }
            id = R.id.customerTypeButton;
            View customerTypeButton = ViewBindings.findChildViewById(rootView, id);
            if (customerTypeButton == null) {
                break missingId;
            }
            id = R.id.confirmButton;
            Button confirmButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.footerTextView;
            TextView footerTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footerTextView == null) {
                break missingId;
            }
            // Reached only when all six lookups succeeded. The root cast comes last, so it can
            // fail only after the children were found.
            return new FragmentGetPhoneBinding((CoordinatorLayout) rootView, descriptionTextView, phoneEditText, nidEditText, customerTypeButton, confirmButton, footerTextView);
        }
        // For example, a missing confirmButton yields "Missing required view with ID: " followed
        // by the package, ":id/" and confirmButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
