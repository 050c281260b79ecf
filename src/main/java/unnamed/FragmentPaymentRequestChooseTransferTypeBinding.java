/*
 * Binds the layout R.layout.fragment_choose_payment_type, whose name differs from this class's
 * name, to typed fields. inflate creates the tree, bind resolves eight children under the
 * CoordinatorLayout root, and the private constructor stores them. Several fields have names
 * unlike their ids, so bind is the one place that maps between the two. Each call returns a new
 * binding for the root it was given.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import ir.dradevo.kilid.common.view.customview.KilidEditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import ir.dradevo.kilid.common.view.customview.BottomSheetItemSelectorLayout;

/**
 * View binding for {@code res/layout/fragment_choose_payment_type.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentPaymentRequestChooseTransferTypeBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * Filled from R.id.transferTypeList, not from an id matching the field name.
     */
    @NonNull
    public final RecyclerView transferTypesRv;

    @NonNull
    public final MaterialTextView transferTypeDescTv;

    /**
     * Text fields come in pairs, a TextInputLayout and an edit text, and bind looks up each one
     * separately by its own id.
     */
    @NonNull
    public final TextInputLayout descLayout;

    /**
     * Typed as KilidEditText, so the view under R.id.descEdt must be that class or a subclass,
     * while payIdEdt only needs to be an EditText.
     */
    @NonNull
    public final KilidEditText descEdt;

    @NonNull
    public final TextInputLayout payIdLayout;

    @NonNull
    public final EditText payIdEdt;

    /**
     * Filled from R.id.reasonBtmSheet. The view there must be a BottomSheetItemSelectorLayout, or
     * the cast in bind throws.
     */
    @NonNull
    public final BottomSheetItemSelectorLayout reasonSelector;

    /**
     * Filled from R.id.goNextBtn and cast to MaterialButton.
     */
    @NonNull
    public final MaterialButton confirmBtn;

    private FragmentPaymentRequestChooseTransferTypeBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView transferTypesRv, @NonNull MaterialTextView transferTypeDescTv, @NonNull TextInputLayout descLayout, @NonNull KilidEditText descEdt, @NonNull TextInputLayout payIdLayout, @NonNull EditText payIdEdt, @NonNull BottomSheetItemSelectorLayout reasonSelector, @NonNull MaterialButton confirmBtn) {
        this.rootView = rootView;
        this.transferTypesRv = transferTypesRv;
        this.transferTypeDescTv = transferTypeDescTv;
        this.descLayout = descLayout;
        this.descEdt = descEdt;
        this.payIdLayout = payIdLayout;
        this.payIdEdt = payIdEdt;
        this.reasonSelector = reasonSelector;
        this.confirmBtn = confirmBtn;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaymentRequestChooseTransferTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaymentRequestChooseTransferTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the return value is the new root; attaching through the
        // inflater would return parent instead. parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_choose_payment_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaymentRequestChooseTransferTypeBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup. A break leaves it on the lookup that returned null.
        int id;
        missingId: {
            id = R.id.transferTypeList;
            RecyclerView transferTypesRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (transferTypesRv == null) {
                break missingId;
            }
            id = R.id.transferTypeDescTv;
            MaterialTextView transferTypeDescTv = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (transferTypeDescTv == null) {
                break missingId;
            }
            id = R.id.descLayout;
            TextInputLayout descLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (descLayout == null) {
                break missingId;
            }
            id = R.id.descEdt;
            KilidEditText descEdt = (KilidEditText) ViewBindings.findChildViewById(rootView, id);
            if (descEdt == null) {
                break missingId;
            }
            id = R.id.payIdLayout;
            TextInputLayout payIdLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (payIdLayout == null) {
                break missingId;
            }
            id = R.id.payIdEdt;
            EditText payIdEdt = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (payIdEdt == null) {
                break missingId;
            }
            id = R.id.reasonBtmSheet;
            BottomSheetItemSelectorLayout reasonSelector = (BottomSheetItemSelectorLayout) ViewBindings.findChildViewById(rootView, id);
            if (reasonSelector == null) {
                break missingId;
            }
            id = R.id.goNextBtn;
            MaterialButton confirmBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }
            // All eight views were found. Only the root cast to CoordinatorLayout can still fail
            // here, with ClassCastException.
            return new FragmentPaymentRequestChooseTransferTypeBinding((CoordinatorLayout) rootView, transferTypesRv, transferTypeDescTv, descLayout, descEdt, payIdLayout, payIdEdt, reasonSelector, confirmBtn);
        }
        // Reports the id by its resource name. For example, a missing goNextBtn gives a message
        // ending in "package:id/goNextBtn", even though the field is called confirmBtn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
