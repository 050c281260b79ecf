/*
 * Holds the inquiry screen's title, radio group, Sayyad input with its layout, validation view and
 * two buttons under a CoordinatorLayout root. Both inflate overloads inflate detached and then
 * call bind. bind looks up each id in field order and builds the instance only after all seven
 * views are found, so a partly bound instance never exists.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding for {@code res/layout/fragment_pichak_inquiry.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class InquiryBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final RadioGroup inquiryGroup;

    @NonNull
    public final TextInputLayout sayyadLayout;

    @NonNull
    public final EditText etSayyad;

    /**
     * Typed only as View, so any widget type can stand under this id.
     */
    @NonNull
    public final View validationView;

    @NonNull
    public final Button receiverButton;

    @NonNull
    public final Button submitButton;

    private InquiryBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView titleTv, @NonNull RadioGroup inquiryGroup, @NonNull TextInputLayout sayyadLayout, @NonNull EditText etSayyad, @NonNull View validationView, @NonNull Button receiverButton, @NonNull Button submitButton) {
        this.rootView = rootView;
        this.titleTv = titleTv;
        this.inquiryGroup = inquiryGroup;
        this.sayyadLayout = sayyadLayout;
        this.etSayyad = etSayyad;
        this.validationView = validationView;
        this.receiverButton = receiverButton;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InquiryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes have no params to fill and are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Never attached by the inflater: parent only lends its layout params, and the root is
        // added below when asked.
        View root = inflater.inflate(R.layout.fragment_pichak_inquiry, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InquiryBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it names exactly the view that was not
        // found.
        int id;
        // A labeled block: break missingId jumps past the return to the throw below, the only way
        // out without a binding.
        missingId: {
            id = R.id.title_tv;
            // Each cast trusts the layout. A view of another type throws ClassCastException here,
            // not the NullPointerException below.
            TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }
            id = R.id.inquiryGroup;
            RadioGroup inquiryGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (inquiryGroup == null) {
                break missingId;
            }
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
            id = R.id.validationView;
            View validationView = ViewBindings.findChildViewById(rootView, id);
            if (validationView == null) {
                break missingId;
            }
            id = R.id.receiverButton;
            Button receiverButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (receiverButton == null) {
                break missingId;
            }
            id = R.id.submitButton;
            Button submitButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            // The root cast assumes a CoordinatorLayout at the top of the layout.
            return new InquiryBinding((CoordinatorLayout) rootView, titleTv, inquiryGroup, sayyadLayout, etSayyad, validationView, receiverButton, submitButton);
        }
        // getResourceName returns package:type/name. For example, a missing etSayyad is reported
        // as package:id/etSayyad.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
