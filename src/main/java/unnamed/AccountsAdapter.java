/*
 * RecyclerView adapter that shows accounts grouped under headers keyed by account type, with
 * drag-to-reorder and five sort modes. setAccounts and setSortMode sort the backing list in place
 * and then redraw every row. onItemMove swaps rows and saves the new order through
 * AccountOrderStore, and the saved-order sort mode reads that order back. Each row forwards its
 * taps to AccountActionListener. Drag selection and release are also reported to the shared
 * ItemTouchViewHolder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.dradevo.kilid.common.domain.model.Account;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class AccountsAdapter extends RecyclerView.Adapter implements ItemTouchHelperAdapter, OrderedAdapterListener {

    /**
     * Receives row actions through the default onEdit, onDetails and onDelete methods.
     */
    public final AccountActionListener listener;
    /**
     * Holds only the most recently inflated row binding; each row holder keeps its own copy.
     */
    public ItemAccountBinding binding;
    public ItemAccountHeaderBinding bindingHeader;
    /**
     * Accounts in display order. Sorting rearranges this list in place, and after setAccounts it
     * is the caller's own list.
     */
    public ArrayList accounts;
    /**
     * Sort mode: 0 by CIF, 1 by type, 2 by count, 3 by saved order, 4 by balance. Any other value
     * leaves the list unsorted.
     */
    public int sortMode;

    /**
     * Notified whenever any row is picked up for dragging or released.
     */
    public final ItemTouchViewHolder itemTouchViewHolder;

    /**
     * The defaults route the card tap to onAccountClick, the details button to onGuideRequested
     * and the delete button to onPaymentRequestClick. Implementers only need to supply the three
     * abstract methods.
     */
    public interface AccountActionListener {
        default void onEdit(Account account) { onAccountClick(account); }
        default void onDetails(Account account) { onGuideRequested(account); }
        default void onDelete(Account account) { onPaymentRequestClick(account); }

        /** A tap on the account card: its cartable (or the loan inquiry of a loan). */
        void onAccountClick(Account account);

        /** The statement button of the row. */
        void onGuideRequested(Account account);

        /** The new-payment button of the row. */
        void onPaymentRequestClick(Account account);
    }

    public final class AccountViewHolder extends RecyclerView.ViewHolder implements ItemTouchViewHolder {
        public ItemAccountBinding binding;

        public AccountViewHolder(ItemAccountBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * The card color is changed while the row is dragged and reset when the drag ends; both
         * events are passed on to the adapter's ItemTouchViewHolder.
         */
        @Override
        public void onItemClear() {
            this.binding.card.setCardBackgroundColor(-1);
            AccountsAdapter.this.itemTouchViewHolder.onItemClear();
        }

        @Override
        public void onItemSelected() {
            this.binding.card.setCardBackgroundColor(-3355444);
            AccountsAdapter.this.itemTouchViewHolder.onItemSelected();
        }

        /**
         * Runs only while the holder still has an adapter position (-1 is
         * RecyclerView.NO_POSITION). The position is read at click time, not at bind time, so a
         * row that was dragged still resolves to its current account.
         */
        public static final void onCardClicked(AccountViewHolder accountViewHolder, AccountsAdapter accountsAdapter, View view) {
            Intrinsics.checkNotNullParameter(accountViewHolder, "this$0");
            Intrinsics.checkNotNullParameter(accountsAdapter, "this$1");
            if (accountViewHolder.getBindingAdapterPosition() != -1) {
                accountsAdapter.listener.onEdit(accountsAdapter.getAccount(accountViewHolder.getBindingAdapterPosition()));
            }
        }

        public static final void onDeleteClicked(AccountViewHolder accountViewHolder, AccountsAdapter accountsAdapter, View view) {
            Intrinsics.checkNotNullParameter(accountViewHolder, "this$0");
            Intrinsics.checkNotNullParameter(accountsAdapter, "this$1");
            if (accountViewHolder.getBindingAdapterPosition() != -1) {
                accountsAdapter.listener.onDelete(accountsAdapter.getAccount(accountViewHolder.getBindingAdapterPosition()));
            }
        }

        public static final void onDetailsClicked(AccountViewHolder accountViewHolder, AccountsAdapter accountsAdapter, View view) {
            Intrinsics.checkNotNullParameter(accountViewHolder, "this$0");
            Intrinsics.checkNotNullParameter(accountsAdapter, "this$1");
            if (accountViewHolder.getBindingAdapterPosition() != -1) {
                accountsAdapter.listener.onDetails(accountsAdapter.getAccount(accountViewHolder.getBindingAdapterPosition()));
            }
        }

        /**
         * Fills every view of the row from the account and re-sets all three click listeners.
         * Recycled holders therefore replace their old listeners on each bind.
         */
        public final void bind(Account account) {
            Intrinsics.checkNotNullParameter(account, "account");
            // Balance is written only when action 0 is authorized; otherwise the view is
            // cleared.
            if (account.isAuthorizedAction(0)) {
                this.binding.balance.setText(account.getDisplayBalance());
            } else {
                this.binding.balance.setText("");
            }
            View viewAccount = this.binding.nonLoanAction;
            Account.AccountType typeLoan = Account.AccountType.TYPE_LOAN;
            // Loan accounts hide the non-loan action and info views (8 is View.GONE, 0 is
            // View.VISIBLE).
            viewAccount.setVisibility(typeLoan == account.getType() ? 8 : 0);
            this.binding.nonLoanInfo.setVisibility(typeLoan == account.getType() ? 8 : 0);
            // The count badge shows only for a positive count; a null or zero count hides it.
            if (account.getCount() == null || ((Number) account.getCount()).intValue() <= 0) {
                this.binding.countLayout.setVisibility(View.GONE);
            } else {
                this.binding.count.setText(String.valueOf(account.getCount()));
                this.binding.countLayout.setVisibility(View.VISIBLE);
            }
            // Runs after the count check, so an account without action 8 hides the badge even when
            // its count is positive.
            if (!account.isAuthorizedAction(8)) {
                this.binding.countLayout.setVisibility(View.GONE);
            }
            this.binding.accountNo.setText(account.getAccountNo());
            this.binding.alias.setText(account.getAlias());
            // A parsed color of 0 leaves the color strip as it was.
            if (account.getParsedColor() != 0) {
                this.binding.colorStrip.colorView.setBackgroundColor(account.getParsedColor());
            }
            View cardView = this.binding.card;
            AccountsAdapter accountsAdapter = AccountsAdapter.this;
            AccountViewHolder accountViewHolder = this;
            cardView.setOnClickListener(view -> AccountViewHolder.onCardClicked(accountViewHolder, accountsAdapter, view));
            View viewAccount2 = this.binding.deleteButton;
            AccountsAdapter accountsAdapter2 = AccountsAdapter.this;
            AccountViewHolder accountViewHolder2 = this;
            viewAccount2.setOnClickListener(view -> AccountViewHolder.onDeleteClicked(accountViewHolder2, accountsAdapter2, view));
            View viewAccount3 = this.binding.detailsButton;
            AccountsAdapter accountsAdapter3 = AccountsAdapter.this;
            AccountViewHolder accountViewHolder3 = this;
            viewAccount3.setOnClickListener(view -> AccountViewHolder.onDetailsClicked(accountViewHolder3, accountsAdapter3, view));
        }
    }

    /**
     * Holds only the header's text view, which bindHeader fills.
     */
    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final TextView dataView;

        public final TextView getDataView() {
            return this.dataView;
        }

        public HeaderViewHolder(ItemAccountHeaderBinding bindingHeader) {
            super(bindingHeader.getRoot());
            Intrinsics.checkNotNullParameter(bindingHeader, "bindingHeader");
            TextView textView = bindingHeader.tvData;
            Intrinsics.checkNotNullExpressionValue(textView, "tvData");
            this.dataView = textView;
        }
    }

    /**
     * Static bridges that give the inner classes access to the adapter's members.
     */
    public static final Account accessGetAccount(AccountsAdapter accountsAdapter, int i) {
        return accountsAdapter.getAccount(i);
    }

    public static final AccountActionListener accessGetListener(AccountsAdapter accountsAdapter) {
        return accountsAdapter.listener;
    }

    public static final ItemTouchViewHolder accessGetItemTouchViewHolder(AccountsAdapter accountsAdapter) {
        return accountsAdapter.itemTouchViewHolder;
    }

    /**
     * Throws IndexOutOfBoundsException for positions outside the list; callers pass adapter
     * positions.
     */
    private final Account getAccount(int i) {
        Object account = this.accounts.get(i);
        Intrinsics.checkNotNullExpressionValue(account, "get(...)");
        return (Account) account;
    }

    /**
     * Unwraps the Integer returned by a Function2 comparator into the int that Collections.sort
     * expects; compareByCount and compareByOrder do the same.
     */
    public static final int compareByCif(Function2 function2, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(function2, "$tmp0");
        return ((Number) function2.invoke(obj, obj2)).intValue();
    }

    /**
     * Ascending by typeId: types 1 and 3 give -1, so type 1 comes first. Equal types return 0, and
     * because Collections.sort is stable, accounts of the same type keep their earlier order.
     */
    public static final int compareByType(Account account, Account account2) {
        Intrinsics.checkNotNullParameter(account, "o1");
        Intrinsics.checkNotNullParameter(account2, "o2");
        if (account.getType().typeId == account2.getType().typeId) {
            return 0;
        }
        return account.getType().typeId < account2.getType().typeId ? -1 : 1;
    }

    public static final int compareByCount(Function2 function2, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(function2, "$tmp0");
        return ((Number) function2.invoke(obj, obj2)).intValue();
    }

    public static final int compareByOrder(Function2 function2, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(function2, "$tmp0");
        return ((Number) function2.invoke(obj, obj2)).intValue();
    }

    // Highest balance first; accounts without a balance go last
    public static final int compareByBalance(Account account, Account account2) {
        Intrinsics.checkNotNullParameter(account, "o1");
        Intrinsics.checkNotNullParameter(account2, "o2");
        if (account2.getBalance() == null && account.getBalance() == null) {
            return 0;
        }
        if (account2.getBalance() == null) {
            return -1;
        }
        if (account.getBalance() == null) {
            return 1;
        }
        // account2 is compared before account to get a descending order. Balances 500 and 200 give
        // compare(200, 500) = -1, so the 500 account comes first. Any exception during conversion
        // makes the pair compare as equal.
        try {
            Long balance2 = Long.valueOf(account2.getBalance());
            Number balance1 = Long.valueOf(account.getBalance());
            Intrinsics.checkNotNullExpressionValue(balance1, "valueOf(...)");
            return Intrinsics.compare(balance2.longValue(), balance1.longValue());
        } catch (Exception e) {
            return 0;
        }
    }



    /**
     * The sort mode is restored from AccountOrderStore, but the list starts empty and nothing is
     * sorted until setAccounts is called.
     */
    public AccountsAdapter(ItemTouchViewHolder itemTouchViewHolder, AccountActionListener accountActionListener) {
        super();
        Intrinsics.checkNotNullParameter(itemTouchViewHolder, "mItemTouchHelperViewHolder");
        Intrinsics.checkNotNullParameter(accountActionListener, "mAccountAdapterListener");
        this.itemTouchViewHolder = itemTouchViewHolder;
        this.listener = accountActionListener;
        this.accounts = new ArrayList();
        this.sortMode = AccountOrderStore.getSortMode();
    }

    @Override
    public int getItemCount() {
        return this.accounts.size();
    }

    /**
     * Headers are grouped by type id. Out-of-range positions return 0 instead of throwing.
     */
    @Override
    public long getHeaderId(int i) {
        return (i >= this.accounts.size() || i < 0) ? 0 : getAccount(i).getType().typeId;
    }

    @Override
    public void onItemDismiss(int i) {
        // not implemented
    }

    /**
     * Positions of -1 are refused. After the swap and the move notification, the whole list is
     * saved, so a later sort in mode 3 reproduces the order the user dragged.
     */
    @Override
    public boolean onItemMove(int i, int i2) {
        if (i == -1 || i2 == -1) {
            return false;
        }
        Collections.swap(this.accounts, i, i2);
        notifyItemMoved(i, i2);
        AccountOrderStore.saveAccountOrder(this.accounts);
        return true;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindHeader((HeaderViewHolder) viewHolder, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        onBindAccount((AccountViewHolder) viewHolder, i);
    }

    /**
     * typeId is an int, so it goes to TextView's setText(int) overload, which treats it as a
     * string resource id.
     */
    public void bindHeader(HeaderViewHolder headerViewHolder, int i) {
        Intrinsics.checkNotNullParameter(headerViewHolder, "viewHolder");
        Account account = getAccount(i);
        headerViewHolder.getDataView().setText(account.getType().typeId);
    }

    public void onBindAccount(AccountViewHolder accountViewHolder, int i) {
        Intrinsics.checkNotNullParameter(accountViewHolder, "viewHolder");
        accountViewHolder.bind(getAccount(i));
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated without attaching to the parent, because RecyclerView adds the view itself.
        ItemAccountHeaderBinding headerBinding = ItemAccountHeaderBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(headerBinding, "inflate(...)");
        this.bindingHeader = headerBinding;
        if (this.bindingHeader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingHeader");
            headerBinding = null;
        }
        return new HeaderViewHolder(headerBinding);
    }

    @Override
    public AccountViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated without attaching to the parent, because RecyclerView adds the view itself.
        ItemAccountBinding binding = ItemAccountBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        this.binding = binding;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        return new AccountViewHolder(binding);
    }

    /** The old account list's name for the sort mode. */
    public final int getSortType() {
        return getSortMode();
    }

    public final void setSortType(int sortType) {
        setSortMode(sortType);
    }

    public final int getSortMode() {
        return this.sortMode;
    }

    /**
     * Re-sorts and redraws every row. This code keeps the new mode only in memory.
     */
    public final void setSortMode(int i) {
        this.sortMode = i;
        sortAccounts();
        notifyDataSetChanged();
    }

    /**
     * Sorts the backing list in place using the comparator for the current mode.
     */
    public final void sortAccounts() {
        switch (this.sortMode) {
            case 0:
                Function2 cifComparator = CifComparator.INSTANCE;
                Collections.sort(this.accounts, (o1, o2) -> compareByCif(cifComparator, o1, o2));
                break;

            case 1:
                Collections.sort(this.accounts, (o1, o2) -> compareByType((Account) o1, (Account) o2));
                break;

            case 2:
                Function2 countComparator = CountComparator.INSTANCE;
                Collections.sort(this.accounts, (o1, o2) -> compareByCount(countComparator, o1, o2));
                break;

            case 3:
                // The saved order is read again on every sort, so the latest drag order is the one
                // applied.
                List accountOrder = AccountOrderStore.getAccountOrder();
                Function2 orderComparator = new AccountOrderComparator(accountOrder);
                Collections.sort(this.accounts, (o1, o2) -> compareByOrder(orderComparator, o1, o2));
                break;

            case 4:
                Collections.sort(this.accounts, (o1, o2) -> compareByBalance((Account) o1, (Account) o2));
                break;
        }
    }


    /**
     * The given list is kept as is, not copied, and sorted in place before every row is redrawn.
     */
    public final void setAccounts(ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "items");
        this.accounts = arrayList;
        sortAccounts();
        notifyDataSetChanged();
    }
}
