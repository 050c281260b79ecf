/*
 * Shows a list of cheque receivers in a RecyclerView and reports which one the user taps. Rows
 * come from a ListAdapter that diffs each submitted list against the current one on a background
 * thread, using receiver names. onCreateViewHolder inflates one row binding per holder, and
 * bindReceiver fills its cif and name. The holder's click handler looks up the receiver at its
 * current position and passes it to the listener given to the constructor.
 */
package ir.dradevo.kilid.presentation.ui.fragment.vitrin.pichak;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import ir.dradevo.kilid.common.domain.model.ChequeReceiver;

import unnamed.ChequeReceiverItemBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ChequeReceiverAdapter extends ListAdapter {
    public final OnItemSelectedListener listener;

    public interface OnItemSelectedListener {
        void onReceiverSelected(ChequeReceiver receiver);
    }

    public final class ReceiverViewHolder extends RecyclerView.ViewHolder {
        public final ChequeReceiverItemBinding binding;

        public ReceiverViewHolder(ChequeReceiverItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            // The listener is set once per holder, not per bind, so it reads the position at click
            // time instead of keeping the receiver bound earlier; a recycled holder therefore
            // reports the row it now shows.
            this.itemView.setOnClickListener((View.OnClickListener) new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Ignore clicks while the holder has no adapter position
                    if (ReceiverViewHolder.this.getAdapterPosition() != -1) {
                        OnItemSelectedListener listener = ChequeReceiverAdapter.getListener(ChequeReceiverAdapter.this);
                        ChequeReceiver receiver = ChequeReceiverAdapter.getReceiverAt(ChequeReceiverAdapter.this, ReceiverViewHolder.this.getAdapterPosition());
                        Intrinsics.checkNotNullExpressionValue(receiver, "access$getItem(...)");
                        listener.onReceiverSelected(receiver);
                    }
                }
            });
            // Set once per holder and never cleared by bind, so the name view stays selected
            // across every rebind.
            this.binding.nameText.setSelected(true);
        }

        public final void bind(ChequeReceiver receiver) {
            Intrinsics.checkNotNullParameter(receiver, "receiver");
            this.binding.cifText.setText(receiver.getCif());
            this.binding.nameText.setText(receiver.getName());
        }
    }

    public ChequeReceiverAdapter(OnItemSelectedListener onItemSelectedListener) {
        // Both callbacks compare names only: rows with equal names count as the same item with
        // unchanged contents, so a receiver whose cif changes while its name stays the same is not
        // rebound.
        super(new DiffUtil.ItemCallback() {
            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                return itemsMatch((ChequeReceiver) oldItem, (ChequeReceiver) newItem);
            }

            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                return contentsMatch((ChequeReceiver) oldItem, (ChequeReceiver) newItem);
            }

            public boolean itemsMatch(ChequeReceiver oldItem, ChequeReceiver newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getName(), newItem.getName());
            }

            public boolean contentsMatch(ChequeReceiver oldItem, ChequeReceiver newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getName(), newItem.getName());
            }
        });
        // Runs after super because Java requires the super call first; a null listener is still
        // rejected before it is stored.
        Intrinsics.checkNotNullParameter(onItemSelectedListener, "onItemSelected");
        this.listener = onItemSelectedListener;
    }

    /**
     * Shows receivers instead of the current rows (a null list shows none).
     */
    public final void updateItems(List receivers) {
        submitList(receivers);
    }

    /**
     * Static accessor the holder's click listener uses to read a row; it indexes the current list,
     * so i must be a valid position in it.
     */
    public static final ChequeReceiver getReceiverAt(ChequeReceiverAdapter adapter, int i) {
        return (ChequeReceiver) adapter.getItem(i);
    }

    public static final OnItemSelectedListener getListener(ChequeReceiverAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindReceiver((ReceiverViewHolder) holder, i);
    }

    /**
     * The holder cast in onBindViewHolder holds because onCreateViewHolder only ever creates
     * ReceiverViewHolder, whatever the view type.
     */
    public void bindReceiver(ReceiverViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object receiverAt = getItem(i);
        Intrinsics.checkNotNullExpressionValue(receiverAt, "getItem(...)");
        holder.bind((ChequeReceiver) receiverAt);
    }

    @Override
    public ReceiverViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row view itself; the parent is
        // passed only so the row's layout params are resolved against it.
        ChequeReceiverItemBinding binding = ChequeReceiverItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ReceiverViewHolder(binding);
    }
}
