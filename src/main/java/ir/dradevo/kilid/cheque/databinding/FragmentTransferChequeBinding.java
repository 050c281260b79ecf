/*
 * Gives a screen typed final fields for the seventeen views of the cheque transfer layout, so it
 * needs no lookups of its own. Either inflate overload inflates the layout and passes the root to
 * bind. Only after every lookup succeeds does bind call the private constructor, so a binding
 * never exists with a field unset. The root must be a CoordinatorLayout, and each view must be of
 * the class bind casts it to.
 */
package ir.dradevo.kilid.cheque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ir.dradevo.kilid.cheque.R;
import ir.dradevo.kilid.common.view.customview.BottomSheetItemSelectorLayout;

/**
 * View binding for {@code res/layout/fragment_transfer_cheque.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentTransferChequeBinding implements ViewBinding {
    /**
     * The root the binding was made from, returned as it is by getRoot; bind casts its argument to
     * this type.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final TextView sayyadIdText;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final RadioGroup customerTypeGroup;

    @NonNull
    public final RadioButton radioIranianIndividual;

    @NonNull
    public final RadioButton radioCompany;

    @NonNull
    public final RadioButton radioForeignIndividual;

    @NonNull
    public final TextInputLayout nidLayout;

    @NonNull
    public final TextInputEditText nidInput;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextInputLayout receiverNameLayout;

    @NonNull
    public final TextInputEditText receiverNameInput;

    @NonNull
    public final TextInputLayout shahabLayout;

    @NonNull
    public final TextInputEditText shahabInput;

    @NonNull
    public final BottomSheetItemSelectorLayout reasonBottomSheet;

    @NonNull
    public final TextInputLayout descriptionLayout;

    @NonNull
    public final TextInputEditText descriptionInput;

    @NonNull
    public final Button confirmButton;

    /**
     * Private, so every binding comes from bind with each view already found and checked; the
     * arguments follow the order of the lookups in bind.
     */
    private FragmentTransferChequeBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView sayyadIdText, @NonNull ComposeView composeView, @NonNull RadioGroup customerTypeGroup, @NonNull RadioButton radioIranianIndividual, @NonNull RadioButton radioCompany, @NonNull RadioButton radioForeignIndividual, @NonNull TextInputLayout nidLayout, @NonNull TextInputEditText nidInput, @NonNull ProgressBar progressBar, @NonNull TextInputLayout receiverNameLayout, @NonNull TextInputEditText receiverNameInput, @NonNull TextInputLayout shahabLayout, @NonNull TextInputEditText shahabInput, @NonNull BottomSheetItemSelectorLayout reasonBottomSheet, @NonNull TextInputLayout descriptionLayout, @NonNull TextInputEditText descriptionInput, @NonNull Button confirmButton) {
        this.rootView = rootView;
        this.sayyadIdText = sayyadIdText;
        this.composeView = composeView;
        this.customerTypeGroup = customerTypeGroup;
        this.radioIranianIndividual = radioIranianIndividual;
        this.radioCompany = radioCompany;
        this.radioForeignIndividual = radioForeignIndividual;
        this.nidLayout = nidLayout;
        this.nidInput = nidInput;
        this.progressBar = progressBar;
        this.receiverNameLayout = receiverNameLayout;
        this.receiverNameInput = receiverNameInput;
        this.shahabLayout = shahabLayout;
        this.shahabInput = shahabInput;
        this.reasonBottomSheet = reasonBottomSheet;
        this.descriptionLayout = descriptionLayout;
        this.descriptionInput = descriptionInput;
        this.confirmButton = confirmButton;
    }

    /**
     * Meets the ViewBinding contract with the narrower CoordinatorLayout type, so callers get the
     * root without a cast.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, nothing is attached and the root's layout_ attributes have no container to
     * build LayoutParams from; the caller adds the root to a hierarchy itself.
     */
    @NonNull
    public static FragmentTransferChequeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater with attachToRoot false, so the root gets LayoutParams made
     * for that parent without being added. It is added by addView only when attachToParent is
     * true, which then needs a non-null parent.
     */
    @NonNull
    public static FragmentTransferChequeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_transfer_cheque, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing view throws with the root already inside the
        // parent.
        return bind(root);
    }

    /**
     * Works on any view tree that holds these ids, such as one inflated elsewhere; only the
     * descendants of rootView are searched, not rootView itself.
     */
    @NonNull
    public static FragmentTransferChequeBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; after a failed lookup it is still that id, which
        // the message after the block names.
        int id;
        // Every failed lookup breaks out of this labelled block to the throw below; the return at
        // its end is the only normal exit.
        missingId: {
            id = R.id.sayyadIdText;
            // A view of the wrong class fails this cast with ClassCastException rather than
            // reaching the NullPointerException below.
            TextView sayyadIdText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sayyadIdText == null) {
                break missingId;
            }
            id = R.id.composeView;
            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }
            id = R.id.customerTypeGroup;
            RadioGroup customerTypeGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (customerTypeGroup == null) {
                break missingId;
            }
            // The three radio buttons are found by their own ids anywhere below the root, not
            // through customerTypeGroup, so each must carry its id in the layout.
            id = R.id.radioIranianIndividual;
            RadioButton radioIranianIndividual = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radioIranianIndividual == null) {
                break missingId;
            }
            id = R.id.radioCompany;
            RadioButton radioCompany = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radioCompany == null) {
                break missingId;
            }
            id = R.id.radioForeignIndividual;
            RadioButton radioForeignIndividual = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radioForeignIndividual == null) {
                break missingId;
            }
            id = R.id.nidLayout;
            TextInputLayout nidLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (nidLayout == null) {
                break missingId;
            }
            id = R.id.nidInput;
            // For example, if the layout has nidLayout but no nidInput, id is R.id.nidInput when
            // this check breaks out, and none of the later lookups run.
            TextInputEditText nidInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (nidInput == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.receiverNameLayout;
            TextInputLayout receiverNameLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (receiverNameLayout == null) {
                break missingId;
            }
            id = R.id.receiverNameInput;
            TextInputEditText receiverNameInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (receiverNameInput == null) {
                break missingId;
            }
            id = R.id.shahabLayout;
            TextInputLayout shahabLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (shahabLayout == null) {
                break missingId;
            }
            id = R.id.shahabInput;
            TextInputEditText shahabInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (shahabInput == null) {
                break missingId;
            }
            id = R.id.reasonBottomSheet;
            BottomSheetItemSelectorLayout reasonBottomSheet = (BottomSheetItemSelectorLayout) ViewBindings.findChildViewById(rootView, id);
            if (reasonBottomSheet == null) {
                break missingId;
            }
            id = R.id.descriptionLayout;
            TextInputLayout descriptionLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (descriptionLayout == null) {
                break missingId;
            }
            id = R.id.descriptionInput;
            TextInputEditText descriptionInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (descriptionInput == null) {
                break missingId;
            }
            id = R.id.confirmButton;
            Button confirmButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            // Reached only when all seventeen views were found; the cast fails if the layout's
            // root is not a CoordinatorLayout.
            return new FragmentTransferChequeBinding((CoordinatorLayout) rootView, sayyadIdText, composeView, customerTypeGroup, radioIranianIndividual, radioCompany, radioForeignIndividual, nidLayout, nidInput, progressBar, receiverNameLayout, receiverNameInput, shahabLayout, shahabInput, reasonBottomSheet, descriptionLayout, descriptionInput, confirmButton);
        }
        // getResourceName returns the full package:id/name form. If only the button is missing,
        // the message ends in id/confirmButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
