/*
 * Binds the Sayyad inquiry form. bind() fetches a text-input wrapper, three EditTexts, a
 * DateTextInput and a submit button in that order, and returns them with the CoordinatorLayout
 * root. Callers read the inputs and the button through the public fields; the class keeps no other
 * state, and each inflate() call yields a fresh tree and holder.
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
import com.google.android.material.textfield.TextInputLayout;
import ir.dradevo.kilid.R;
import ir.dradevo.kilid.common.view.customview.DateTextInput;

/**
 * View binding for {@code res/layout/fragment_sayyad_inquiry.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentSayyadInquiryBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * sayyadLayout and etSayyad are found independently by id; bind() does not check that the
     * EditText sits inside this wrapper.
     */
    @NonNull
    public final TextInputLayout sayyadLayout;

    @NonNull
    public final EditText etSayyad;

    /**
     * Typed as the app's own DateTextInput, so the layout must use that class under dateDue or the
     * cast in bind() fails.
     */
    @NonNull
    public final DateTextInput dateDue;

    @NonNull
    public final EditText etAmount;

    @NonNull
    public final EditText etIdCode;

    @NonNull
    public final Button submitButton;

    /**
     * Only bind() calls this, after every lookup has returned non-null, so all six fields are
     * always set.
     */
    private FragmentSayyadInquiryBinding(@NonNull CoordinatorLayout rootView, @NonNull TextInputLayout sayyadLayout, @NonNull EditText etSayyad,
            @NonNull DateTextInput dateDue, @NonNull EditText etAmount, @NonNull EditText etIdCode, @NonNull Button submitButton) {
        this.rootView = rootView;
        this.sayyadLayout = sayyadLayout;
        this.etSayyad = etSayyad;
        this.dateDue = dateDue;
        this.etAmount = etAmount;
        this.etIdCode = etIdCode;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSayyadInquiryBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's layout_ attributes unused.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSayyadInquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is always false here; attaching, if requested, is done by the next step so that
        // bind() receives the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_sayyad_inquiry, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSayyadInquiryBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so the error path can report the one that failed.
        int id;
        missingId: {
            id = R.id.sayyadLayout;
            TextInputLayout sayyadLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (sayyadLayout == null) {
                break missingId;
            }
            id = R.id.etSayyad;
            EditText etSayyad = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etSayyad == null) {
                break missingId;
            }
            id = R.id.dateDue;
            // A view under dateDue that is not a DateTextInput throws ClassCastException here, not
            // the missing-view exception.
            DateTextInput dateDue = (DateTextInput) ViewBindings.findChildViewById(rootView, id);
            if (dateDue == null) {
                break missingId;
            }
            id = R.id.etAmount;
            EditText etAmount = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etAmount == null) {
                break missingId;
            }
            id = R.id.etIdCode;
            EditText etIdCode = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etIdCode == null) {
                break missingId;
            }
            id = R.id.submitButton;
            Button submitButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            // The CoordinatorLayout cast happens only once all six children are found; a different
            // root type throws ClassCastException at this point.
            return new FragmentSayyadInquiryBinding((CoordinatorLayout) rootView, sayyadLayout, etSayyad, dateDue, etAmount, etIdCode, submitButton);
        }
        // Example: if etAmount is missing, the lookups for sayyadLayout, etSayyad and dateDue
        // pass, id is left as R.id.etAmount, and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
