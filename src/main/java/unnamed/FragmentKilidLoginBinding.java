/*
 * Binds the login layout: a national-code container with its label and input, a foreign-code
 * control, an enrollment container with image and message, a security-settings control and a
 * submit button, under a CoordinatorLayout. inflate builds the tree and delegates to bind. bind
 * checks nine ids in order and returns a binding only when all are present, otherwise it throws
 * naming the first one missing. Fields are final and assigned once.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for {@code res/layout/fragment_kilid_login.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentKilidLoginBinding implements ViewBinding {
    /**
     * The view bind received, cast to CoordinatorLayout; getRoot returns this same reference.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout nationalCodeContainer;

    @NonNull
    public final TextView nationalCodeLabel;

    @NonNull
    public final EditText nationalCodeInput;

    /**
     * Declared as plain View, like securitySettingsButton below, and bind applies no cast to it,
     * so any view type with this id is accepted.
     */
    @NonNull
    public final View foreignCodeButton;

    @NonNull
    public final LinearLayout enrollContainer;

    @NonNull
    public final ImageView enrollImage;

    @NonNull
    public final TextView enrollMessage;

    @NonNull
    public final View securitySettingsButton;

    /**
     * Cast to Button in bind, so a submitButton of a non-Button type fails there with
     * ClassCastException.
     */
    @NonNull
    public final Button submitButton;

    /**
     * Private; bind is the only caller, so every stored view has already passed a null check.
     */
    private FragmentKilidLoginBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout nationalCodeContainer, @NonNull TextView nationalCodeLabel, @NonNull EditText nationalCodeInput, @NonNull View foreignCodeButton, @NonNull LinearLayout enrollContainer, @NonNull ImageView enrollImage, @NonNull TextView enrollMessage, @NonNull View securitySettingsButton, @NonNull Button submitButton) {
        this.rootView = rootView;
        this.nationalCodeContainer = nationalCodeContainer;
        this.nationalCodeLabel = nationalCodeLabel;
        this.nationalCodeInput = nationalCodeInput;
        this.foreignCodeButton = foreignCodeButton;
        this.enrollContainer = enrollContainer;
        this.enrollImage = enrollImage;
        this.enrollMessage = enrollMessage;
        this.securitySettingsButton = securitySettingsButton;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentKilidLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attach, so the root gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentKilidLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach false, because true would make LayoutInflater return the
        // parent instead of the root that bind needs.
        View root = inflater.inflate(R.layout.fragment_kilid_login, parent, false);
        // A caller passing true must also pass a non-null parent, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentKilidLoginBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup, id takes that view's id, so breaking out of this block keeps the
        // failing id for the exception below.
        missingId: {
            id = R.id.nationalCodeContainer;
            LinearLayout nationalCodeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (nationalCodeContainer == null) {
                break missingId;
            }
            id = R.id.nationalCodeLabel;
            TextView nationalCodeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nationalCodeLabel == null) {
                break missingId;
            }
            id = R.id.nationalCodeInput;
            EditText nationalCodeInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (nationalCodeInput == null) {
                break missingId;
            }
            id = R.id.foreignCodeButton;
            View foreignCodeButton = ViewBindings.findChildViewById(rootView, id);
            if (foreignCodeButton == null) {
                break missingId;
            }
            id = R.id.enrollContainer;
            LinearLayout enrollContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (enrollContainer == null) {
                break missingId;
            }
            id = R.id.enrollImage;
            ImageView enrollImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (enrollImage == null) {
                break missingId;
            }
            id = R.id.enrollMessage;
            TextView enrollMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (enrollMessage == null) {
                break missingId;
            }
            id = R.id.securitySettingsButton;
            View securitySettingsButton = ViewBindings.findChildViewById(rootView, id);
            if (securitySettingsButton == null) {
                break missingId;
            }
            id = R.id.submitButton;
            Button submitButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            // Only reached once all nine views were found. The root cast still throws
            // ClassCastException if the layout root is not a CoordinatorLayout.
            return new FragmentKilidLoginBinding((CoordinatorLayout) rootView, nationalCodeContainer, nationalCodeLabel, nationalCodeInput, foreignCodeButton, enrollContainer, enrollImage, enrollMessage, securitySettingsButton, submitButton);
        }
        // With enrollContainer absent, the four national-code and foreign-code lookups succeed
        // first, then the break reports "<package>:id/enrollContainer", and the remaining ids are
        // never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
