/*
 * Shows bill items in a RecyclerView, inflating each row from row_pay_bill and filling it from a
 * PayBillItem. Lists come in through submitList to an AsyncListDiffer, which compares them with
 * PayBillDiffCallback off the main thread and sends the row changes to this adapter. Item count
 * and binding both read the differ's current list, so that list is the only source of rows. A tap
 * on a row is reported to the Interaction as an adapter position.
 */
package ir.dradevo.kilid.presentation.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;
import java.util.List;

import unnamed.FormatUtils;
import ir.dradevo.kilid.R;
import unnamed.PayBillItem;
import unnamed.RowPayBillBinding;

public final class PayBillAdapter extends RecyclerView.Adapter {
    public final PayBillAdapter.Interaction interaction;
    public final PayBillDiffCallback diffCallback;
    public final AsyncListDiffer differ;

    public PayBillAdapter(PayBillAdapter.Interaction interaction) {
        super();
        this.interaction = interaction;
        this.diffCallback = new PayBillDiffCallback();
        // Passing this adapter lets the differ send insert, remove, move and change notifications
        // to it once a diff finishes.
        this.differ = new AsyncListDiffer(this, this.diffCallback);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PayBillAdapter.PayBillViewHolder) {
            Object item = this.differ.getCurrentList().get(position);
            ((PayBillAdapter.PayBillViewHolder) holder).bind((PayBillItem) item);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layoutId = R.layout.row_pay_bill;
        View view = inflater.inflate(layoutId, parent, false);
        return new PayBillAdapter.PayBillViewHolder(view, this.interaction);
    }

    public final void submitList(List list) {
        // Returns before the diff finishes; until then getCurrentList still returns the previous
        // list.
        this.differ.submitList(list);
    }

    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    public static final class PayBillViewHolder extends RecyclerView.ViewHolder {
        public final PayBillAdapter.Interaction interaction;
        public final RowPayBillBinding binding;

        public PayBillViewHolder(View itemView, PayBillAdapter.Interaction interaction) {
            super(itemView);
            this.interaction = interaction;
            RowPayBillBinding rowBinding = RowPayBillBinding.bind(itemView);
            this.binding = rowBinding;
        }

        public static final void handleClick(PayBillAdapter.PayBillViewHolder viewHolder, View view) {
            // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder is
            // no longer tied to an item, so onItemClick can receive -1.
            viewHolder.interaction.onItemClick(viewHolder.getBindingAdapterPosition());
        }

        public final void bind(PayBillItem item) {
            PayBillAdapter.PayBillViewHolder viewHolder = this;
            RowPayBillBinding binding = this.binding;
            binding.titleView.setText(item.getTitle());
            binding.subtitleView.setText(item.getSubtitle());
            binding.amountView.setText(FormatUtils.formatRial(new BigDecimal(item.getAmount())));
            binding.iconView.setImageResource(item.getIconResId());
            binding.rootView.setOnClickListener(view -> handleClick(viewHolder, view));
        }
    }

    public interface Interaction {
        void onItemClick(int position);
    }
}
