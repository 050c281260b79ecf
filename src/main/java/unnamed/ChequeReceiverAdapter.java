/*
 * Shows a list of cheque receivers, each row with its name and nid plus delete and edit buttons,
 * and reports button taps to the two callbacks given at construction. New data arrives through
 * submitList (or setItems), which diffs it against the current rows with ChequeDiffCallback before
 * swapping the backing list. RecyclerView then calls onCreateViewHolder to inflate a row binding
 * wrapped in a ChequeViewHolder, and onBindViewHolder to fill it from the item at that position.
 * The static onDeleteClick and onEditClick helpers forward each tap with the bound item and
 * position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import ir.dradevo.kilid.common.domain.model.ChequeReceiverMultiStackHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChequeReceiverAdapter extends RecyclerView.Adapter {

    /**
     * Holds the binding of the most recently inflated row, overwritten on each onCreateViewHolder
     * call; binding code reads the holder's own binding instead.
     */
    public ChequeReceiverItemBinding binding;
    public final Function2<ChequeReceiverMultiStackHolder, Integer, Unit> onDelete;
    public final Function2<ChequeReceiverMultiStackHolder, Integer, Unit> onEdit;
    /**
     * Backing list for the adapter; submitList clears and refills this same object rather than
     * replacing it.
     */
    public List items = new ArrayList();

    public ChequeReceiverAdapter(Function2<ChequeReceiverMultiStackHolder, Integer, Unit> onDelete, Function2<ChequeReceiverMultiStackHolder, Integer, Unit> onEdit) {
        super();
        Intrinsics.checkNotNullParameter(onDelete, "onDelete");
        Intrinsics.checkNotNullParameter(onEdit, "onEdit");
        this.onDelete = onDelete;
        this.onEdit = onEdit;
    }

    public final void submitList(List newList) {
        Intrinsics.checkNotNullParameter(newList, "newList");

        List oldList = this.items;

        // The diff must be computed before items is cleared, because oldList refers to the same
        // list object and would be empty afterwards.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(
                new ChequeDiffCallback(oldList, newList));
        Intrinsics.checkNotNullExpressionValue(diffResult, "calculateDiff(...)");

        // For example, rows with nids 1 and 2 replaced by nids 2 and 3 leave the row with nid 2 in
        // place, remove the one with nid 1 and insert one with nid 3.
        this.items.clear();
        this.items.addAll(newList);

        // Sends the insert, remove and move notifications to this adapter only after items already
        // holds the new contents, so getItemCount and binding see the new list.
        diffResult.dispatchUpdatesTo((ChequeReceiverAdapter) this);
    }

    /** The register screen's name for submitList. */
    public final void setItems(List newList) {
        submitList(newList);
    }

    // Receivers are matched by their national id.
    public static final class ChequeDiffCallback extends DiffUtil.Callback {

        public final List oldList;
        public final List newList;

        public ChequeDiffCallback(List oldList, List newList) {
            super();
            Intrinsics.checkNotNullParameter(oldList, "oldList");
            Intrinsics.checkNotNullParameter(newList, "newList");
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Two rows are the same item when their getNid values are equal; Intrinsics.areEqual
            // treats two nulls as equal.
            return Intrinsics.areEqual(((ChequeReceiverMultiStackHolder) this.oldList.get(oldItemPosition)).getNid(), ((ChequeReceiverMultiStackHolder) this.newList.get(newItemPosition)).getNid());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Compares only getNid, so a row with the same nid but a changed name is not rebound
            // by the diff.
            return Intrinsics.areEqual(((ChequeReceiverMultiStackHolder) this.oldList.get(oldItemPosition)).getNid(), ((ChequeReceiverMultiStackHolder) this.newList.get(newItemPosition)).getNid());
        }

        @Override
        public int getNewListSize() {
            return this.newList.size();
        }

        @Override
        public int getOldListSize() {
            return this.oldList.size();
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Both listeners below capture this item and position as they were at bind time, so a tap
        // reports those values.
        ChequeReceiverMultiStackHolder item = (ChequeReceiverMultiStackHolder) this.items.get(position);
        ChequeReceiverItemBinding binding = ((ChequeViewHolder) holder).binding;
        binding.nameView.setText(item.getName());
        binding.nidView.setText(item.getNid());

        binding.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ChequeReceiverAdapter.onDeleteClick(ChequeReceiverAdapter.this, item, position, it);
            }
        });

        binding.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ChequeReceiverAdapter.onEditClick(ChequeReceiverAdapter.this, item, position, it);
            }
        });

    }

    /**
     * Runs the onDelete callback with the tapped row's item and position; the clicked view is not
     * used.
     */
    public static final void onDeleteClick(ChequeReceiverAdapter this$0, ChequeReceiverMultiStackHolder $item, int $position, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($item, "$item");
        this$0.onDelete.invoke($item, $position);
    }

    /**
     * Runs the onEdit callback with the tapped row's item and position; the clicked view is not
     * used.
     */
    public static final void onEditClick(ChequeReceiverAdapter this$0, ChequeReceiverMultiStackHolder $item, int $position, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($item, "$item");
        this$0.onEdit.invoke($item, $position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing false for attachToRoot leaves attaching the row view to RecyclerView.
        ChequeReceiverItemBinding item = ChequeReceiverItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(item, "inflate(...)");
        this.binding = item;
        ChequeReceiverItemBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        return new ChequeViewHolder(binding);
    }

    /**
     * Keeps the row binding so onBindViewHolder can reach the name, nid and button views without
     * looking them up again.
     */
    public final class ChequeViewHolder extends RecyclerView.ViewHolder {

        public final ChequeReceiverItemBinding binding;

        public ChequeViewHolder(ChequeReceiverItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }
}
