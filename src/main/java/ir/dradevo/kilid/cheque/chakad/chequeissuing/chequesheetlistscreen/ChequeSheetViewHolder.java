/*
 * RecyclerView row holder for one cheque sheet that builds its ChequeSheetItemBinding from the
 * item view it receives. bind fills the sayad id and the serial/series text, then uses the
 * holder's fixed button type to show or hide the edge indicator and set the button label. A tap on
 * the button sends the bound sheet and that button type to onItemClick.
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

public final class ChequeSheetViewHolder extends RecyclerView.ViewHolder {

    /**
     * Fixed for the holder's lifetime, so all sheets bound here share one indicator state and one
     * label.
     */
    public final ChequeSheetListAdapter.ButtonType buttonType;
    public final Function2 onItemClick;
    public final ChequeSheetItemBinding binding;
    public ChequeSheetViewHolder(View itemView, ChequeSheetListAdapter.ButtonType buttonType, Function2 onItemClick) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(buttonType, "buttonType");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.buttonType = buttonType;
        this.onItemClick = onItemClick;
        // The binding is created from itemView once, in the constructor, so later binds reuse the
        // same view references.
        final ChequeSheetItemBinding binding = ChequeSheetItemBinding.bind(itemView);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
        this.binding = binding;
    }

    /**
     * Called by the listener set in bind; the clicked view is unused, and only the sheet and the
     * button type are passed on.
     */
    public static final void dispatchItemClick$lambda$1(ChequeSheetViewHolder this$0, ChequeSheetsResponse.Sheet item, View it2) {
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
        // The two numbers are joined with a slash; for example, serial 40 and series 2 show as
        // 40/2.
        CharSequence charSequence = item.getSerialNo() + "/" + item.getSeriesNo();
        textView2.setText(charSequence);
        ChequeSheetListAdapter.ButtonType type = this.buttonType;
        String moreDetails = "جزئیات بیشتر";
        String issueingCheque = "صدور چک";
        // Only the two handled types change the row; the default branch leaves the indicator and
        // label as an earlier bind set them.
        switch (type) {
            case ISSUING_CHEQUE: {
                View edgeIndicator = binding.edgeIndicator;
                Intrinsics.checkNotNullExpressionValue(edgeIndicator, "edgeIndicator");
                // Issue rows hide the edge indicator, while detail rows show it.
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
        // A new listener replaces the old one on every bind, so a reused holder reports the sheet
        // it currently shows.
        binding.actionButton.setOnClickListener(view -> dispatchItemClick$lambda$1(this, item, view));
    }
}
