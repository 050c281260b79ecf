/*
 * Turns the sign-confirm layout into one object that holds typed references to its views. The
 * inflate overloads build the view tree and pass its root to bind. bind finds each required child
 * under that root, casts it, and hands the results to the private constructor, which stores them
 * in public final fields. The included user-info block goes through LayoutUserInfoBinding.bind, so
 * its inner views are reached through userInfoLayout rather than here. Nothing is cached between
 * calls, and every inflate or bind call returns a fresh instance tied to one root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.dradevo.kilid.presentation.ui.customview.LoadingButton;
import unnamed.LayoutUserInfoBinding;

/**
 * View binding for {@code res/layout/fragment_kilid_sign_confirm.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentKilidSignConfirmBinding implements ViewBinding {
    /**
     * Root of the tree. bind casts the view it is given to FrameLayout, so any other root type
     * fails with ClassCastException before construction.
     */
    @NonNull
    public final FrameLayout rootView;

    /**
     * Held as a plain View, so any widget type under this id is accepted without a cast.
     */
    @NonNull
    public final View helpBtn;

    /**
     * A nested binding rather than a view: it wraps the included layout found under
     * R.id.userInfoLayout.
     */
    @NonNull
    public final LayoutUserInfoBinding userInfoLayout;

    @NonNull
    public final TextView activationHintText;

    @NonNull
    public final TextView activationMethodsTitle;

    @NonNull
    public final com.google.android.material.button.MaterialButton activateBtn;

    @NonNull
    public final Button pushActivationBtn;

    @NonNull
    public final LoadingButton remoteActivationBtn;

    @NonNull
    public final View smsActivationSeparator;

    @NonNull
    public final TextView smsActivationText;

    @NonNull
    public final TextView versionText;

    /**
     * Private, so instances only come from bind, which has already checked every argument against
     * null.
     */
    private FragmentKilidSignConfirmBinding(@NonNull FrameLayout rootView, @NonNull View helpBtn, @NonNull LayoutUserInfoBinding userInfoLayout, @NonNull TextView activationHintText, @NonNull TextView activationMethodsTitle, @NonNull com.google.android.material.button.MaterialButton activateBtn, @NonNull Button pushActivationBtn, @NonNull LoadingButton remoteActivationBtn, @NonNull View smsActivationSeparator, @NonNull TextView smsActivationText, @NonNull TextView versionText) {
        this.rootView = rootView;
        this.helpBtn = helpBtn;
        this.userInfoLayout = userInfoLayout;
        this.activationHintText = activationHintText;
        this.activationMethodsTitle = activationMethodsTitle;
        this.activateBtn = activateBtn;
        this.pushActivationBtn = pushActivationBtn;
        this.remoteActivationBtn = remoteActivationBtn;
        this.smsActivationSeparator = smsActivationSeparator;
        this.smsActivationText = smsActivationText;
        this.versionText = versionText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentKilidSignConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: the root gets no layout params from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentKilidSignConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach set to false even when the caller wants attaching, because
        // LayoutInflater returns the parent instead of the new root when asked to attach. Passing
        // parent still lets the root take its layout params from it.
        View root = inflater.inflate(R.layout.fragment_kilid_sign_confirm, parent, false);
        // When attachToParent is true, parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentKilidSignConfirmBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so the code after the labeled block can report the one
        // that was not found.
        int id;
        missingId: {
            id = R.id.helpBtn;
            View helpBtn = ViewBindings.findChildViewById(rootView, id);
            if (helpBtn == null) {
                break missingId;
            }
            id = R.id.userInfoLayout;
            View userInfoLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (userInfoLayoutView == null) {
                break missingId;
            }
            // The nested bind runs before the later lookups, so a problem inside the included
            // layout surfaces before activationHintText and the rest are checked.
            LayoutUserInfoBinding userInfoLayout = LayoutUserInfoBinding.bind(userInfoLayoutView);
            id = R.id.activationHintText;
            TextView activationHintText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (activationHintText == null) {
                break missingId;
            }
            id = R.id.activationMethodsTitle;
            TextView activationMethodsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (activationMethodsTitle == null) {
                break missingId;
            }
            id = R.id.activateBtn;
            // No explicit cast here: findChildViewById is generic and the target type is inferred.
            // A view of another type still fails with ClassCastException at this assignment.
            com.google.android.material.button.MaterialButton activateBtn = ViewBindings.findChildViewById(rootView, id);
            if (activateBtn == null) {
                break missingId;
            }
            id = R.id.pushActivationBtn;
            Button pushActivationBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (pushActivationBtn == null) {
                break missingId;
            }
            id = R.id.remoteActivationBtn;
            LoadingButton remoteActivationBtn = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
            if (remoteActivationBtn == null) {
                break missingId;
            }
            id = R.id.smsActivationSeparator;
            // Like helpBtn, this is kept as a plain View without a cast.
            View smsActivationSeparator = ViewBindings.findChildViewById(rootView, id);
            if (smsActivationSeparator == null) {
                break missingId;
            }
            id = R.id.smsActivationText;
            TextView smsActivationText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (smsActivationText == null) {
                break missingId;
            }
            id = R.id.versionText;
            TextView versionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (versionText == null) {
                break missingId;
            }
            // Reached only when all ten lookups succeeded. The cast of rootView is the last check
            // that can fail.
            return new FragmentKilidSignConfirmBinding((FrameLayout) rootView, helpBtn, userInfoLayout, activationHintText, activationMethodsTitle, activateBtn, pushActivationBtn, remoteActivationBtn, smsActivationSeparator, smsActivationText, versionText);
        }
        // Reached only through a break, with id still set to the lookup that failed.
        // getResourceName gives the full "package:id/entry" form, so a missing userInfoLayout
        // yields a message ending in "id/userInfoLayout".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
