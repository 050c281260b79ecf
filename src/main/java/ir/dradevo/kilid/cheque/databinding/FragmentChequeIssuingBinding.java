/*
 * Holds every view of the cheque issuing form in one object: a CoordinatorLayout root, a
 * ComposeView, a DateTextInput, and two RadioGroups with their buttons. It also holds five
 * TextInputLayout and TextInputEditText pairs, a receivers RecyclerView with its counter text and
 * add button, a BottomSheetItemSelectorLayout, a ProgressBar and a next Button. inflate creates
 * the tree and passes it to bind. bind checks all twenty-six child views before the private
 * constructor runs, so a caller gets either a complete binding or an exception, never a partly
 * filled one. The fields are final and keep the same views for the binding's lifetime.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ir.dradevo.kilid.cheque.R;
import ir.dradevo.kilid.common.view.customview.BottomSheetItemSelectorLayout;
import ir.dradevo.kilid.common.view.customview.DateTextInput;

/**
 * View binding for {@code res/layout/fragment_cheque_issuing.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentChequeIssuingBinding implements ViewBinding {
    /**
     * This is the same object as the view passed to bind, cast to CoordinatorLayout, and getRoot
     * returns it unchanged.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final TextView sheetInfoText;

    @NonNull
    public final ComposeView composeView;

    /**
     * The type comes from the common customview package, so the cast in bind requires the inflated
     * view under R.id.formattedInput to be that class or a subclass of it.
     */
    @NonNull
    public final DateTextInput formattedInput;

    /**
     * The three radio buttons below are bound as fields of their own, and each is searched for
     * from the root rather than from this group. Moving a button into or out of the group
     * therefore does not change what bind finds.
     */
    @NonNull
    public final RadioGroup customerTypeGroup;

    @NonNull
    public final RadioButton radioIranianIndividual;

    @NonNull
    public final RadioButton radioForeignIndividual;

    @NonNull
    public final RadioButton radioCompany;

    /**
     * Each TextInputLayout is bound beside its TextInputEditText, and both halves are required.
     * Removing either one from the layout makes bind throw.
     */
    @NonNull
    public final TextInputLayout nidLayout;

    @NonNull
    public final TextInputEditText nidInput;

    /**
     * Presence is all that bind checks, not visibility. A hidden view is still found, but one left
     * out of the layout makes bind fail.
     */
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
    public final Button addReceiverButton;

    @NonNull
    public final TextView receiverCounterText;

    @NonNull
    public final RecyclerView receiversRecycler;

    @NonNull
    public final BottomSheetItemSelectorLayout reasonBottomSheet;

    @NonNull
    public final RadioGroup chequeTypeGroup;

    @NonNull
    public final RadioButton radioChequeNormal;

    @NonNull
    public final RadioButton radioChequeInCase;

    @NonNull
    public final TextInputLayout descriptionLayout;

    @NonNull
    public final TextInputEditText descriptionInput;

    @NonNull
    public final TextInputLayout ibanLayout;

    @NonNull
    public final TextInputEditText ibanInput;

    @NonNull
    public final Button nextButton;

    /**
     * Parameters follow the order of the lookups in bind, and the call there passes twenty-seven
     * arguments by position. Ten of them are TextInputLayout or TextInputEditText and five are
     * RadioButton, so two same-typed arguments swapped in that call would still compile but bind
     * the wrong views to these fields.
     */
    private FragmentChequeIssuingBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView sheetInfoText, @NonNull ComposeView composeView, @NonNull DateTextInput formattedInput, @NonNull RadioGroup customerTypeGroup, @NonNull RadioButton radioIranianIndividual, @NonNull RadioButton radioForeignIndividual, @NonNull RadioButton radioCompany, @NonNull TextInputLayout nidLayout, @NonNull TextInputEditText nidInput, @NonNull ProgressBar progressBar, @NonNull TextInputLayout receiverNameLayout, @NonNull TextInputEditText receiverNameInput, @NonNull TextInputLayout shahabLayout, @NonNull TextInputEditText shahabInput, @NonNull Button addReceiverButton, @NonNull TextView receiverCounterText, @NonNull RecyclerView receiversRecycler, @NonNull BottomSheetItemSelectorLayout reasonBottomSheet, @NonNull RadioGroup chequeTypeGroup, @NonNull RadioButton radioChequeNormal, @NonNull RadioButton radioChequeInCase, @NonNull TextInputLayout descriptionLayout, @NonNull TextInputEditText descriptionInput, @NonNull TextInputLayout ibanLayout, @NonNull TextInputEditText ibanInput, @NonNull Button nextButton) {
        this.rootView = rootView;
        this.sheetInfoText = sheetInfoText;
        this.composeView = composeView;
        this.formattedInput = formattedInput;
        this.customerTypeGroup = customerTypeGroup;
        this.radioIranianIndividual = radioIranianIndividual;
        this.radioForeignIndividual = radioForeignIndividual;
        this.radioCompany = radioCompany;
        this.nidLayout = nidLayout;
        this.nidInput = nidInput;
        this.progressBar = progressBar;
        this.receiverNameLayout = receiverNameLayout;
        this.receiverNameInput = receiverNameInput;
        this.shahabLayout = shahabLayout;
        this.shahabInput = shahabInput;
        this.addReceiverButton = addReceiverButton;
        this.receiverCounterText = receiverCounterText;
        this.receiversRecycler = receiversRecycler;
        this.reasonBottomSheet = reasonBottomSheet;
        this.chequeTypeGroup = chequeTypeGroup;
        this.radioChequeNormal = radioChequeNormal;
        this.radioChequeInCase = radioChequeInCase;
        this.descriptionLayout = descriptionLayout;
        this.descriptionInput = descriptionInput;
        this.ibanLayout = ibanLayout;
        this.ibanInput = ibanInput;
        this.nextButton = nextButton;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChequeIssuingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so the root is neither attached nor given parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChequeIssuingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, and attaching is done below by hand. Passing
        // attachToParent as true with a null parent ends in a NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_cheque_issuing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChequeIssuingBinding bind(@NonNull View rootView) {
        int id;
        // A break from anywhere in this block jumps to the throw below, with id still holding the
        // ID whose lookup just returned null.
        missingId: {
            // Lookups run in field order, and only the first missing view is reported. If a layout
            // lacks both nidInput and ibanInput, the message names nidInput, and ibanInput is
            // never searched for.
            id = R.id.sheetInfoText;
            TextView sheetInfoText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sheetInfoText == null) {
                break missingId;
            }
            id = R.id.composeView;
            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }
            id = R.id.formattedInput;
            DateTextInput formattedInput = (DateTextInput) ViewBindings.findChildViewById(rootView, id);
            if (formattedInput == null) {
                break missingId;
            }
            id = R.id.customerTypeGroup;
            RadioGroup customerTypeGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (customerTypeGroup == null) {
                break missingId;
            }
            id = R.id.radioIranianIndividual;
            RadioButton radioIranianIndividual = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radioIranianIndividual == null) {
                break missingId;
            }
            id = R.id.radioForeignIndividual;
            RadioButton radioForeignIndividual = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radioForeignIndividual == null) {
                break missingId;
            }
            id = R.id.radioCompany;
            RadioButton radioCompany = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radioCompany == null) {
                break missingId;
            }
            id = R.id.nidLayout;
            TextInputLayout nidLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (nidLayout == null) {
                break missingId;
            }
            id = R.id.nidInput;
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
            id = R.id.addReceiverButton;
            Button addReceiverButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (addReceiverButton == null) {
                break missingId;
            }
            id = R.id.receiverCounterText;
            TextView receiverCounterText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (receiverCounterText == null) {
                break missingId;
            }
            id = R.id.receiversRecycler;
            RecyclerView receiversRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (receiversRecycler == null) {
                break missingId;
            }
            // The cast requires the view under this ID to be a BottomSheetItemSelectorLayout or a
            // subclass. A plain layout there passes the null check but throws a ClassCastException
            // here.
            id = R.id.reasonBottomSheet;
            BottomSheetItemSelectorLayout reasonBottomSheet = (BottomSheetItemSelectorLayout) ViewBindings.findChildViewById(rootView, id);
            if (reasonBottomSheet == null) {
                break missingId;
            }
            id = R.id.chequeTypeGroup;
            RadioGroup chequeTypeGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (chequeTypeGroup == null) {
                break missingId;
            }
            id = R.id.radioChequeNormal;
            RadioButton radioChequeNormal = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radioChequeNormal == null) {
                break missingId;
            }
            id = R.id.radioChequeInCase;
            RadioButton radioChequeInCase = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radioChequeInCase == null) {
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
            id = R.id.ibanLayout;
            TextInputLayout ibanLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (ibanLayout == null) {
                break missingId;
            }
            id = R.id.ibanInput;
            TextInputEditText ibanInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (ibanInput == null) {
                break missingId;
            }
            id = R.id.nextButton;
            Button nextButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }
            // The root is cast only after all twenty-six children are found. A root that is not a
            // CoordinatorLayout therefore fails with a ClassCastException, not the missing-view
            // message.
            return new FragmentChequeIssuingBinding((CoordinatorLayout) rootView, sheetInfoText, composeView, formattedInput, customerTypeGroup, radioIranianIndividual, radioForeignIndividual, radioCompany, nidLayout, nidInput, progressBar, receiverNameLayout, receiverNameInput, shahabLayout, shahabInput, addReceiverButton, receiverCounterText, receiversRecycler, reasonBottomSheet, chequeTypeGroup, radioChequeNormal, radioChequeInCase, descriptionLayout, descriptionInput, ibanLayout, ibanInput, nextButton);
        }
        // getResourceName gives the full package:id/entry form, so a missing nextButton yields a
        // message ending in id/nextButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
