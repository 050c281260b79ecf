/*
 * Gives the pichak transfer screen's code typed access to eighteen child views. These are the
 * identifier and series texts, amount, date input, type radio group and its two buttons, a Compose
 * host, description input, reason selector, receiver count views, list, add button, submit row,
 * reject button and loading submit button. Both inflate overloads end in bind. bind resolves every
 * child in the same order as the fields and constructor parameters, then builds the instance in
 * one call. A returned binding therefore never holds a null field, and failure names only the
 * first missing id.
 */
package ir.dradevo.kilid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import ir.dradevo.kilid.R;
import ir.dradevo.kilid.common.view.customview.BottomSheetItemSelectorLayout;
import ir.dradevo.kilid.common.view.customview.DateTextInput;
import ir.dradevo.kilid.presentation.ui.customview.LoadingButton;

/**
 * View binding for {@code res/layout/fragment_pichak_transfer.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentPichakTransferBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * This field is typed only as View, so bind accepts any view class under this id. Callers
     * needing container methods must cast.
     */
    @NonNull
    public final View fragmentPichakTransferSayyedInputLayout;

    @NonNull
    public final TextView fragmentPichakTransferLedTxtViewSayyadId;

    @NonNull
    public final TextView fragmentPichakTransferTxtViewChequeSeries;

    @NonNull
    public final TextView fragmentPichakTransferAmount;

    @NonNull
    public final DateTextInput fragmentPichakTransferChequeDate;

    /**
     * The group and its two buttons below are found separately by searching the whole tree from
     * rootView. bind does not check that the buttons sit inside this group.
     */
    @NonNull
    public final RadioGroup fragmentPichakTransferRgChequeTypes;

    @NonNull
    public final RadioButton fragmentPichakTransferRbNormal;

    @NonNull
    public final RadioButton fragmentPichakTransferRbWithInBlank;

    /**
     * bind only locates this ComposeView host and sets no composable content on it.
     */
    @NonNull
    public final ComposeView fragmentPichakTransferLedCheckBoxScore;

    @NonNull
    public final EditText etDescription;

    /**
     * This is a project view class found by a plain lookup, not a nested binding, so bind checks
     * none of its inner children.
     */
    @NonNull
    public final BottomSheetItemSelectorLayout reasonBottomSheet;

    /**
     * This field is plain View like the input layout above, and it is matched to
     * fragmentPichakTransferTvNumberOfReceivers only by name, not by any check in bind.
     */
    @NonNull
    public final View fragmentPichakTransferNumberOfReceivers;

    @NonNull
    public final TextView fragmentPichakTransferTvNumberOfReceivers;

    @NonNull
    public final RecyclerView fragmentPichakTransferRecyclerView;

    @NonNull
    public final Button fragmentPichakTransferBtnAddCheque;

    @NonNull
    public final LinearLayout linearLayoutSubmitButtons;

    @NonNull
    public final Button btnReject;

    /**
     * The LoadingButton cast requires the layout to declare that exact class or a subclass at this
     * id. Otherwise bind throws ClassCastException instead of the missing-view message.
     */
    @NonNull
    public final LoadingButton fragmentPichakTransferBtnSubmit;

    /**
     * The parameters are positional, and several share a type: four TextViews, two RadioButtons
     * and two Buttons. Swapping two of them in the bind call still compiles but wires fields to
     * the wrong views. Any added view needs a field, a parameter, a lookup and an argument, all in
     * matching positions.
     */
    private FragmentPichakTransferBinding(@NonNull CoordinatorLayout rootView, @NonNull View fragmentPichakTransferSayyedInputLayout, @NonNull TextView fragmentPichakTransferLedTxtViewSayyadId, @NonNull TextView fragmentPichakTransferTxtViewChequeSeries, @NonNull TextView fragmentPichakTransferAmount, @NonNull DateTextInput fragmentPichakTransferChequeDate, @NonNull RadioGroup fragmentPichakTransferRgChequeTypes, @NonNull RadioButton fragmentPichakTransferRbNormal, @NonNull RadioButton fragmentPichakTransferRbWithInBlank, @NonNull ComposeView fragmentPichakTransferLedCheckBoxScore, @NonNull EditText etDescription, @NonNull BottomSheetItemSelectorLayout reasonBottomSheet, @NonNull View fragmentPichakTransferNumberOfReceivers, @NonNull TextView fragmentPichakTransferTvNumberOfReceivers, @NonNull RecyclerView fragmentPichakTransferRecyclerView, @NonNull Button fragmentPichakTransferBtnAddCheque, @NonNull LinearLayout linearLayoutSubmitButtons, @NonNull Button btnReject, @NonNull LoadingButton fragmentPichakTransferBtnSubmit) {
        this.rootView = rootView;
        this.fragmentPichakTransferSayyedInputLayout = fragmentPichakTransferSayyedInputLayout;
        this.fragmentPichakTransferLedTxtViewSayyadId = fragmentPichakTransferLedTxtViewSayyadId;
        this.fragmentPichakTransferTxtViewChequeSeries = fragmentPichakTransferTxtViewChequeSeries;
        this.fragmentPichakTransferAmount = fragmentPichakTransferAmount;
        this.fragmentPichakTransferChequeDate = fragmentPichakTransferChequeDate;
        this.fragmentPichakTransferRgChequeTypes = fragmentPichakTransferRgChequeTypes;
        this.fragmentPichakTransferRbNormal = fragmentPichakTransferRbNormal;
        this.fragmentPichakTransferRbWithInBlank = fragmentPichakTransferRbWithInBlank;
        this.fragmentPichakTransferLedCheckBoxScore = fragmentPichakTransferLedCheckBoxScore;
        this.etDescription = etDescription;
        this.reasonBottomSheet = reasonBottomSheet;
        this.fragmentPichakTransferNumberOfReceivers = fragmentPichakTransferNumberOfReceivers;
        this.fragmentPichakTransferTvNumberOfReceivers = fragmentPichakTransferTvNumberOfReceivers;
        this.fragmentPichakTransferRecyclerView = fragmentPichakTransferRecyclerView;
        this.fragmentPichakTransferBtnAddCheque = fragmentPichakTransferBtnAddCheque;
        this.linearLayoutSubmitButtons = linearLayoutSubmitButtons;
        this.btnReject = btnReject;
        this.fragmentPichakTransferBtnSubmit = fragmentPichakTransferBtnSubmit;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPichakTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPichakTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated against parent for its layout params but attached only through the
        // addView below. attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_pichak_transfer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPichakTransferBinding bind(@NonNull View rootView) {
        int id;
        // Eighteen lookups share this single exit, and id always holds the last resource tried. If
        // the first eleven views exist but fragmentPichakTransferNumberOfReceivers does not, the
        // message names that id, and the six views after it are never searched for.
        missingId: {
            id = R.id.fragmentPichakTransferSayyedInputLayout;
            View fragmentPichakTransferSayyedInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPichakTransferSayyedInputLayout == null) {
                break missingId;
            }
            id = R.id.fragmentPichakTransferLedTxtViewSayyadId;
            TextView fragmentPichakTransferLedTxtViewSayyadId = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentPichakTransferLedTxtViewSayyadId == null) {
                break missingId;
            }
            id = R.id.fragmentPichakTransferTxtViewChequeSeries;
            TextView fragmentPichakTransferTxtViewChequeSeries = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentPichakTransferTxtViewChequeSeries == null) {
                break missingId;
            }
            id = R.id.fragmentPichakTransferAmount;
            TextView fragmentPichakTransferAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentPichakTransferAmount == null) {
                break missingId;
            }
            id = R.id.fragmentPichakTransferChequeDate;
            DateTextInput fragmentPichakTransferChequeDate = (DateTextInput) ViewBindings.findChildViewById(rootView, id);
            if (fragmentPichakTransferChequeDate == null) {
                break missingId;
            }
            id = R.id.fragmentPichakTransferRgChequeTypes;
            RadioGroup fragmentPichakTransferRgChequeTypes = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (fragmentPichakTransferRgChequeTypes == null) {
                break missingId;
            }
            id = R.id.fragmentPichakTransferRbNormal;
            RadioButton fragmentPichakTransferRbNormal = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (fragmentPichakTransferRbNormal == null) {
                break missingId;
            }
            id = R.id.fragmentPichakTransferRbWithInBlank;
            RadioButton fragmentPichakTransferRbWithInBlank = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (fragmentPichakTransferRbWithInBlank == null) {
                break missingId;
            }
            id = R.id.fragmentPichakTransferLedCheckBoxScore;
            // The cast needs a ComposeView at this id. A plain view there throws
            // ClassCastException before the later lookups run.
            ComposeView fragmentPichakTransferLedCheckBoxScore = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentPichakTransferLedCheckBoxScore == null) {
                break missingId;
            }
            id = R.id.etDescription;
            EditText etDescription = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etDescription == null) {
                break missingId;
            }
            id = R.id.reasonBottomSheet;
            // A view of another class under reasonBottomSheet fails at this cast, even though it
            // would pass the null check.
            BottomSheetItemSelectorLayout reasonBottomSheet = (BottomSheetItemSelectorLayout) ViewBindings.findChildViewById(rootView, id);
            if (reasonBottomSheet == null) {
                break missingId;
            }
            id = R.id.fragmentPichakTransferNumberOfReceivers;
            View fragmentPichakTransferNumberOfReceivers = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPichakTransferNumberOfReceivers == null) {
                break missingId;
            }
            id = R.id.fragmentPichakTransferTvNumberOfReceivers;
            TextView fragmentPichakTransferTvNumberOfReceivers = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentPichakTransferTvNumberOfReceivers == null) {
                break missingId;
            }
            id = R.id.fragmentPichakTransferRecyclerView;
            RecyclerView fragmentPichakTransferRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentPichakTransferRecyclerView == null) {
                break missingId;
            }
            id = R.id.fragmentPichakTransferBtnAddCheque;
            Button fragmentPichakTransferBtnAddCheque = (Button) ViewBindings.findChildViewById(rootView, id);
            if (fragmentPichakTransferBtnAddCheque == null) {
                break missingId;
            }
            // The submit row container is looked up before btnReject and the submit button, which
            // are found by id from the root rather than through this LinearLayout.
            id = R.id.linearLayoutSubmitButtons;
            LinearLayout linearLayoutSubmitButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutSubmitButtons == null) {
                break missingId;
            }
            id = R.id.btnReject;
            Button btnReject = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnReject == null) {
                break missingId;
            }
            id = R.id.fragmentPichakTransferBtnSubmit;
            LoadingButton fragmentPichakTransferBtnSubmit = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
            if (fragmentPichakTransferBtnSubmit == null) {
                break missingId;
            }
            // The CoordinatorLayout cast of the root comes last, after every child is found. A
            // root of another type is reported by ClassCastException only once all eighteen
            // children exist.
            return new FragmentPichakTransferBinding((CoordinatorLayout) rootView, fragmentPichakTransferSayyedInputLayout, fragmentPichakTransferLedTxtViewSayyadId, fragmentPichakTransferTxtViewChequeSeries, fragmentPichakTransferAmount, fragmentPichakTransferChequeDate, fragmentPichakTransferRgChequeTypes, fragmentPichakTransferRbNormal, fragmentPichakTransferRbWithInBlank, fragmentPichakTransferLedCheckBoxScore, etDescription, reasonBottomSheet, fragmentPichakTransferNumberOfReceivers, fragmentPichakTransferTvNumberOfReceivers, fragmentPichakTransferRecyclerView, fragmentPichakTransferBtnAddCheque, linearLayoutSubmitButtons, btnReject, fragmentPichakTransferBtnSubmit);
        }
        // The id is turned into its full resource name, such as <package>:id/btnReject, so the
        // message identifies the missing view without a lookup table.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
