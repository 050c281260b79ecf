/*
 * Binds the destination-info layout to typed fields. inflate builds the tree, and bind resolves
 * seven required children beneath the CoordinatorLayout root and passes them to the private
 * constructor. One of these children is a ComposeView, so part of the screen is hosted by Jetpack
 * Compose inside the classic view tree, while the rest are plain Android widgets. Each call
 * returns a new binding tied to its own root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;
import ir.dradevo.kilid.presentation.ui.customview.LoadingButton;

/**
 * View binding for {@code res/layout/fragment_payment_request_destination_info.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentPaymentRequestDestinationInfoBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final TextView tvRowCounter;

    /**
     * tlDestinationAccount and etDestinationAccount are looked up separately. bind does not check
     * that one contains the other.
     */
    @NonNull
    public final TextInputLayout tlDestinationAccount;

    @NonNull
    public final EditText etDestinationAccount;

    /**
     * Only located and cast here; bind puts no content into this ComposeView.
     */
    @NonNull
    public final ComposeView amountFieldContainer;

    @NonNull
    public final EditText etDescription;

    /**
     * Only the TextInputLayout for the pay id is bound. No EditText under a pay-id id is looked up
     * in bind.
     */
    @NonNull
    public final TextInputLayout tlPayId;

    /**
     * Typed as LoadingButton, so the view under R.id.btnContinue must be that type or bind throws
     * ClassCastException.
     */
    @NonNull
    public final LoadingButton btnContinue;

    private FragmentPaymentRequestDestinationInfoBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView tvRowCounter, @NonNull TextInputLayout tlDestinationAccount, @NonNull EditText etDestinationAccount, @NonNull ComposeView amountFieldContainer, @NonNull EditText etDescription, @NonNull TextInputLayout tlPayId, @NonNull LoadingButton btnContinue) {
        this.rootView = rootView;
        this.tvRowCounter = tvRowCounter;
        this.tlDestinationAccount = tlDestinationAccount;
        this.etDestinationAccount = etDestinationAccount;
        this.amountFieldContainer = amountFieldContainer;
        this.etDescription = etDescription;
        this.tlPayId = tlPayId;
        this.btnContinue = btnContinue;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaymentRequestDestinationInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaymentRequestDestinationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so that bind receives the new root rather than parent. A given
        // parent only lends layout params unless attachToParent adds the root to it, and in that
        // case parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_payment_request_destination_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaymentRequestDestinationInfoBinding bind(@NonNull View rootView) {
        // Tracks the id of the lookup in progress, so a break leaves it on the missing view.
        int id;
        missingId: {
            id = R.id.tvRowCounter;
            TextView tvRowCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRowCounter == null) {
                break missingId;
            }
            id = R.id.tlDestinationAccount;
            TextInputLayout tlDestinationAccount = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (tlDestinationAccount == null) {
                break missingId;
            }
            id = R.id.etDestinationAccount;
            EditText etDestinationAccount = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etDestinationAccount == null) {
                break missingId;
            }
            id = R.id.amountFieldContainer;
            ComposeView amountFieldContainer = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (amountFieldContainer == null) {
                break missingId;
            }
            id = R.id.etDescription;
            EditText etDescription = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etDescription == null) {
                break missingId;
            }
            id = R.id.tlPayId;
            TextInputLayout tlPayId = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (tlPayId == null) {
                break missingId;
            }
            id = R.id.btnContinue;
            LoadingButton btnContinue = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }
            // Reached once all seven views were found. The root must be a CoordinatorLayout, or
            // this cast throws.
            return new FragmentPaymentRequestDestinationInfoBinding((CoordinatorLayout) rootView, tvRowCounter, tlDestinationAccount, etDestinationAccount, amountFieldContainer, etDescription, tlPayId, btnContinue);
        }
        // Example: with tvRowCounter present but tlDestinationAccount absent, id is
        // R.id.tlDestinationAccount and the message names "package:id/tlDestinationAccount".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
