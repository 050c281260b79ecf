/*
 * Shows a list of Parcelable items as bottom-sheet rows and reports the tapped item to a listener.
 * When a new list is submitted, items are compared by their toString text, both for identity and
 * for content. Each row's text is split on underscore or hyphen into a title and a subtitle,
 * falling back to a single third line, and the final row hides its divider. A click resolves the
 * row's adapter position at tap time, so a row with no current position is ignored.
 */
package ir.dradevo.kilid.common.view.customview;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import ir.dradevo.kilid.R;
import ir.dradevo.kilid.R;
import kotlin.text.StringsKt;
import unnamed.ViewExtensionsKt;

public final class BottomSheetSelectorAdapter extends ListAdapter<Parcelable, BottomSheetSelectorAdapter.ViewHolder> {
    public interface OnItemSelectedListener {
        void onItemSelected(Parcelable item);
    }

    /**
     * Set once at construction and called for every click that resolves to a position.
     */
    public final OnItemSelectedListener listener;

    public BottomSheetSelectorAdapter(OnItemSelectedListener onItemClickListener) {
        // Both checks use the same toString comparison, so two different objects with equal text
        // count as one unchanged item and their row is not rebound.
        super(new DiffUtil.ItemCallback<Parcelable>() {
            @Override
            public boolean areContentsTheSame(Parcelable oldItem, Parcelable newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.toString(),newItem.toString());
            }

            @Override
            public boolean areItemsTheSame(Parcelable oldItem, Parcelable newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.toString(), newItem.toString());
            }
        });
        Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
        this.listener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        bindItem((ViewHolder)holder, i);
    }

    public void bindItem(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        // Passes true only for the last position; for example, with 3 items, position 2 hides its
        // divider.
        holder.bind(item, this.getItemCount() - 1 == position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // With attachToRoot false, RecyclerView adds the row itself, while the parent still
        // supplies the layout params.
        View view = layoutInflater.inflate(R.layout.row_bottom_sheet_selector, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new ViewHolder(view);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {

        public final View dividerView;
        public final TextView titleView;
        public final TextView subtitleView;
        public final TextView thirdLineView;

        public ViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");

            View findViewById = itemView.findViewById(R.id.tv_item_name);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.titleView = (TextView)findViewById;
            View findViewById2 = itemView.findViewById(R.id.tv_item_name2);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            this.subtitleView = (TextView)findViewById2;
            View findViewById3 = itemView.findViewById(R.id.tv_item_name3);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
            this.thirdLineView = (TextView)findViewById3;
            View findViewById4 = itemView.findViewById(R.id.divider);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
            this.dividerView = findViewById4;

            final ViewHolder viewHolder = this;
            itemView.setOnClickListener(view -> ViewHolder.handleItemClick(viewHolder,BottomSheetSelectorAdapter.this, view));
        }

        /**
         * Does nothing when the binding position is -1 (RecyclerView.NO_POSITION), for example
         * while the row is being removed. Otherwise it looks up the item at that position now,
         * rather than using the item last bound.
         */
        public static final void handleItemClick(ViewHolder this$0, BottomSheetSelectorAdapter this$1, View it) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter(this$1, "this$1");
            if(this$0.getBindingAdapterPosition() != -1) {
                OnItemSelectedListener listener = getListener(this$1);
                Parcelable parcelable = getItemAt(this$1, this$0.getBindingAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(parcelable, "access$getItem(...)");
                listener.onItemSelected(parcelable);
            }

        }

        // Items read "title_subtitle" (or "title-subtitle"); anything else is shown on the third line
        public final void bind(Object item, boolean isLast) {
            Intrinsics.checkNotNullParameter(item, "item");

            // Splits on every underscore, so "a_b_c" gives three parts: only the first two are
            // shown and the rest is dropped. A hyphen is tried only when no underscore is present,
            // and "a_" still gives two parts, the second one empty.
            List<String> strings = StringsKt.split(item.toString(),new String[]{"_"}, false, 0);
            if(strings.size() == 1) {
                strings = StringsKt.split(item.toString(),new String[]{"-"}, false, 0);
            }
            // With a single part, strings.get(1) throws and the whole text goes to the third line;
            // for example, "Tehran" shows alone there. The subtitle is read first, so no view is
            // changed before the throw.
            try {
                subtitleView.setText(strings.get(1));
                titleView.setText(strings.get(0));
                ViewExtensionsKt.show(titleView);
                ViewExtensionsKt.show(subtitleView);
                ViewExtensionsKt.hide(thirdLineView);

            } catch (IndexOutOfBoundsException e) {
                ViewExtensionsKt.hide(titleView);
                ViewExtensionsKt.hide(subtitleView);
                ViewExtensionsKt.show(thirdLineView);
                thirdLineView.setText(item.toString());
            }

            if(isLast) {
                ViewExtensionsKt.hide(dividerView);
            }
        }
    }

    /**
     * Static accessors that handleItemClick uses to reach the adapter's item and listener.
     */
    public static final Parcelable getItemAt(BottomSheetSelectorAdapter adapter, int position) {
        return adapter.getItem(position);
    }

    public static final OnItemSelectedListener getListener(BottomSheetSelectorAdapter adapter) {
        return adapter.listener;
    }
}
