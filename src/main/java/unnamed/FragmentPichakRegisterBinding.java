/*
 * Gives typed access to the CoordinatorLayout root and sixteen views of fragment_pichak_register
 * through final public fields, so callers never repeat the id lookups. Callers either use an
 * inflate overload, which always ends in bind, or pass an already inflated root straight to bind.
 * bind looks the views up by id in the same order as the constructor parameters and builds the
 * object only when every one is present. Nothing is reassigned afterwards, so the fields stay tied
 * to that one view tree.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.dradevo.kilid.common.view.customview.BottomSheetItemSelectorLayout;
import ir.dradevo.kilid.common.view.customview.DateTextInput;

/**
 * View binding for {@code res/layout/fragment_pichak_register.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentPichakRegisterBinding implements ViewBinding {
    /**
     * The same view that was passed to bind, cast to CoordinatorLayout, and what getRoot returns;
     * the layout's top element must therefore be a CoordinatorLayout.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final EditText etSayyadId;

    @NonNull
    public final EditText etSeriesSerial;

    @NonNull
    public final ComposeView composeView;

    /**
     * Typed as the custom DateTextInput class, so the cast in bind throws ClassCastException if
     * the element carrying this id is declared as another view class.
     */
    @NonNull
    public final DateTextInput dateExpire;

    @NonNull
    public final LinearLayout layoutLegacy;

    @NonNull
    public final RadioGroup rgChequeType;

    @NonNull
    public final LinearLayout layoutNewPichak;

    @NonNull
    public final BottomSheetItemSelectorLayout reasonBottomSheet;

    @NonNull
    public final LinearLayout layoutExtra;

    @NonNull
    public final EditText etDescription;

    @NonNull
    public final EditText etDestinationNote;

    @NonNull
    public final LinearLayout receiverCounterContainer;

    @NonNull
    public final TextView tvReceiverCounter;

    @NonNull
    public final Button btnAddReceiver;

    @NonNull
    public final RecyclerView rvReceivers;

    @NonNull
    public final Button btnSubmit;

    /**
     * Private, so every instance comes from bind, which has already rejected each missing view
     * before calling this.
     */
    private FragmentPichakRegisterBinding(@NonNull CoordinatorLayout rootView, @NonNull EditText etSayyadId, @NonNull EditText etSeriesSerial, @NonNull ComposeView composeView, @NonNull DateTextInput dateExpire, @NonNull LinearLayout layoutLegacy, @NonNull RadioGroup rgChequeType, @NonNull LinearLayout layoutNewPichak, @NonNull BottomSheetItemSelectorLayout reasonBottomSheet, @NonNull LinearLayout layoutExtra, @NonNull EditText etDescription, @NonNull EditText etDestinationNote, @NonNull LinearLayout receiverCounterContainer, @NonNull TextView tvReceiverCounter, @NonNull Button btnAddReceiver, @NonNull RecyclerView rvReceivers, @NonNull Button btnSubmit) {
        this.rootView = rootView;
        this.etSayyadId = etSayyadId;
        this.etSeriesSerial = etSeriesSerial;
        this.composeView = composeView;
        this.dateExpire = dateExpire;
        this.layoutLegacy = layoutLegacy;
        this.rgChequeType = rgChequeType;
        this.layoutNewPichak = layoutNewPichak;
        this.reasonBottomSheet = reasonBottomSheet;
        this.layoutExtra = layoutExtra;
        this.etDescription = etDescription;
        this.etDestinationNote = etDestinationNote;
        this.receiverCounterContainer = receiverCounterContainer;
        this.tvReceiverCounter = tvReceiverCounter;
        this.btnAddReceiver = btnAddReceiver;
        this.rvReceivers = rvReceivers;
        this.btnSubmit = btnSubmit;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPichakRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPichakRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here: parent only supplies layout params during inflation.
        // Attaching is done by hand below, so root stays the inflated layout rather than the
        // parent that LayoutInflater returns when it attaches.
        View root = inflater.inflate(R.layout.fragment_pichak_register, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPichakRegisterBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so that when a break leaves the labeled block it
        // still names the view that was not found.
        int id;
        missingId: {
            id = R.id.etSayyadId;
            // findChildViewById searches beneath rootView and returns null when no view has the
            // id. The cast throws ClassCastException instead if the view found is not an EditText.
            EditText etSayyadId = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etSayyadId == null) {
                break missingId;
            }
            // Example: if etSayyadId is found but no view has et_series_serial, id still equals
            // R.id.et_series_serial when the break runs. The exception then names that id, and
            // none of the later lookups happen.
            id = R.id.et_series_serial;
            EditText etSeriesSerial = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etSeriesSerial == null) {
                break missingId;
            }
            id = R.id.composeView;
            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }
            id = R.id.dateExpire;
            DateTextInput dateExpire = (DateTextInput) ViewBindings.findChildViewById(rootView, id);
            if (dateExpire == null) {
                break missingId;
            }
            id = R.id.layoutLegacy;
            LinearLayout layoutLegacy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutLegacy == null) {
                break missingId;
            }
            id = R.id.rgChequeType;
            RadioGroup rgChequeType = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (rgChequeType == null) {
                break missingId;
            }
            id = R.id.layoutNewPichak;
            LinearLayout layoutNewPichak = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutNewPichak == null) {
                break missingId;
            }
            id = R.id.reasonBottomSheet;
            BottomSheetItemSelectorLayout reasonBottomSheet = (BottomSheetItemSelectorLayout) ViewBindings.findChildViewById(rootView, id);
            if (reasonBottomSheet == null) {
                break missingId;
            }
            id = R.id.layoutExtra;
            LinearLayout layoutExtra = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutExtra == null) {
                break missingId;
            }
            id = R.id.etDescription;
            EditText etDescription = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etDescription == null) {
                break missingId;
            }
            id = R.id.etDestinationNote;
            EditText etDestinationNote = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etDestinationNote == null) {
                break missingId;
            }
            id = R.id.receiverCounterContainer;
            LinearLayout receiverCounterContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (receiverCounterContainer == null) {
                break missingId;
            }
            id = R.id.tvReceiverCounter;
            TextView tvReceiverCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReceiverCounter == null) {
                break missingId;
            }
            id = R.id.btnAddReceiver;
            Button btnAddReceiver = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnAddReceiver == null) {
                break missingId;
            }
            id = R.id.rvReceivers;
            RecyclerView rvReceivers = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvReceivers == null) {
                break missingId;
            }
            id = R.id.btnSubmit;
            Button btnSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }
            // Reached only after all sixteen lookups have succeeded.
            return new FragmentPichakRegisterBinding((CoordinatorLayout) rootView, etSayyadId, etSeriesSerial, composeView, dateExpire, layoutLegacy, rgChequeType, layoutNewPichak, reasonBottomSheet, layoutExtra, etDescription, etDestinationNote, receiverCounterContainer, tvReceiverCounter, btnAddReceiver, rvReceivers, btnSubmit);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message points at the exact id that is missing from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
