/*
 * Row holder for one cheque sheet in a RecyclerView list, working from a ChequeSheetItemBinding
 * passed in by the caller. bind writes the sayad id and the serial/series pair into the row. It
 * then shows or hides the edge indicator and sets the action button label according to the button
 * type fixed for this holder. A press on the button hands the bound sheet and that button type to
 * onItemClick.
 */
package ir.dradevo.kilid.cheque.chakad.chequeissuing.chequesheetlistscreen;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.dradevo.kilid.common.domain.model.ChequeSheetsResponse;

import kotlin.jvm.functions.Function2;
import unnamed.ChequeSheetItemBinding;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewExtensionsKt2;

public final class ChequeSheetBindingViewHolder extends RecyclerView.ViewHolder {

    public final ChequeSheetItemBinding binding;
    /**
     * Set once per holder, so every sheet this holder binds gets the same indicator and label.
     */
    public final ChequeSheetBindingListAdapter.ButtonType buttonType;
    public final Function2 onItemClick;
    public ChequeSheetBindingViewHolder(ChequeSheetItemBinding binding, ChequeSheetBindingListAdapter.ButtonType buttonType, Function2 onItemClick) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(buttonType, "buttonType");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.binding = binding;
        this.buttonType = buttonType;
        this.onItemClick = onItemClick;
    }

    /**
     * Body of the click listener installed in bind; it ignores the clicked view and forwards only
     * the sheet and the button type.
     */
    public static final void dispatchItemClick$lambda$1(ChequeSheetBindingViewHolder this$0, ChequeSheetsResponse.Sheet item, View it2) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        this$0.onItemClick.invoke(item, this$0.buttonType);
    }

    public final void bind(final ChequeSheetsResponse.Sheet item) {
        Intrinsics.checkNotNullParameter(item, "item");
        final ChequeSheetItemBinding binding = this.binding;
        TextView textView = binding.sayadIdValue;
        String sayadID = item.getSayadID();
        textView.setText(sayadID);
        TextView textView2 = binding.serialNumberValue;
        // Serial and series numbers are joined with a slash; for example, serial 12 and series 3
        // show as 12/3.
        CharSequence charSequence = item.getSerialNo() + "/" + item.getSeriesNo();
        textView2.setText(charSequence);
        ChequeSheetBindingListAdapter.ButtonType type = this.buttonType;
        String moreDetails = "جزئیات بیشتر";
        String issueingCheque = "صدور چک";
        // The default branch changes nothing, so a type other than the two handled ones would keep
        // the indicator and label left from an earlier bind.
        switch (type) {
            case ISSUING_CHEQUE: {
                View edgeIndicator = binding.edgeIndicator;
                Intrinsics.checkNotNullExpressionValue(edgeIndicator, "edgeIndicator");
                // Issuing rows hide the indicator, while detail rows show it.
                ViewExtensionsKt2.hide(edgeIndicator);
                binding.actionButton.setText(issueingCheque);
                break;
            }
            case MORE_DETAILS: {
                View edgeIndicator = binding.edgeIndicator;
                Intrinsics.checkNotNullExpressionValue(edgeIndicator, "edgeIndicator");
                ViewExtensionsKt2.show(edgeIndicator);
                binding.actionButton.setText(moreDetails);
                break;
            }
            default:
                break;
        }
        // The listener is replaced on each bind, so a recycled holder reports the sheet it shows
        // now, not one it showed before.
        binding.actionButton.setOnClickListener(view -> dispatchItemClick$lambda$1(this, item, view));
    }
}
