/*
 * RecyclerView adapter that shows one of three kinds of rows in a shared row layout: deposits
 * (number and name), sheet counts (with a fixed suffix) or plain labels. Rows come from whichever
 * backing array is non-null, and getItemCount takes the first non-null of deposits, sheetNumbers
 * and labels, in that order. A tap passes the row's value to onItemClick in one of three argument
 * slots (sheet count first, deposit second, label third) and leaves the other two null.
 * onCreateViewHolder inflates a fresh binding for each holder and also keeps the latest one in the
 * binding field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ir.dradevo.kilid.common.domain.model.AccountSelectionDeposit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AccountAdapter extends RecyclerView.Adapter {

    /**
     * Rows as deposits; when non-null, this array sets the item count even if another array is
     * also set.
     */
    public AccountSelectionDeposit[] deposits;
    public String[] sheetNumbers;
    public String listType;
    public String[] labels;
    /**
     * Receives (sheetCount, deposit, label) on a tap; each click helper below fills exactly one
     * slot.
     */
    public final SelectionCallback onItemClick;
    public static final int MAX_SIZE = 8;
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Last binding inflated by onCreateViewHolder; it is null until the first holder is created,
     * and getBinding throws until then.
     */
    public BottomSheetSelectorChequeBinding binding;

    public final class ViewHolder extends RecyclerView.ViewHolder {

        public final BottomSheetSelectorChequeBinding binding;

        public ViewHolder(BottomSheetSelectorChequeBinding binding) {
            super(binding.getRoot());
              Intrinsics.checkNotNullParameter(binding, "binding");
              this.binding = binding;
        }
    }

    public AccountAdapter(String[] sheetNumbers, AccountSelectionDeposit[] deposits, String[] labels, String listType, SelectionCallback onItemClick) {
        super();
        Intrinsics.checkNotNullParameter(listType, "listType");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.deposits = deposits;
        this.sheetNumbers = sheetNumbers;
        this.labels = labels;
        this.listType = listType;
        this.onItemClick = onItemClick;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        if (deposits != null) {
            AccountSelectionDeposit deposit = deposits[position];
            BottomSheetSelectorChequeBinding b = ((ViewHolder) holder).binding;

            b.accountNumber.setText(deposit.getNumber());
            b.accountType.setText(deposit.getName());
            // Only the last row, at position getItemCount() - 1, loses its divider; with 3 rows,
            // position 2 hides it.
            if (this.getItemCount() - 1 == position) {
                //hide divider
                View divider = b.divider;
                Intrinsics.checkNotNullExpressionValue(divider, "divider");
                ViewExtensionsKt.hide(divider);
            }

            ((ViewHolder) holder).itemView.setOnClickListener((v) ->
                    {
                        AccountAdapter.onDepositClick(AccountAdapter.this, deposit, v);
                    }
            );
        }

        if (sheetNumbers != null) {
            String sheetCount = sheetNumbers[position];
            BottomSheetSelectorChequeBinding b = ((ViewHolder) holder).binding;
            // Shows the sheet count followed by a fixed suffix in the sheets text view.
            b.sheets.setText(sheetCount + " برگی");
            if (this.getItemCount() - 1 == position) {
                //hide divider
                View divider = b.divider;
                Intrinsics.checkNotNullExpressionValue(divider, "divider");
                ViewExtensionsKt.hide(divider);
            }

            ((ViewHolder) holder).itemView.setOnClickListener((v) ->
                    {
                        AccountAdapter.onSheetClick(AccountAdapter.this, sheetCount, v);
                    }
            );
        }

        if (labels != null) {
            String string = labels[position];
            BottomSheetSelectorChequeBinding b = ((ViewHolder) holder).binding;
            // Label rows reuse the sheets text view rather than the account fields.
            b.sheets.setText(string);
            if (this.getItemCount() - 1 == position) {
                // hide divider
                View divider = b.divider;
                Intrinsics.checkNotNullExpressionValue(divider, "divider");
                ViewExtensionsKt.hide(divider);
            }

            ((ViewHolder) holder).itemView.setOnClickListener((v) -> {
                AccountAdapter.onLabelClick(AccountAdapter.this, string, v);
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates without attaching, because the RecyclerView adds the row view itself.
        BottomSheetSelectorChequeBinding inflated = BottomSheetSelectorChequeBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        // Overwrites the shared field on every call, so it refers to the most recently created
        // row, not to any particular bound row.
        this.setBinding(inflated);
        return new ViewHolder(this.getBinding());
    }

    @Override
    public int getItemCount() {
        int length;

        // All three arrays null gives 0 rows.
        if (deposits != null) {
            length = deposits.length;
        } else if (sheetNumbers != null) {
            length = sheetNumbers.length;
        } else {
            String[] strings = labels;
            length = strings != null ? strings.length : 0;
        }

        return length;
    }

    public final BottomSheetSelectorChequeBinding getBinding() {
        BottomSheetSelectorChequeBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        // That call throws for an uninitialized property, so the null return after it is not
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(BottomSheetSelectorChequeBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    /**
     * Tap handler for label rows: the label goes in the third callback slot.
     */
    public static final void onLabelClick(AccountAdapter this$0, String $string, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($string, "$string");
        this$0.onItemClick.invoke(null, null, $string);
    }

    /**
     * Tap handler for deposit rows: the deposit goes in the second callback slot.
     */
    public static final void onDepositClick(AccountAdapter this$0, AccountSelectionDeposit $diposit, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($diposit, "$diposit");
        this$0.onItemClick.invoke(null, $diposit, null);
    }

    /**
     * Tap handler for sheet rows: the count string goes in the first callback slot.
     */
    public static final void onSheetClick(AccountAdapter this$0, String $sheetCount, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($sheetCount, "$sheetCount");
        this$0.onItemClick.invoke($sheetCount, null, null);
    }

    public static final class Companion {
        public Companion() {

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
