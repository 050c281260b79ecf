/*
 * DiffUtil item callback for inquiry key/value rows in which identity and contents are judged by
 * one test, equality of the whole item. The Object overrides cast to InquiryKeyValue and hand off
 * to the typed helpers.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import ir.dradevo.kilid.common.domain.model.InquiryKeyValue;
import kotlin.jvm.internal.Intrinsics;

public final class InquiryDiffCallback extends DiffUtil.ItemCallback
{
	public boolean contentsMatch(InquiryKeyValue oldItem, InquiryKeyValue newItem)
	{
		Intrinsics.checkNotNullParameter(oldItem, "oldItem");
		Intrinsics.checkNotNullParameter(newItem, "newItem");
		return Intrinsics.areEqual(oldItem, newItem);
	}

	@Override
	public boolean areItemsTheSame(Object oldItem, Object newItem)
	{
		// Any item of another type fails here with ClassCastException.
		return this.itemsMatch((InquiryKeyValue) oldItem, (InquiryKeyValue) newItem);
	}
	
	@Override
	public boolean areContentsTheSame(Object oldItem, Object newItem)
	{
		return this.contentsMatch((InquiryKeyValue) oldItem, (InquiryKeyValue) newItem);
	}
	
	public boolean itemsMatch(InquiryKeyValue oldItem, InquiryKeyValue newItem)
	{
		Intrinsics.checkNotNullParameter(oldItem, "oldItem");
		Intrinsics.checkNotNullParameter(newItem, "newItem");
		// Since identity uses full equality, an item whose value changes counts as removed plus
		// inserted, and contentsMatch is reached only for equal items.
		return Intrinsics.areEqual(oldItem, newItem);
	}
}
