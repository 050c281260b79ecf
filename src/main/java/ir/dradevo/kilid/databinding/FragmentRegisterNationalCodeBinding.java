/*
 * Binds the national-code registration screen. inflate() turns the layout into a view tree and
 * passes its root to bind(), which collects nine child views by id and returns them together with
 * the root as a CoordinatorLayout. The holder is immutable once built, so a caller binds once per
 * view tree and then reads the public fields directly. Nothing is cached between calls: binding
 * the same root twice gives two holders that point at the same views.
 */
package ir.dradevo.kilid.databinding;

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
import ir.dradevo.kilid.R;

/**
 * View binding for {@code res/layout/fragment_register_national_code.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentRegisterNationalCodeBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout nationalCodeContainer;

    @NonNull
    public final EditText nationalCodeInput;

    /**
     * Declared as a plain View, so bind() applies no cast and any widget class may carry this id;
     * settingsButton below works the same way.
     */
    @NonNull
    public final View foreignCodeButton;

    @NonNull
    public final TextView foreignCodeLabel;

    @NonNull
    public final LinearLayout lockInfoContainer;

    @NonNull
    public final ImageView lockIcon;

    @NonNull
    public final TextView lockMessage;

    @NonNull
    public final View settingsButton;

    @NonNull
    public final Button nextButton;

    /**
     * Private, so bind() is the only way to build an instance, and every field is non-null because
     * bind() checks each lookup before reaching this call.
     */
    private FragmentRegisterNationalCodeBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout nationalCodeContainer, @NonNull EditText nationalCodeInput, @NonNull View foreignCodeButton, @NonNull TextView foreignCodeLabel, @NonNull LinearLayout lockInfoContainer, @NonNull ImageView lockIcon, @NonNull TextView lockMessage, @NonNull View settingsButton, @NonNull Button nextButton) {
        this.rootView = rootView;
        this.nationalCodeContainer = nationalCodeContainer;
        this.nationalCodeInput = nationalCodeInput;
        this.foreignCodeButton = foreignCodeButton;
        this.foreignCodeLabel = foreignCodeLabel;
        this.lockInfoContainer = lockInfoContainer;
        this.lockIcon = lockIcon;
        this.lockMessage = lockMessage;
        this.settingsButton = settingsButton;
        this.nextButton = nextButton;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRegisterNationalCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot turn the XML root's layout_ attributes into
        // LayoutParams, so they are dropped; callers that need them should pass a container to the
        // three-argument form.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRegisterNationalCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates unattached and attaches by hand, so the parent only supplies
        // LayoutParams and the returned view is the layout's own root, which is what bind()
        // expects.
        View root = inflater.inflate(R.layout.fragment_register_national_code, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; parent must then be non-null or this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRegisterNationalCodeBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so after a break it still holds the id that failed and the
        // error path can name it.
        int id;
        // The labeled block replaces a chain of early returns: each failed lookup breaks to the
        // shared error code after the block, and only a run with no failures reaches the return
        // inside it.
        missingId: {
            id = R.id.nationalCodeContainer;
            // findChildViewById searches the children of rootView, so an id on the root itself is
            // not matched; a view of another class under this id throws ClassCastException instead
            // of the missing-view error.
            LinearLayout nationalCodeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (nationalCodeContainer == null) {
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
            id = R.id.foreignCodeLabel;
            TextView foreignCodeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (foreignCodeLabel == null) {
                break missingId;
            }
            id = R.id.lockInfoContainer;
            LinearLayout lockInfoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lockInfoContainer == null) {
                break missingId;
            }
            id = R.id.lockIcon;
            ImageView lockIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (lockIcon == null) {
                break missingId;
            }
            id = R.id.lockMessage;
            TextView lockMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lockMessage == null) {
                break missingId;
            }
            id = R.id.settingsButton;
            View settingsButton = ViewBindings.findChildViewById(rootView, id);
            if (settingsButton == null) {
                break missingId;
            }
            id = R.id.nextButton;
            Button nextButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }
            // The root cast runs only after all nine lookups succeed, so a layout whose root is
            // not a CoordinatorLayout fails here with ClassCastException rather than with the
            // message below.
            return new FragmentRegisterNationalCodeBinding((CoordinatorLayout) rootView, nationalCodeContainer, nationalCodeInput, foreignCodeButton, foreignCodeLabel, lockInfoContainer, lockIcon, lockMessage, settingsButton, nextButton);
        }
        // Example: if the container and input are found but foreignCodeButton is absent, id still
        // equals R.id.foreignCodeButton, and getResourceName turns it into the package:type/entry
        // name that ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
