/*
 * Binds the receiver form: a CoordinatorLayout root, the btmSheetCustomerType selector, and the
 * tilNid, tilReceiverName and tilTrackingNumber layouts with their EditTexts. It also binds a
 * loading ProgressBar, the llReceiverDetails LinearLayout, two hint TextViews and a submit Button.
 * inflate builds the tree and calls bind. bind finds all twelve children, casts the root, and
 * builds the binding through the private constructor, or throws before any instance exists.
 */
package ir.dradevo.kilid.cheque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;
import ir.dradevo.kilid.cheque.R;
import ir.dradevo.kilid.common.view.customview.BottomSheetItemSelectorLayout;

/**
 * View binding for {@code res/layout/fragment_cheque_receiver.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentChequeReceiverBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final BottomSheetItemSelectorLayout btmSheetCustomerType;

    @NonNull
    public final TextInputLayout tilNid;

    /**
     * Typed as EditText, so the layout may put a plain EditText or any subclass of it, such as
     * TextInputEditText, under this ID.
     */
    @NonNull
    public final EditText etNid;

    @NonNull
    public final ProgressBar receiverLoadingIndicator;

    /**
     * The views after this one are looked up from the root, not from this LinearLayout. Whether
     * they sit inside it or not does not affect bind.
     */
    @NonNull
    public final LinearLayout llReceiverDetails;

    @NonNull
    public final TextView tvReceiverNameHint;

    @NonNull
    public final TextInputLayout tilReceiverName;

    /**
     * This field is filled from R.id.et_receiver_name, not from an ID spelled like the field. A
     * rename in the layout has to keep that snake_case ID, or bind fails at that lookup.
     */
    @NonNull
    public final EditText etReceiverName;

    @NonNull
    public final TextView tvTrackingNumberHint;

    @NonNull
    public final TextInputLayout tilTrackingNumber;

    @NonNull
    public final EditText edtTrackingNumber;

    @NonNull
    public final Button btnSubmit;

    /**
     * Reached only from bind, with every view already found and cast, so no field here is ever
     * null.
     */
    private FragmentChequeReceiverBinding(@NonNull CoordinatorLayout rootView, @NonNull BottomSheetItemSelectorLayout btmSheetCustomerType, @NonNull TextInputLayout tilNid, @NonNull EditText etNid, @NonNull ProgressBar receiverLoadingIndicator, @NonNull LinearLayout llReceiverDetails, @NonNull TextView tvReceiverNameHint, @NonNull TextInputLayout tilReceiverName, @NonNull EditText etReceiverName, @NonNull TextView tvTrackingNumberHint, @NonNull TextInputLayout tilTrackingNumber, @NonNull EditText edtTrackingNumber, @NonNull Button btnSubmit) {
        this.rootView = rootView;
        this.btmSheetCustomerType = btmSheetCustomerType;
        this.tilNid = tilNid;
        this.etNid = etNid;
        this.receiverLoadingIndicator = receiverLoadingIndicator;
        this.llReceiverDetails = llReceiverDetails;
        this.tvReceiverNameHint = tvReceiverNameHint;
        this.tilReceiverName = tilReceiverName;
        this.etReceiverName = etReceiverName;
        this.tvTrackingNumberHint = tvTrackingNumberHint;
        this.tilTrackingNumber = tilTrackingNumber;
        this.edtTrackingNumber = edtTrackingNumber;
        this.btnSubmit = btnSubmit;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChequeReceiverBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChequeReceiverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is always done by hand below. attachToParent set to true needs a non-null
        // parent, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_cheque_receiver, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChequeReceiverBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so after a break it holds the ID of the view that
        // was not found.
        missingId: {
            id = R.id.btmSheetCustomerType;
            BottomSheetItemSelectorLayout btmSheetCustomerType = (BottomSheetItemSelectorLayout) ViewBindings.findChildViewById(rootView, id);
            if (btmSheetCustomerType == null) {
                break missingId;
            }
            id = R.id.tilNid;
            TextInputLayout tilNid = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (tilNid == null) {
                break missingId;
            }
            id = R.id.etNid;
            EditText etNid = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etNid == null) {
                break missingId;
            }
            id = R.id.receiverLoadingIndicator;
            ProgressBar receiverLoadingIndicator = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (receiverLoadingIndicator == null) {
                break missingId;
            }
            id = R.id.llReceiverDetails;
            LinearLayout llReceiverDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llReceiverDetails == null) {
                break missingId;
            }
            id = R.id.tvReceiverNameHint;
            TextView tvReceiverNameHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReceiverNameHint == null) {
                break missingId;
            }
            id = R.id.tilReceiverName;
            TextInputLayout tilReceiverName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (tilReceiverName == null) {
                break missingId;
            }
            // This is the only lookup here whose ID is not spelled like its field, so the
            // exception message for it reads id/et_receiver_name.
            id = R.id.et_receiver_name;
            EditText etReceiverName = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etReceiverName == null) {
                break missingId;
            }
            id = R.id.tvTrackingNumberHint;
            TextView tvTrackingNumberHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTrackingNumberHint == null) {
                break missingId;
            }
            id = R.id.tilTrackingNumber;
            TextInputLayout tilTrackingNumber = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (tilTrackingNumber == null) {
                break missingId;
            }
            id = R.id.edtTrackingNumber;
            EditText edtTrackingNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (edtTrackingNumber == null) {
                break missingId;
            }
            id = R.id.btnSubmit;
            Button btnSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }
            // The root is cast to CoordinatorLayout only after all twelve children exist. A
            // different root type then fails with a ClassCastException instead of the missing-view
            // message.
            return new FragmentChequeReceiverBinding((CoordinatorLayout) rootView, btmSheetCustomerType, tilNid, etNid, receiverLoadingIndicator, llReceiverDetails, tvReceiverNameHint, tilReceiverName, etReceiverName, tvTrackingNumberHint, tilTrackingNumber, edtTrackingNumber, btnSubmit);
        }
        // Runs only after a break. For example, a layout without the submit button yields a
        // message ending in id/btnSubmit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
