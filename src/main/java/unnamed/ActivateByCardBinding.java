/*
 * Inflates or wraps the card activation form and holds its coordinator root and seven views: the
 * card number, CVV2, expiry month and year fields, the OTP request button, the second-password
 * field and the activate button. Both inflate methods inflate without attaching and then call
 * bind. bind looks the seven children up in the order the fields are declared and casts the root
 * to CoordinatorLayout.
 */
package unnamed;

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

/**
 * View binding for {@code res/layout/fragment_kilid_activate_by_card.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class ActivateByCardBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final EditText etCardNumber;

    @NonNull
    public final EditText etCVV2;

    @NonNull
    public final EditText etMonth;

    @NonNull
    public final EditText etYear;

    @NonNull
    public final Button btnRequestOtp;

    @NonNull
    public final EditText etSecondPass;

    @NonNull
    public final Button btnActivate;

    /**
     * Private: only bind creates instances, and only after all seven views were found, so no field
     * is null.
     */
    private ActivateByCardBinding(@NonNull CoordinatorLayout rootView, @NonNull EditText etCardNumber, @NonNull EditText etCVV2, @NonNull EditText etMonth, @NonNull EditText etYear, @NonNull Button btnRequestOtp, @NonNull EditText etSecondPass, @NonNull Button btnActivate) {
        this.rootView = rootView;
        this.etCardNumber = etCardNumber;
        this.etCVV2 = etCVV2;
        this.etMonth = etMonth;
        this.etYear = etYear;
        this.btnRequestOtp = btnRequestOtp;
        this.etSecondPass = etSecondPass;
        this.btnActivate = btnActivate;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivateByCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params from the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivateByCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates against the parent so its layout params apply but never attaches here; the
        // addView below attaches only when asked.
        View root = inflater.inflate(R.layout.fragment_kilid_activate_by_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivateByCardBinding bind(@NonNull View rootView) {
        // Holds the id looked up last, so a break reports the first missing view; if month and
        // year are both absent, etMonth is the one named.
        int id;
        // Each break leaves the labelled block, skipping the return, and reaches the throw below.
        missingId: {
            // The card fields come first, then the OTP button, the second password and the
            // activate button; this order only decides which missing view is reported.
            id = R.id.etCardNumber;
            EditText etCardNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etCardNumber == null) {
                break missingId;
            }
            id = R.id.etCVV2;
            EditText etCVV2 = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etCVV2 == null) {
                break missingId;
            }
            id = R.id.etMonth;
            EditText etMonth = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etMonth == null) {
                break missingId;
            }
            id = R.id.etYear;
            EditText etYear = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etYear == null) {
                break missingId;
            }
            id = R.id.btnRequestOtp;
            Button btnRequestOtp = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnRequestOtp == null) {
                break missingId;
            }
            id = R.id.etSecondPass;
            EditText etSecondPass = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etSecondPass == null) {
                break missingId;
            }
            id = R.id.btnActivate;
            Button btnActivate = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnActivate == null) {
                break missingId;
            }
            // Reached only when all seven lookups succeeded; the root must be a CoordinatorLayout
            // or the cast fails.
            return new ActivateByCardBinding((CoordinatorLayout) rootView, etCardNumber, etCVV2, etMonth, etYear, btnRequestOtp, etSecondPass, btnActivate);
        }
        // The resource name turns the int id into a readable package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
