/*
 * Gives typed access to the CoordinatorLayout root and six views of
 * fragment_pichak_register_inquiry. Both inflate overloads end in bind. bind finds each view by id
 * beneath the root and builds the object only when all are present; otherwise it throws naming the
 * first id it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding for {@code res/layout/fragment_pichak_register_inquiry.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentPichakRegisterInquiryBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * The TextInputLayout wrapper and the EditText inside it, etSayyad, are looked up separately,
     * so a layout that lacks either one fails bind.
     */
    @NonNull
    public final TextInputLayout sayyadInputLayout;

    @NonNull
    public final EditText etSayyad;

    @NonNull
    public final TextView accountTitle;

    @NonNull
    public final ImageView accountIcon;

    @NonNull
    public final Button accountSelectButton;

    @NonNull
    public final Button submitButton;

    private FragmentPichakRegisterInquiryBinding(@NonNull CoordinatorLayout rootView, @NonNull TextInputLayout sayyadInputLayout, @NonNull EditText etSayyad, @NonNull TextView accountTitle, @NonNull ImageView accountIcon, @NonNull Button accountSelectButton, @NonNull Button submitButton) {
        this.rootView = rootView;
        this.sayyadInputLayout = sayyadInputLayout;
        this.etSayyad = etSayyad;
        this.accountTitle = accountTitle;
        this.accountIcon = accountIcon;
        this.accountSelectButton = accountSelectButton;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPichakRegisterInquiryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPichakRegisterInquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends layout params here; attaching is done separately so that root is
        // always the inflated layout itself.
        View root = inflater.inflate(R.layout.fragment_pichak_register_inquiry, parent, false);
        if (attachToParent) {
            // attachToParent set to true with a null parent fails at addView.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPichakRegisterInquiryBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup; a break leaves it naming the missing view for the
        // message after the block.
        int id;
        missingId: {
            id = R.id.sayyadInputLayout;
            TextInputLayout sayyadInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (sayyadInputLayout == null) {
                break missingId;
            }
            id = R.id.etSayyad;
            EditText etSayyad = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etSayyad == null) {
                break missingId;
            }
            // The ids account_title and account_icon are snake_case while their fields are
            // camelCase, so renaming either id in the layout means editing these lines.
            id = R.id.account_title;
            TextView accountTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (accountTitle == null) {
                break missingId;
            }
            id = R.id.account_icon;
            ImageView accountIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (accountIcon == null) {
                break missingId;
            }
            id = R.id.accountSelectButton;
            Button accountSelectButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (accountSelectButton == null) {
                break missingId;
            }
            id = R.id.submitButton;
            Button submitButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            // The cast requires the layout's top element to be a CoordinatorLayout, or
            // ClassCastException is thrown.
            return new FragmentPichakRegisterInquiryBinding((CoordinatorLayout) rootView, sayyadInputLayout, etSayyad, accountTitle, accountIcon, accountSelectButton, submitButton);
        }
        // Example: if only account_icon is absent, id still holds R.id.account_icon here, and the
        // message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
