/*
 * RecyclerView adapter listing requested chequebooks: each row shows a status chip styled by
 * ChequebookStatus, the optional deposit, dates, sheet count and tracking id, and a tracking
 * button whose click is passed back with the row's position and item. submitList diffs the new
 * list against items with DiffCallback, copies it into items and dispatches the changes.
 * onCreateViewHolder inflates one binding per holder, and onBindViewHolder points the shared
 * binding field at that holder's binding before the status switch and bindItem write into it.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import ir.dradevo.kilid.common.domain.model.ChequebookStatus;
import ir.dradevo.kilid.common.domain.model.RequestedChequebooksResponse.RequestedChequebooksItem;

import java.util.ArrayList;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RequestedChequebooksAdapter extends RecyclerView.Adapter {

    /**
     * Receives the bound position and the item when a row's tracking button is clicked;
     * handleTrackingClick invokes it.
     */
    public final Function2 onTrackingClick;

    /**
     * The binding the next write goes to; onCreateViewHolder and onBindViewHolder both overwrite
     * it, so bindItem has to run right after onBindViewHolder sets it.
     */
    public RequestedChequebookBinding binding;

    /**
     * Current rows; submitList replaces its contents in place, so the adapter keeps indexing the
     * same list object.
     */
    public ArrayList items = new ArrayList();

    public RequestedChequebooksAdapter(Function2<Integer, RequestedChequebooksItem, Unit> onTrackingClick) {
        Intrinsics.checkNotNullParameter(onTrackingClick, "onTrackingClick");
        this.onTrackingClick = onTrackingClick;
    }

    /**
     * Each field and its title are hidden first and become visible only when the value is non-null.
     */
    private final void bindItem(RequestedChequebooksItem item) {
        // Reads the binding field, which onBindViewHolder has just pointed at the holder being
        // bound; if it was never set, Kotlin's uninitialized-property exception is thrown.
        RequestedChequebookBinding requestedChequebookBinding = binding;
        if (requestedChequebookBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            requestedChequebookBinding = null;
        }
        RequestedChequebookBinding it = requestedChequebookBinding;
        // Holders are reused, so every field and title is hidden first; otherwise a view shown for
        // an earlier item would stay visible when this item lacks that value.
        it.deposit.setVisibility(View.GONE);
        it.depositTitle.setVisibility(View.GONE);
        it.requestDate.setVisibility(View.GONE);
        it.requestDateTitle.setVisibility(View.GONE);
        it.sheetCount.setVisibility(View.GONE);
        it.sheetCountTitle.setVisibility(View.GONE);
        it.trackId.setVisibility(View.GONE);
        it.trackIdTitle.setVisibility(View.GONE);
        it.lastUpdate.setVisibility(View.GONE);
        it.lastUpdateTitle.setVisibility(View.GONE);
        // The deposit shows only when both the deposit and its number are non-null.
        RequestedChequebooksItem.Deposit deposit = item.getDeposit();
        if (deposit != null) {
            String number = deposit.getNumber();
            if (number != null) {
                it.deposit.setText(number);
                TextView deposit2 = it.deposit;
                Intrinsics.checkNotNullExpressionValue(deposit2, "deposit");
                ViewExtensionsKt.visible(deposit2);
                TextView depositTitle = it.depositTitle;
                Intrinsics.checkNotNullExpressionValue(depositTitle, "depositTitle");
                ViewExtensionsKt.visible(depositTitle);
            }
        }
        // Request and last-update dates pass through AppUtils.formatDateTime before display; the
        // raw string is not shown.
        String requestDate = item.getRequestDate();
        if (requestDate != null) {
            TextView textView = it.requestDate;
            AppUtils dateFormatter = AppUtils.INSTANCE;
            textView.setText(dateFormatter.formatDateTime(requestDate));
            TextView requestDate2 = it.requestDate;
            Intrinsics.checkNotNullExpressionValue(requestDate2, "requestDate");
            ViewExtensionsKt.visible(requestDate2);
            TextView requestDateTitle = it.requestDateTitle;
            Intrinsics.checkNotNullExpressionValue(requestDateTitle, "requestDateTitle");
            ViewExtensionsKt.visible(requestDateTitle);
        }
        // Any Number is shown through intValue, so a fractional count such as 12.7 is displayed as
        // 12.
        Number sheetCount = item.getSheetCount();
        if (sheetCount != null) {
            int it2 = sheetCount.intValue();
            it.sheetCount.setText(String.valueOf(it2));
            TextView sheetCount2 = it.sheetCount;
            Intrinsics.checkNotNullExpressionValue(sheetCount2, "sheetCount");
            ViewExtensionsKt.visible(sheetCount2);
            TextView sheetCountTitle = it.sheetCountTitle;
            Intrinsics.checkNotNullExpressionValue(sheetCountTitle, "sheetCountTitle");
            ViewExtensionsKt.visible(sheetCountTitle);
        }
        String trackID = item.getTrackID();
        if (trackID != null) {
            it.trackId.setText(trackID);
            TextView trackId = it.trackId;
            Intrinsics.checkNotNullExpressionValue(trackId, "trackId");
            ViewExtensionsKt.visible(trackId);
            TextView trackIdTitle = it.trackIdTitle;
            Intrinsics.checkNotNullExpressionValue(trackIdTitle, "trackIdTitle");
            ViewExtensionsKt.visible(trackIdTitle);
        }
        String lastUpdate = item.getLastUpdate();
        if (lastUpdate != null) {
            TextView textView2 = it.lastUpdate;
            AppUtils dateFormatter2 = AppUtils.INSTANCE;
            textView2.setText(dateFormatter2.formatDateTime(lastUpdate));
            TextView lastUpdate2 = it.lastUpdate;
            Intrinsics.checkNotNullExpressionValue(lastUpdate2, "lastUpdate");
            ViewExtensionsKt.visible(lastUpdate2);
            TextView lastUpdateTitle = it.lastUpdateTitle;
            Intrinsics.checkNotNullExpressionValue(lastUpdateTitle, "lastUpdateTitle");
            ViewExtensionsKt.visible(lastUpdateTitle);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // items holds raw objects, so the cast assumes every element is a
        // RequestedChequebooksItem; a position outside items throws from ArrayList.get.
        RequestedChequebooksItem item = (RequestedChequebooksItem) this.items.get(position);
        // Bind into the views of this holder, not the most recently inflated one.
        this.binding = ((BindingViewHolder) holder).binding;
        RequestedChequebookBinding requestedChequebookBinding = binding;
        if (requestedChequebookBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            requestedChequebookBinding = null;
        }
        final RequestedChequebookBinding it = requestedChequebookBinding;
        TextView textView = it.status;
        ChequebookStatus status = item.getStatus();
        // A null status or a null title falls back to a fixed label, so the chip never shows empty
        // text.
        String title = status != null ? status.getTitle() : null;
        if (title == null) {
            title = "\u0646\u0627\u0645\u0634\u062e\u0635";
        }
        textView.setText(title);
        // Each case tints the chip background with a state color through SRC_ATOP and sets a
        // leading icon; a null status matches no case, so only the chip text is set for it.
        ChequebookStatus status2 = item.getStatus();
        if (status2 != null) {
            switch (status2) {
                // Active requests hide the disproof row and the tracking button; the track id and
                // last-update views hidden here are set again by bindItem, which runs afterwards
                // and shows them whenever their values are present.
                case ACTIVE:
                    TextView disproofTitle = it.disproofTitle;
                    Intrinsics.checkNotNullExpressionValue(disproofTitle, "disproofTitle");
                    ViewExtensionsKt.gone(disproofTitle);
                    TextView disproofValue = it.disproofValue;
                    Intrinsics.checkNotNullExpressionValue(disproofValue, "disproofValue");
                    ViewExtensionsKt.gone(disproofValue);
                    TextView trackingBtn = it.trackingBtn;
                    Intrinsics.checkNotNullExpressionValue(trackingBtn, "trackingBtn");
                    ViewExtensionsKt.gone(trackingBtn);
                    TextView trackIdTitle = it.trackIdTitle;
                    Intrinsics.checkNotNullExpressionValue(trackIdTitle, "trackIdTitle");
                    ViewExtensionsKt.gone(trackIdTitle);
                    TextView trackId = it.trackId;
                    Intrinsics.checkNotNullExpressionValue(trackId, "trackId");
                    ViewExtensionsKt.gone(trackId);
                    TextView lastUpdateTitle = it.lastUpdateTitle;
                    Intrinsics.checkNotNullExpressionValue(lastUpdateTitle, "lastUpdateTitle");
                    ViewExtensionsKt.gone(lastUpdateTitle);
                    TextView lastUpdate = it.lastUpdate;
                    Intrinsics.checkNotNullExpressionValue(lastUpdate, "lastUpdate");
                    ViewExtensionsKt.gone(lastUpdate);
                    it.status.getBackground().setColorFilter(ContextCompat.getColor(it.status.getContext(), R.color.state_success), PorterDuff.Mode.SRC_ATOP);
                    it.status.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_check_circle_outline_18dp, 0, 0, 0);
                    break;
                // Rejected requests hide only the tracking button and leave the disproof views as
                // they are.
                case REJECTED:
                    TextView trackingBtn2 = it.trackingBtn;
                    Intrinsics.checkNotNullExpressionValue(trackingBtn2, "trackingBtn");
                    ViewExtensionsKt.gone(trackingBtn2);
                    it.status.getBackground().setColorFilter(ContextCompat.getColor(it.status.getContext(), R.color.state_fail), PorterDuff.Mode.SRC_ATOP);
                    it.status.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_highlight_off_black_18dp, 0, 0, 0);
                    break;
                // Reserved requests hide the disproof views and show the tracking button with its
                // own fixed label, processing color and icon.
                case RESERVED:
                    TextView disproofTitle3 = it.disproofTitle;
                    Intrinsics.checkNotNullExpressionValue(disproofTitle3, "disproofTitle");
                    ViewExtensionsKt.gone(disproofTitle3);
                    TextView disproofValue2 = it.disproofValue;
                    Intrinsics.checkNotNullExpressionValue(disproofValue2, "disproofValue");
                    ViewExtensionsKt.gone(disproofValue2);
                    it.trackingBtn.setText("\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f");
                    TextView trackingBtn3 = it.trackingBtn;
                    Intrinsics.checkNotNullExpressionValue(trackingBtn3, "trackingBtn");
                    ViewExtensionsKt.visible(trackingBtn3);
                    it.status.getBackground().setColorFilter(ContextCompat.getColor(it.status.getContext(), R.color.state_processing), PorterDuff.Mode.SRC_ATOP);
                    it.status.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_error_outline_black_18dp, 0, 0, 0);
                    break;
                // Same layout as the reserved case, differing only in the button label, the wait
                // color and the icon.
                case APPLIED:
                    TextView disproofTitle4 = it.disproofTitle;
                    Intrinsics.checkNotNullExpressionValue(disproofTitle4, "disproofTitle");
                    ViewExtensionsKt.gone(disproofTitle4);
                    TextView disproofValue3 = it.disproofValue;
                    Intrinsics.checkNotNullExpressionValue(disproofValue3, "disproofValue");
                    ViewExtensionsKt.gone(disproofValue3);
                    it.trackingBtn.setText("\u067e\u06cc\u06af\u06cc\u0631\u06cc");
                    TextView trackingBtn4 = it.trackingBtn;
                    Intrinsics.checkNotNullExpressionValue(trackingBtn4, "trackingBtn");
                    ViewExtensionsKt.visible(trackingBtn4);
                    it.status.getBackground().setColorFilter(ContextCompat.getColor(it.status.getContext(), R.color.state_wait), PorterDuff.Mode.SRC_ATOP);
                    it.status.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_help_outline_white, 0, 0, 0);
                    break;
            }
        }
        // bindItem needs a non-null item; the check throws here rather than inside the field
        // bindings.
        Intrinsics.checkNotNull(item);
        bindItem(item);
        // Every bind sets a new listener in place of the old one, so a click reports the position
        // and item from this holder's latest bind.
        it.trackingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                RequestedChequebooksAdapter.handleTrackingClick(RequestedChequebooksAdapter.this, position, item, view);
            }
        });
    }

    /**
     * Static bridge called by the click listener; the position is the one captured at bind time,
     * not read again from the holder, and the view argument is not used.
     */
    public static final void handleTrackingClick(RequestedChequebooksAdapter this$0, int $position, RequestedChequebooksItem $item, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($item, "$item");
        this$0.onTrackingClick.invoke(Integer.valueOf($position), $item);
    }

    /**
     * viewType is ignored because every row uses the same layout; the new binding is stored in the
     * field and wrapped in a BindingViewHolder that keeps it for later binds.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RequestedChequebookBinding inflated = RequestedChequebookBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = inflated;
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflated = null;
        }
        return new BindingViewHolder(inflated);
    }

    /**
     * Keeps each row's own binding, so onBindViewHolder writes into the right views whichever
     * holder was created last.
     */
    public final class BindingViewHolder extends RecyclerView.ViewHolder {
        public final RequestedChequebookBinding binding;

        public BindingViewHolder(RequestedChequebookBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }

    /**
     * The requests to show (the status screen's name for submitList).
     */
    public final void setItems(ArrayList newList) {
        submitList(newList);
    }

    /**
     * The diff must be computed before items is cleared, because DiffCallback holds items itself
     * as the old list; dispatchUpdatesTo comes after the copy so the adapter already reports the
     * new contents and size when RecyclerView reacts.
     */
    public final void submitList(ArrayList newList) {
        Intrinsics.checkNotNullParameter(newList, "newList");
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffCallback(this.items, newList));
        Intrinsics.checkNotNullExpressionValue(diffResult, "calculateDiff(...)");
        this.items.clear();
        this.items.addAll(newList);
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Returning the position makes every position its own view type, so a recycled holder is
     * handed back only to the position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Rows match by chequeBookId, and a matched row is rebound only when one of its displayed
     * fields differs.
     */
    public static final class DiffCallback extends DiffUtil.Callback {
        public final ArrayList oldList;
        public final ArrayList newList;

        public DiffCallback(ArrayList oldList, ArrayList newList) {
            Intrinsics.checkNotNullParameter(oldList, "oldList");
            Intrinsics.checkNotNullParameter(newList, "newList");
            this.oldList = oldList;
            this.newList = newList;
        }

        /**
         * Compares the fields that onBindViewHolder shows: id, track id, status by identity,
         * deposit, both dates and sheet count; through Intrinsics.areEqual a null equals a null.
         */
        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return Intrinsics.areEqual(((RequestedChequebooksItem) this.oldList.get(oldItemPosition)).getChequeBookId(), ((RequestedChequebooksItem) this.newList.get(newItemPosition)).getChequeBookId()) && Intrinsics.areEqual(((RequestedChequebooksItem) this.oldList.get(oldItemPosition)).getTrackID(), ((RequestedChequebooksItem) this.newList.get(newItemPosition)).getTrackID()) && ((RequestedChequebooksItem) this.oldList.get(oldItemPosition)).getStatus() == ((RequestedChequebooksItem) this.newList.get(newItemPosition)).getStatus() && Intrinsics.areEqual(((RequestedChequebooksItem) this.oldList.get(oldItemPosition)).getDeposit(), ((RequestedChequebooksItem) this.newList.get(newItemPosition)).getDeposit()) && Intrinsics.areEqual(((RequestedChequebooksItem) this.oldList.get(oldItemPosition)).getRequestDate(), ((RequestedChequebooksItem) this.newList.get(newItemPosition)).getRequestDate()) && Intrinsics.areEqual(((RequestedChequebooksItem) this.oldList.get(oldItemPosition)).getLastUpdate(), ((RequestedChequebooksItem) this.newList.get(newItemPosition)).getLastUpdate()) && Intrinsics.areEqual(((RequestedChequebooksItem) this.oldList.get(oldItemPosition)).getSheetCount(), ((RequestedChequebooksItem) this.newList.get(newItemPosition)).getSheetCount());
        }

        /**
         * Identity is chequeBookId alone, so two rows whose ids are both null count as the same
         * item.
         */
        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return Intrinsics.areEqual(((RequestedChequebooksItem) this.oldList.get(oldItemPosition)).getChequeBookId(), ((RequestedChequebooksItem) this.newList.get(newItemPosition)).getChequeBookId());
        }

        @Override
        public int getOldListSize() {
            return this.oldList.size();
        }

        @Override
        public int getNewListSize() {
            return this.newList.size();
        }
    }
}
