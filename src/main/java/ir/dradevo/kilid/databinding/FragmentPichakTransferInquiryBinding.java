/*
 * Gives the transfer inquiry screen's code typed access to its identifier input layout and text
 * field, an included help layout, the receiver label and button, and the inquiry button. Both
 * inflate overloads end in bind. bind resolves the views in field order, binds the help layout
 * through its own binding class partway through, and only then calls the private constructor. A
 * returned binding never holds a null field.
 */
package ir.dradevo.kilid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;
import ir.dradevo.kilid.R;
import ir.dradevo.kilid.databinding.LayoutSayyadHelpBinding;

/**
 * View binding for {@code res/layout/fragment_pichak_transfer_inquiry.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentPichakTransferInquiryBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * The input layout and the EditText below are looked up independently by id. bind does not
     * check that the EditText is the one inside this TextInputLayout.
     */
    @NonNull
    public final TextInputLayout tilSayyad;

    @NonNull
    public final EditText etSayyad;

    /**
     * This is a nested binding. Its children are resolved by LayoutSayyadHelpBinding.bind when
     * this binding is built, not later.
     */
    @NonNull
    public final LayoutSayyadHelpBinding sayyadHelp;

    @NonNull
    public final TextView tvReceiverLabel;

    @NonNull
    public final Button btnReceiver;

    @NonNull
    public final Button btnInquiry;

    private FragmentPichakTransferInquiryBinding(@NonNull CoordinatorLayout rootView, @NonNull TextInputLayout tilSayyad, @NonNull EditText etSayyad, @NonNull LayoutSayyadHelpBinding sayyadHelp, @NonNull TextView tvReceiverLabel, @NonNull Button btnReceiver, @NonNull Button btnInquiry) {
        this.rootView = rootView;
        this.tilSayyad = tilSayyad;
        this.etSayyad = etSayyad;
        this.sayyadHelp = sayyadHelp;
        this.tvReceiverLabel = tvReceiverLabel;
        this.btnReceiver = btnReceiver;
        this.btnInquiry = btnInquiry;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPichakTransferInquiryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPichakTransferInquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root takes layout params from parent but is attached only by the explicit addView,
        // which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_pichak_transfer_inquiry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPichakTransferInquiryBinding bind(@NonNull View rootView) {
        int id;
        // Every null check breaks to the throw below, with id still set to the resource being
        // searched for. For example, if etSayyad is missing, the message names etSayyad and no
        // later lookup runs.
        missingId: {
            id = R.id.tilSayyad;
            TextInputLayout tilSayyad = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (tilSayyad == null) {
                break missingId;
            }
            id = R.id.etSayyad;
            EditText etSayyad = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etSayyad == null) {
                break missingId;
            }
            id = R.id.sayyadHelp;
            View sayyadHelpView = ViewBindings.findChildViewById(rootView, id);
            if (sayyadHelpView == null) {
                break missingId;
            }
            // The nested bind runs before tvReceiverLabel is searched for. If a view inside the
            // help layout is missing, that binding's own exception is thrown first, even when
            // tvReceiverLabel is absent too.
            LayoutSayyadHelpBinding sayyadHelp = LayoutSayyadHelpBinding.bind(sayyadHelpView);
            id = R.id.tvReceiverLabel;
            TextView tvReceiverLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReceiverLabel == null) {
                break missingId;
            }
            id = R.id.btnReceiver;
            Button btnReceiver = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnReceiver == null) {
                break missingId;
            }
            id = R.id.btnInquiry;
            Button btnInquiry = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnInquiry == null) {
                break missingId;
            }
            // The CoordinatorLayout cast happens only after all six lookups succeed. A root of
            // another type gives ClassCastException rather than the missing-view message.
            return new FragmentPichakTransferInquiryBinding((CoordinatorLayout) rootView, tilSayyad, etSayyad, sayyadHelp, tvReceiverLabel, btnReceiver, btnInquiry);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
