/*
 * Binds the rejection-reason sheet: a LinearLayout root holding a Material TextInputLayout, an
 * EditText for the reason and a submit button. inflate inflates the layout and calls bind. bind
 * finds the three views in that order and constructs the binding only when all exist, so callers
 * can read etReason and btnSubmit without null checks.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding for {@code res/layout/bottom_sheet_pichak_rejection_reason.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class BottomSheetPichakRejectionReasonBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextInputLayout tilReason;

    /**
     * Looked up by its own id rather than through tilReason, so the text field must carry the
     * etReason id in the XML.
     */
    @NonNull
    public final EditText etReason;

    @NonNull
    public final Button btnSubmit;

    private BottomSheetPichakRejectionReasonBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout tilReason, @NonNull EditText etReason, @NonNull Button btnSubmit) {
        this.rootView = rootView;
        this.tilReason = tilReason;
        this.etReason = etReason;
        this.btnSubmit = btnSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetPichakRejectionReasonBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root that the caller attaches.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetPichakRejectionReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent without attaching gives the root the parent's layout
        // params; attachToParent then adds it, and a null parent with true throws at addView.
        View root = inflater.inflate(R.layout.bottom_sheet_pichak_rejection_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetPichakRejectionReasonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tilReason;
            TextInputLayout tilReason = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (tilReason == null) {
                break missingId;
            }
            id = R.id.etReason;
            EditText etReason = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etReason == null) {
                break missingId;
            }
            id = R.id.btnSubmit;
            Button btnSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }
            // The unchecked cast requires the layout's root to be a LinearLayout.
            return new BottomSheetPichakRejectionReasonBinding((LinearLayout) rootView, tilReason, etReason, btnSubmit);
        }
        // id still holds the last id tried, so the message names the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
