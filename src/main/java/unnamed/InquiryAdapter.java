/*
 * RecyclerView adapter that shows key/value rows. List updates go through an AsyncListDiffer,
 * which compares old and new lists on a background thread using InquiryDiffCallback and then
 * notifies this adapter. submitList hands a new list to the differ, and getItemCount and
 * onBindViewHolder both read the differ's current list.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import ir.dradevo.kilid.common.domain.model.InquiryKeyValue;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class InquiryAdapter extends RecyclerView.Adapter
{
	/**
	 * Overwritten on every onCreateViewHolder call, so it refers only to the newest row.
	 */
	public KeyValueRowBinding binding;
	public final InquiryDiffCallback diffCallback = new InquiryDiffCallback();
	
	/**
	 * Built with this adapter so the differ sends change notifications to it; diffCallback is
	 * declared first so it is set before this initializer runs.
	 */
	public final AsyncListDiffer differ = new AsyncListDiffer(this, diffCallback);
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		Intrinsics.checkNotNullParameter(parent, "parent");
		binding = KeyValueRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

		KeyValueRowBinding currentBinding = binding;
		// Follows the Kotlin lateinit access pattern, throwing if the field were unset.
		if (currentBinding == null)
		{
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			currentBinding = null;
		}

		return new InquiryViewHolder(currentBinding);
	}
	
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		Intrinsics.checkNotNullParameter(holder, "holder");
		// Position indexes the differ's current list, whose size is what getItemCount reports.
		InquiryKeyValue inquiryItem = (InquiryKeyValue) differ.getCurrentList().get(position);
		// Each row is written through its own holder's views.
		KeyValueRowBinding rowBinding = ((InquiryViewHolder) holder).binding;
		
		// Rows with a null key or value are left untouched, so a recycled holder keeps the text it
		// showed before.
		if (inquiryItem.getKey() != null && inquiryItem.getValue() != null)
		{
			rowBinding.tvKey.setText(inquiryItem.getKey());
			rowBinding.tvValue.setText(inquiryItem.getValue());
		}
	}
	
	@Override
	public int getItemCount()
	{
		return differ.getCurrentList().size();
	}
	
	public final void submitList(List<InquiryKeyValue> list)
	{
		Intrinsics.checkNotNullParameter(list, "list");
		// AsyncListDiffer ignores a second submit of the same list instance, so changes must come
		// as a new list.
		differ.submitList(list);
	}
	
	public final class InquiryViewHolder extends RecyclerView.ViewHolder
	{
		public final KeyValueRowBinding binding;

		public InquiryViewHolder(KeyValueRowBinding binding)
		{
			super(binding.getRoot());
			Intrinsics.checkNotNullParameter(binding, "binding");
			this.binding = binding;
		}
	}
}
