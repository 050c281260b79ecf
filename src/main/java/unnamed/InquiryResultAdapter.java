/*
 * Shows inquiry results in a RecyclerView list, where each entry is either a single key/value row
 * or a titled block of grouped key/value pairs. getItemViewType picks the row kind by whether the
 * entry's value is non-null, and onCreateViewHolder inflates the matching layout. onBindViewHolder
 * repeats the same test to cast the holder and fill it. The DiffUtil callback given to ListAdapter
 * treats entries with equal keys as the same item and compares key and value to decide whether to
 * rebind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ir.dradevo.kilid.common.domain.model.InquiryKeyValue;
import ir.dradevo.kilid.common.domain.model.KeyValue;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class InquiryResultAdapter extends ListAdapter<InquiryKeyValue, RecyclerView.ViewHolder> {
    public String query;
    public final int viewTypeHolder;
    public final int viewTypeItem;

    public static final class InquiryViewHolder extends RecyclerView.ViewHolder {
        public final InquiryResultBinding binding;

        public InquiryViewHolder(View itemView) {
            super(itemView);
            InquiryResultBinding bind = InquiryResultBinding.bind(itemView);
            this.binding = bind;
        }

        public final void bind(InquiryKeyValue item) {
            Number iconId = item.getIconId();
            // unit stays null only when there is no icon id, and the check below uses that to hide
            // the view. Setting VISIBLE or GONE in both branches matters because a recycled holder
            // keeps the previous row's visibility.
            Unit unit;
            if (iconId != null) {
                int iconRes = iconId.intValue();
                this.binding.icon.setImageResource(iconRes);
                this.binding.icon.setVisibility(View.VISIBLE);
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            // No icon given: hide the image
            if (unit == null) {
                this.binding.icon.setVisibility(View.GONE);
            }
            this.binding.keyText.setText(item.getKey());
            this.binding.valueText.setText(item.getValue());
        }
    }

    public final class ChakadHolderViewHolder extends RecyclerView.ViewHolder {
        private final ChakadHolderBinding binding;

        public ChakadHolderViewHolder(View itemView) {
            super(itemView);
            ChakadHolderBinding bind = ChakadHolderBinding.bind(itemView);
            this.binding = bind;
        }

        public final void bind(InquiryKeyValue items) {
            this.binding.title.setText(items.getKey());
            // Holders are recycled, so rows added by a previous bind are removed first; the
            // container's first child is kept and everything after it is rebuilt.
            this.binding.container.removeViews(1, this.binding.container.getChildCount() - 1);
            // A null valueArray leaves the container with only its first child.
            List<List<KeyValue>> valueArray = items.getValueArray();
            if (valueArray != null) {
                final Iterator it = valueArray.iterator();
                int index = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int nextIndex = index + 1;
                    // index can only turn negative after int overflow, which throwIndexOverflow
                    // reports.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    for (KeyValue keyValue : (List<KeyValue>) next) {
                        // Each pair gets its own row, inflated unattached and then added to the
                        // container in list order; tv_key and tv_value must exist in that layout.
                        View inflate = LayoutInflater.from(this.binding.container.getContext()).inflate(R.layout.row_chakad_cheque_holder, this.binding.container, false);
                        Object findViewById = inflate.findViewById(R.id.tv_key);
                        ((TextView) findViewById).setText(keyValue.getKey());
                        Object findViewById2 = inflate.findViewById(R.id.tv_value);
                        ((TextView) findViewById2).setText(keyValue.getValue());
                        this.binding.container.addView(inflate);
                    }
                    // Example: with three groups, dividers follow groups 0 and 1 only, since
                    // size() - 1 is 2.
                    List<List<KeyValue>> valueArray2 = items.getValueArray();
                    // Divider between holder groups, not after the last one
                    if (index != valueArray2.size() - 1) {
                        View inflate2 = LayoutInflater.from(this.binding.container.getContext()).inflate(R.layout.row_chakad_cheque_holder_divider, this.binding.container, false);
                        this.binding.container.addView(inflate2);
                    }
                    index = nextIndex;
                }
            }
        }
    }

    public InquiryResultAdapter() {
        // Content equality ignores valueArray, so an update that changes only the groups of an
        // entry with the same key and value is not rebound.
        super(new DiffUtil.ItemCallback<InquiryKeyValue>() {
            @Override
            public boolean areItemsTheSame(InquiryKeyValue oldItem, InquiryKeyValue newItem) {
                return Intrinsics.areEqual(oldItem.getKey(), newItem.getKey());
            }

            @Override
            public boolean areContentsTheSame(InquiryKeyValue oldItem, InquiryKeyValue newItem) {
                return Intrinsics.areEqual(oldItem.getKey(), newItem.getKey()) && Intrinsics.areEqual(oldItem.getValue(), newItem.getValue());
            }
        });
        this.query = "";
        // Type codes returned by getItemViewType and matched in onCreateViewHolder.
        this.viewTypeItem = 1;
        this.viewTypeHolder = 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InquiryKeyValue item = getItem(position);
        // Same test as getItemViewType, so the cast matches the holder created for this position;
        // an entry with neither value nor valueArray is left unbound.
        if (item.getValue() != null) {
            InquiryViewHolder inquiryViewHolder = (InquiryViewHolder) holder;
            inquiryViewHolder.bind(item);
        } else if (item.getValueArray() != null) {
            ChakadHolderViewHolder chakadHolderViewHolder = (ChakadHolderViewHolder) holder;
            chakadHolderViewHolder.bind(item);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than viewTypeItem gets the holder layout.
        if (viewType == this.viewTypeItem) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_inquiry_result, parent, false);
            return new InquiryViewHolder(inflate);
        }
        View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_chakad_holders_inquiry_result, parent, false);
        return new ChakadHolderViewHolder(inflate2);
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getValue() != null ? this.viewTypeItem : this.viewTypeHolder;
    }
}
