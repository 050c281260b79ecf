/*
 * Gives typed access to the phone verification layout: an EditText for the code and the resend and
 * verify buttons, under a CoordinatorLayout root. Both inflate overloads inflate
 * R.layout.fragment_verify_phone and hand the root to bind. bind finds the three views and builds
 * the binding through the private constructor.
 */
package ir.dradevo.kilid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.dradevo.kilid.R;

/**
 * View binding for {@code res/layout/fragment_verify_phone.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentVerifyPhoneBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final EditText codeInput;

    @NonNull
    public final Button resendCodeButton;

    @NonNull
    public final Button verifyButton;

    private FragmentVerifyPhoneBinding(@NonNull CoordinatorLayout rootView, @NonNull EditText codeInput, @NonNull Button resendCodeButton, @NonNull Button verifyButton) {
        this.rootView = rootView;
        this.codeInput = codeInput;
        this.resendCodeButton = resendCodeButton;
        this.verifyButton = verifyButton;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given only so the inflater can build the root's layout params. Attaching
        // through inflate would make it return the parent instead of the layout's root, which bind
        // could not use.
        View root = inflater.inflate(R.layout.fragment_verify_phone, parent, false);
        // Attaching here requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVerifyPhoneBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is codeInput, resendCodeButton, verifyButton. A break leaves id at the one
        // not found, so with only verifyButton absent, the message ends in :id/verifyButton.
        missingId: {
            id = R.id.codeInput;
            // The cast needs an EditText, or a subclass of it, under this id.
            EditText codeInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (codeInput == null) {
                break missingId;
            }
            id = R.id.resendCodeButton;
            Button resendCodeButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (resendCodeButton == null) {
                break missingId;
            }
            id = R.id.verifyButton;
            Button verifyButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (verifyButton == null) {
                break missingId;
            }
            return new FragmentVerifyPhoneBinding((CoordinatorLayout) rootView, codeInput, resendCodeButton, verifyButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
