/*
 * Shows a list of InquiryKeyValue items in a RecyclerView, diffing them by key for identity and by
 * key plus value for content. An item with a non-null value becomes a single key/value row. Any
 * other item gets a titled block whose rows are inflated from nested key/value groups, with
 * dividers between the groups. getItemViewType and onBindViewHolder both branch on getValue(), so
 * the holder created for a position always matches the cast made when it is bound.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ir.dradevo.kilid.common.domain.model.KeyValue;
import ir.dradevo.kilid.model.InquiryKeyValue;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class InquiryKeyValueAdapter extends ListAdapter {

    /**
     * View type for items whose value is set; onCreateViewHolder treats every other type as the
     * array layout.
     */
    public final int viewTypeValue = 1;
    public final int viewTypeArray = 2;

    public InquiryKeyValueAdapter() {
        super(new DiffUtil.ItemCallback() {


            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                // Both callbacks cast to InquiryKeyValue, so the submitted list must hold only
                // that type.
                return sameContent((InquiryKeyValue) oldItem, (InquiryKeyValue) newItem);
            }


            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                return sameKey((InquiryKeyValue) oldItem, (InquiryKeyValue) newItem);
            }

            public boolean sameContent(InquiryKeyValue oldItem, InquiryKeyValue newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Items with equal keys but different values count as the same item with changed
                // content, so DiffUtil reports a change rather than a removal plus an insertion.
                return (Intrinsics.areEqual(oldItem.getKey(), newItem.getKey())) && (Intrinsics.areEqual(oldItem.getValue(), newItem.getValue()));
            }

            public boolean sameKey(InquiryKeyValue oldItem, InquiryKeyValue newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Intrinsics.areEqual is null-safe, so two items with null keys are treated as the
                // same item.
                return Intrinsics.areEqual(oldItem.getKey(), newItem.getKey());
            }
        });
    }

    /**
     * Shows items (InquiryKeyValue) instead of the current rows.
     */
    public final void setItems(List items) {
        // submitList computes the diff against the current list asynchronously and then dispatches
        // the updates.
        submitList(items);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        InquiryKeyValue item = (InquiryKeyValue) getItem(position);
        // An item whose value and valueArray are both null gets no bind call at all.
        if (item.getValue() != null)
            ((ValueHolder) holder).bind(item);
        else if (item.getValueArray() != null)
            ((ValueArrayHolder) holder).bind(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerView.ViewHolder holder;
        // Any viewType other than viewTypeValue, including viewTypeArray, gets the list layout.
        if (viewType == viewTypeValue) {
            ChequeHolderRowBinding binding = ChequeHolderRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            holder = new ValueHolder(binding);
        } else {
            ChequeHolderListBinding binding = ChequeHolderListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            holder = new ValueArrayHolder(binding);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // This must use the same null test as onBindViewHolder, otherwise the holder cast there
        // would not match the holder created here.
        return ((InquiryKeyValue) getItem(position)).getValue() != null ? viewTypeValue : viewTypeArray;
    }

    public final class ValueHolder extends RecyclerView.ViewHolder {

        public final ChequeHolderRowBinding binding;

        public ValueHolder(ChequeHolderRowBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(InquiryKeyValue item) {
            Intrinsics.checkNotNullParameter(item, "item");
            binding.keyText.setText(item.getKey());
            binding.valueText.setText((item.getValue()));
        }
    }

    public final class ValueArrayHolder extends RecyclerView.ViewHolder {

        public final ChequeHolderListBinding binding;

        public ValueArrayHolder(ChequeHolderListBinding bindingHolder) {
            super(bindingHolder.getRoot());
            Intrinsics.checkNotNullParameter(bindingHolder, "bindingHolder");
            this.binding = bindingHolder;
        }

        public final void bind(InquiryKeyValue items) {
            Intrinsics.checkNotNullParameter(items, "items");
            binding.title.setText(items.getKey());
            // Removes rows added by an earlier bind of this recycled holder but keeps the first
            // child. With 5 children it removes 4 starting at index 1, and with one child it
            // removes 0.
            binding.rows.removeViews(1, binding.rows.getChildCount() - 1);

            List<List<KeyValue>> valueArray = items.getValueArray();
            if (valueArray != null) {
                int i = 0;
                for (Object group : valueArray) {
                    int nextIndex = i + 1;
                    // This guards the group counter against wrapping negative past
                    // Integer.MAX_VALUE groups.
                    if (i < 0)
                        CollectionsKt.throwIndexOverflow();

                    for (KeyValue entry : ((List<KeyValue>) group)) {
                        LinearLayout container = binding.rows;
                        // The row is inflated against the container for its layout params but not
                        // attached; addView below attaches it.
                        View row = LayoutInflater.from(container.getContext()).inflate(R.layout.row_pichak_cheque_holder, binding.rows, false);
                        ((TextView) row.findViewById(ViewIds.tv_key)).setText(entry.getKey());
                        ((TextView) row.findViewById(ViewIds.tv_value)).setText(entry.getValue());
                        container.addView(row);
                    }
                    // A divider separates consecutive groups, not after the last one
                    if (i != items.getValueArray().size() - 1) {
                        // For three groups, the values i = 0 and 1 differ from 3 - 1 = 2, giving
                        // two dividers.
                        LinearLayout container = binding.rows;
                        View divider = LayoutInflater.from(container.getContext()).inflate(R.layout.row_pichak_cheque_holder_divider, binding.rows, false);
                        container.addView(divider);
                    }
                    i = nextIndex;
                }
            }
        }
    }
}
