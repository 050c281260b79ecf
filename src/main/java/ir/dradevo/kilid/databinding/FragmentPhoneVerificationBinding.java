/*
 * Gives the phone-verification screen's code typed access to its back control, hint text, PIN
 * entry and its container, resend text, confirm button and footer text. Both inflate overloads end
 * in bind. bind resolves the seven children in field order and only then calls the private
 * constructor, so a returned binding never holds a null field. Each instance only holds references
 * into one inflated view tree and shares no other state.
 */
package ir.dradevo.kilid.databinding;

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
import com.chaos.view.PinView;
import ir.dradevo.kilid.R;

/**
 * View binding for {@code res/layout/fragment_phone_verification.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentPhoneVerificationBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * This field is typed as plain View, so only View methods are available without a cast. Any
     * widget carrying the backButton id satisfies bind.
     */
    @NonNull
    public final View backButton;

    @NonNull
    public final TextView phoneHintText;

    /**
     * This view is resolved from R.id.container, not from an id that matches the field name.
     * Searching the layout for pinContainer will not find it.
     */
    @NonNull
    public final ViewGroup pinContainer;

    @NonNull
    public final PinView pinView;

    /**
     * This view is resolved from R.id.resend, so a missing view is reported as resend, not
     * resendCodeText.
     */
    @NonNull
    public final TextView resendCodeText;

    @NonNull
    public final Button confirmButton;

    /**
     * This view is resolved from R.id.version_view. When it is absent, the exception names
     * version_view, not footerText.
     */
    @NonNull
    public final TextView footerText;

    private FragmentPhoneVerificationBinding(@NonNull FrameLayout rootView, @NonNull View backButton, @NonNull TextView phoneHintText, @NonNull ViewGroup pinContainer, @NonNull PinView pinView, @NonNull TextView resendCodeText, @NonNull Button confirmButton, @NonNull TextView footerText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.phoneHintText = phoneHintText;
        this.pinContainer = pinContainer;
        this.pinView = pinView;
        this.resendCodeText = resendCodeText;
        this.confirmButton = confirmButton;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated against parent but not attached. It is added only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_phone_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhoneVerificationBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before searching, so after a break id names the first view not
        // found. With backButton and phone_hint_text present but container absent, the message
        // ends in id/container and pin_view is never searched for.
        missingId: {
            id = R.id.backButton;
            View backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.phone_hint_text;
            TextView phoneHintText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (phoneHintText == null) {
                break missingId;
            }
            id = R.id.container;
            ViewGroup pinContainer = (ViewGroup) ViewBindings.findChildViewById(rootView, id);
            if (pinContainer == null) {
                break missingId;
            }
            id = R.id.pin_view;
            // The cast assumes the layout declares PinView at pin_view. Any other class there
            // fails with ClassCastException rather than the missing-view message.
            PinView pinView = (PinView) ViewBindings.findChildViewById(rootView, id);
            if (pinView == null) {
                break missingId;
            }
            id = R.id.resend;
            TextView resendCodeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (resendCodeText == null) {
                break missingId;
            }
            id = R.id.confirm_button;
            Button confirmButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.version_view;
            TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }
            return new FragmentPhoneVerificationBinding((FrameLayout) rootView, backButton, phoneHintText, pinContainer, pinView, resendCodeText, confirmButton, footerText);
        }
        // getResourceName returns the full package:type/entry form, so the message reads like
        // "Missing required view with ID: <package>:id/resend".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
