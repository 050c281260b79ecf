/*
 * Binds the certificate revoke layout. inflate() builds R.layout.fragment_revoke_cert and passes
 * its root to bind(), which needs the etReason EditText and the btnConfirm Button under a
 * CoordinatorLayout root. Both are exposed as final fields. If either view is missing, bind()
 * throws a NullPointerException naming the first one not found.
 */
package ir.dradevo.kilid.cheque.databinding;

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
import ir.dradevo.kilid.cheque.R;

/**
 * View binding for {@code res/layout/fragment_revoke_cert.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentRevokeCertBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final EditText etReason;

    @NonNull
    public final Button btnConfirm;

    /**
     * Private, so bind() is the only way in and both fields are always non-null.
     */
    private FragmentRevokeCertBinding(@NonNull CoordinatorLayout rootView, @NonNull EditText etReason, @NonNull Button btnConfirm) {
        this.rootView = rootView;
        this.etReason = etReason;
        this.btnConfirm = btnConfirm;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRevokeCertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRevokeCertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates without attaching so bind() receives this layout's root; parent supplies
        // layout params, and a null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.fragment_revoke_cert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRevokeCertBinding bind(@NonNull View rootView) {
        // id holds the ID being looked up, so after a break it names the missing view; etReason is
        // checked first, so it is reported when both are missing.
        int id;
        missingId: {
            id = R.id.etReason;
            EditText etReason = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etReason == null) {
                break missingId;
            }
            id = R.id.btnConfirm;
            Button btnConfirm = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }
            // The root cast runs last, so a non-CoordinatorLayout root fails with
            // ClassCastException only after both views were found.
            return new FragmentRevokeCertBinding((CoordinatorLayout) rootView, etReason, btnConfirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
