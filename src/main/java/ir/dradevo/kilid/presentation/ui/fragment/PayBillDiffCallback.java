/*
 * Tells DiffUtil how PayBillItem lists differ: two items are the same only when fully equal, and
 * their content counts as unchanged when title and subtitle match.
 */
package ir.dradevo.kilid.presentation.ui.fragment;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;
import unnamed.PayBillItem;

public final class PayBillDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return this.isSameItem((PayBillItem)oldItem, (PayBillItem)newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return this.hasSameContent((PayBillItem)oldItem, (PayBillItem)newItem);
    }

    public boolean isSameItem(PayBillItem oldItem, PayBillItem newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    public boolean hasSameContent(PayBillItem oldItem, PayBillItem newItem) {
        // DiffUtil asks this only for pairs that areItemsTheSame accepted; both checks compare
        // with null-safe equality.
        return Intrinsics.areEqual(oldItem.getTitle(), newItem.getTitle()) && Intrinsics.areEqual(oldItem.getSubtitle(), newItem.getSubtitle());
    }
}
