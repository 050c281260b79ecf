/*
 * Shows a list of bank accounts as cards with sticky headers grouped by account type, and the
 * order can be sorted several ways or set by dragging. setAccounts and setSortMode both re-sort
 * the shared accounts list through sortAccounts and then refresh the whole list. Binding a card
 * fills its text fields and rebuilds its row of action buttons from the account's authorized
 * actions. Lists longer than four buttons are cut down to four by putting a "more" entry in front.
 * Taps on a button are sent to AccountActionListener using the card's current position, and drag
 * moves are saved with AccountOrderStore.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import ir.dradevo.kilid.app.AppConfig;
import ir.dradevo.kilid.common.domain.model.Account;
import ir.dradevo.kilid.model.AccountMenu;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Both the sticky-header callbacks and the drag callbacks read the same accounts list, so a header
 * always matches the account now at that position.
 */
public final class AccountListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaderAdapter,
        ItemTouchHelperAdapter {

    public ArrayList<Account> accounts = new ArrayList<>();
    public final AccountActionListener actionListener;
    public final ItemTouchViewHolder selectionListener;
    /**
     * Selects the comparator in sortAccounts, from 0 to 4. Any other value leaves the list in its
     * current order.
     */
    public int sortMode;
    /**
     * Passed to applyMenuLimit. Both branches there use a limit of 4.
     */
    public int viewType = 0;
    /**
     * Display scale factor. getIconSize buckets it to choose a pixel size for the menu icons.
     */
    public float density = 0;
    public Typeface typeface;

    public AccountListAdapter(ItemTouchViewHolder selectionListener, AccountActionListener actionListener, int viewType, float density, Typeface typeface) {
        super();
        this.selectionListener = selectionListener;
        this.actionListener = actionListener;
        // The sort mode starts from the value saved in AccountOrderStore, not from a constructor
        // argument.
        sortMode = AccountOrderStore.getSavedSortMode();
        this.viewType = viewType;
        this.density = density;
        this.typeface = typeface;
    }

    @Override
    public AccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_account_list, parent, false);
        return new AccountViewHolder(view);
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_payment_request_header_account_list, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    @Override
    public long getHeaderId(int position) {
        // Headers are grouped by account type id. Positions outside the list return 0, so an
        // out-of-range query never throws.
        return (position < accounts.size() && position >= 0) ? getAccount(position).getType().typeId : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AccountListAdapter.AccountViewHolder vh = (AccountListAdapter.AccountViewHolder) holder;
        bindAccountHolder(vh, position);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHeader((HeaderViewHolder) holder, position);
    }

    public void bindHeader(HeaderViewHolder senderViewHolder, int position) {
        Account account = getAccount(position);
        // persianName is used as a string resource id. bindAccountHolder resolves it the same way.
        senderViewHolder.dataText.setText(account.getType().persianName);
    }

    public void bindAccountHolder(final AccountViewHolder holder, int position) {
        Account account = getAccount(position);
        int accountColor = account.getParsedColor();
        // A parsed colour of 0 leaves the indicator's current filter unchanged.
        if (accountColor != 0) {
            holder.colorIndicator.setColorFilter(accountColor, PorterDuff.Mode.SRC_ATOP);
        }

        // Action 0 gates showing the balance. The text is cleared otherwise, so a recycled holder
        // does not show another account's balance.
        if (account.isAuthorizedAction(0)) {
            holder.balanceText.setText(account.getDisplayBalance());
        } else {
            holder.balanceText.setText("");
        }

        holder.accountNumber.setText(account.getAccountNo());

        // In mode 1 the list is grouped by type, so the type name is left off the alias. The other
        // modes add it after " - ".
        if (getSortMode() != 1) {
            holder.accountAlias.setText(account.getAlias() + " - " + holder.accountAlias.getContext().getResources().getString(account.getType().persianName));
        } else {
            holder.accountAlias.setText(account.getAlias());
        }

        if (account.isDefault()) {
            holder.defaultStar.setVisibility(View.VISIBLE);
        } else {
            holder.defaultStar.setVisibility(View.GONE);
        }

        // Holders are recycled. Without clearing, the buttons from earlier binds would pile up in
        // the menu area.
        holder.menuArea.removeAllViews();
        bindAccountMenus(holder, account);
    }

    public int getSortMode() {
        return sortMode;
    }

    public void setSortMode(int sortMode) {
        this.sortMode = sortMode;
        // Sorting runs before the full refresh, so every visible row rebinds against the new
        // order.
        sortAccounts();
        notifyDataSetChanged();
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // -1 is the RecyclerView "no position" value. A move with an unknown end is refused, and
        // the list is not touched.
        if (fromPosition != -1 && toPosition != -1) {
            // A drag delivers one step at a time, so swapping neighbours moves the item. Saving
            // after each step keeps the stored custom order in line with the list.
            Collections.swap(accounts, fromPosition, toPosition);
            notifyItemMoved(fromPosition, toPosition);
            AccountOrderStore.saveOrder(accounts);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onItemDismiss(int position) {

    }

    public void setAccounts(ArrayList<Account> accounts) {
        // The given list is kept and sorted in place, not copied, so the caller's list is
        // reordered too.
        this.accounts = accounts;
        sortAccounts();
        notifyDataSetChanged();
    }

    public final Account getAccount(int position) {
        return accounts.get(position);
    }

    public final void bindAccountMenus(AccountViewHolder holder, Account a) {
        // The menus are built from the account at the holder's binding position. Every entry
        // except the last is followed by a divider.
        ArrayList<AccountMenu> menus = holder.buildMenus(getAccount(holder.getBindingAdapterPosition()));
        if (menus.size() != 0) {
            for (int i = 0; i < menus.size(); i++) {
                holder.addMenuItem(menus.get(i), i == menus.size() - 1, a);
            }
        }
    }

    public void sortAccounts() {
        switch (sortMode) {
            case 0:
                // Mode 0 sorts by CIF string in ascending lexical order.
                Collections.sort(accounts, (account, t1) -> account.getCif().compareTo(t1.getCif()));
                break;
            case 1:
                // Mode 1 sorts by type id in ascending order. Collections.sort is stable, so
                // accounts of the same type keep their earlier relative order.
                Collections.sort(accounts, (account, t1) -> {
                    if (account.getType().typeId == t1.getType().typeId) {
                        return 0;
                    } else if (account.getType().typeId < t1.getType().typeId) {
                        return -1;
                    } else {
                        return 1;
                    }
                });
                break;
            case 2:
                // Mode 2 sorts by count in descending order, with null counts treated as 0. For
                // example, counts 5, null and 12 sort to 12, 5, null.
                Collections.sort(accounts, (account, t1) -> Integer.compare(t1.getCount() == null ? 0 : t1.getCount(),
                        account.getCount() == null ? 0 : account.getCount()));
                break;
            case 3:
                // Mode 3 follows the account numbers saved by onItemMove.
                List<String> customList = AccountOrderStore.getSavedOrder();
                Collections.sort(accounts, (account, t1) -> {
                    // With no saved order, mode 3 acts like mode 0.
                    if (customList == null || customList.size() == 0)
                        return account.getCif().compareTo(t1.getCif());
                    if (customList.indexOf(account.getAccountNo()) == -1 && customList.indexOf(t1.getAccountNo()) == -1) {
                        return account.getCif().compareTo(t1.getCif());
                    }
                    // Accounts missing from the saved order come before the listed ones. Two
                    // missing accounts compare by CIF.
                    if (customList.indexOf(account.getAccountNo()) == -1) return -1;
                    if (customList.indexOf(t1.getAccountNo()) == -1) return 1;

                    if (customList.indexOf(account.getAccountNo()) ==
                            customList.indexOf(t1.getAccountNo())) {
                        return 0;
                    }
                    // Two listed accounts follow their index in the saved order, so the earlier
                    // saved position comes first.
                    return customList.indexOf(account.getAccountNo()) >= customList.indexOf(t1.getAccountNo()) ?
                            1 : -1;
                });
                break;
            case 4:
                Collections.sort(accounts, (account, t1) -> {
                    // Mode 4 sorts by balance in descending order, and null balances go last.
                    if (t1.getBalance() == null && account.getBalance() == null) {
                        return 0;
                    }
                    if (t1.getBalance() == null) {
                        return -1;
                    }
                    if (account.getBalance() == null) {
                        return 1;
                    }

                    try {
                        // Balances are parsed as Long. If either one fails to parse, the pair
                        // compares as equal.
                        Long t1Amount = Long.valueOf(t1.getBalance());
                        Long accountAmount = Long.valueOf(account.getBalance());
                        return t1Amount.compareTo(accountAmount);
                    } catch (Exception e) {
                        return 0;
                    }
                });
        }
    }

    /**
     * Receives the account behind the tapped button. onMore also gets the overflow entries
     * collected by limitMenus.
     */
    public interface AccountActionListener {
        void onCartable(Account a);

        void onPaymentBill(Account a);

        void onStatement(Account a);

        void onTashilat(Account a);

        void onMore(List<AccountMenu> moreMenus, Account a);

        void onPaymentOrder(Account a);

        void onCloseAccount(Account a);
    }

    /**
     * Display buckets used by densityBucket. Each maps to a fixed icon pixel size in getIconSize.
     */
    public enum ScreenDensity {
        LDPI,
        MDPI,
        HDPI,
        XHDPI,
        XXHDPI,
        XXXHDPI
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final TextView dataText;

        public HeaderViewHolder(View view) {
            super(view);
            dataText = (TextView) view.findViewById(ViewIds.tv_data);
        }
    }

    /**
     * Each menu button is tagged with one of these values, and onMenuClick reads the tag to pick
     * the action.
     */
    public enum MenuType {
        MORE, PAYMENT_BILL, CARTABLE, STATEMENT, PAYMENT_ORDER, TASHILAT, CLOSE_ACCOUNT
    }

    /**
     * This is an inner class, so it reads the adapter's density, typeface, viewType and both
     * listeners directly.
     */
    public final class AccountViewHolder extends RecyclerView.ViewHolder implements ItemTouchViewHolder {
        public TextView balanceText;
        public ImageView colorIndicator;
        public TextView accountAlias;
        public TextView accountNumber;
        public FrameLayout badgeContainer;
        public TextView paymentRequestCount;
        public CardView card;
        public ImageView defaultStar;
        public View actionHolder;
        public ConstraintLayout topSection;
        public LinearLayout menuArea;
        /**
         * Filled by limitMenus with the entries cut from the visible row. onMoreClick passes this
         * list to the listener.
         */
        public List<AccountMenu> menuItems = new ArrayList<>();

        public AccountViewHolder(final View itemView) {
            super(itemView);
            defaultStar = (ImageView) itemView.findViewById(ViewIds.star_for_default_account);
            accountNumber = (TextView) itemView.findViewById(ViewIds.account_list_account_number);
            accountAlias = (TextView) itemView.findViewById(ViewIds.account_list_account_alias);
            balanceText = (TextView) itemView.findViewById(ViewIds.account_list_balance);
            colorIndicator = (ImageView) itemView.findViewById(ViewIds.account_indicator);
            paymentRequestCount = (TextView) itemView.findViewById(ViewIds.account_list_new_payment_request_number);
            badgeContainer = (FrameLayout) itemView.findViewById(ViewIds.badge_container);
            actionHolder = itemView.findViewById(ViewIds.action_holder);
            card = (CardView) itemView.findViewById(ViewIds.container);
            topSection = itemView.findViewById(ViewIds.top_section);
            menuArea = itemView.findViewById(ViewIds.account_menu_area);
        }

        @Override
        public void onItemSelected() {
            // The dragged card turns white, and onItemClear sets it to light grey. Both events are
            // then passed on to the adapter's listener.
            card.setCardBackgroundColor(Color.WHITE);
            selectionListener.onItemSelected();
        }

        @Override
        public void onItemClear() {
            card.setCardBackgroundColor(Color.LTGRAY);
            selectionListener.onItemClear();
        }

        public final void makeClickable(View view) {
            view.setClickable(true);
            view.setFocusable(true);

            TypedValue outValue = new TypedValue();
            // Resolves the theme's selectableItemBackground so the generated button shows the
            // standard press feedback.
            view.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
            view.setBackgroundResource(outValue.resourceId);
        }

        public final void fillMenuLayout(LinearLayout layout, AccountMenu menu, Account a) {
            layout.setGravity(Gravity.CENTER);
            // Cartable and "more" entries use the inflated badge layout. All others get a plain
            // icon above a title.
            if (menu.getId().equals(MenuType.CARTABLE) || menu.getId().equals(MenuType.MORE)) {
                View badgedLayout = LayoutInflater.from(menuArea.getContext()).inflate(R.layout.badge_container, layout, false);
                ImageView icon = badgedLayout.findViewById(ViewIds.icon);
                TextView iconTitle = badgedLayout.findViewById(ViewIds.title);

                // Width 0 in a ConstraintLayout means "match constraints". With start and end tied
                // to the parent, the icon spans the layout width at the bucketed height.
                ConstraintLayout.LayoutParams iconLayoutParam = new ConstraintLayout.LayoutParams(0, getIconSize());
                if (menu.getId().equals(MenuType.CARTABLE)) {
                    icon.setImageResource(DrawableResources.ic_cartable);
                    iconTitle.setText("کارتابل");
                } else {
                    icon.setImageResource(DrawableResources.ic_more_more);
                    iconTitle.setText("سایر");
                }

                iconLayoutParam.endToEnd = ConstraintSet.PARENT_ID;
                iconLayoutParam.startToStart = ConstraintSet.PARENT_ID;
                iconLayoutParam.topToTop = ConstraintSet.PARENT_ID;

                icon.setScaleType(ImageView.ScaleType.FIT_XY);
                icon.setAdjustViewBounds(true);
                icon.setLayoutParams(iconLayoutParam);
                icon.requestLayout();

                ((GradientDrawable) ((FrameLayout) badgedLayout.findViewById(ViewIds.badge_container)).getBackground()).setColor(a.getParsedColor());
                TextView badgeCount = badgedLayout.findViewById(ViewIds.badge_counter);
                String count = menu.getBadge();
                // An empty badge string hides the whole badge. The "more" entry made in limitMenus
                // always has an empty badge.
                if (!count.equals("")) {
                    badgeCount.setText(count);
                } else {
                    badgedLayout.findViewById(ViewIds.badge_container).setVisibility(View.GONE);
                }
                layout.addView(badgedLayout);
            } else {
                layout.addView(createMenuIcon(menu));
                layout.addView(createMenuTitle(menu.getTitle()));
            }
        }

        public final void addMenuItem(AccountMenu menu, boolean isLast, Account a) {
            LinearLayout menuItem = createMenuButton(menu, a);
            makeClickable(menuItem);
            menuArea.addView(menuItem);

            // A divider goes between buttons only, so n buttons get n-1 dividers.
            if (!isLast) {
                menuArea.addView(createDivider());
            }
        }

        // Moves the leading overflow entries into menuItems and puts a single "more" entry in front.
        public final void limitMenus(ArrayList<AccountMenu> menus, int limit, Account a) {
            int menuSize = menus.size();
            if (menuSize > limit) {
                // For example, 5 menus with a limit of 4 loop 5-4+1 = 2 times. The first two
                // entries are moved out and reversed to second, first. "more" is then added in
                // front, giving 1 + 3 = 4 buttons.
                for (int i = 0; i < (menuSize - limit + 1); i++) {
                    menuItems.add(menus.get(0));
                    menus.remove(0);
                }
                Collections.reverse(menuItems);
                menus.add(0, new AccountMenu(MenuType.MORE, "سایر", DrawableResources.ic_more,
                        "", a.getParsedColor()));
            }
        }

        public final ArrayList<AccountMenu> buildMenus(Account a) {
            ArrayList<AccountMenu> menus = new ArrayList<>();

            // The visibility is reset here because recycled holders may still be INVISIBLE from an
            // earlier loan account.
            actionHolder.setVisibility(View.VISIBLE);
            // A loan account shows only the detail entry, and only when actions 8 and 0 are both
            // authorized. Otherwise the action area is hidden but still takes up its space.
            if (Account.AccountType.TYPE_LOAN.equals(a.getType())) {
                if (!(a.isAuthorizedAction(8) && a.isAuthorizedAction(0))) {
                    actionHolder.setVisibility(View.INVISIBLE);
                } else {
                    menus.add(new AccountMenu(MenuType.TASHILAT, "جزییات", DrawableResources.ic_tashilat, "", 0));
                }
            } else {
                // Entries are added in a fixed order, so it decides which entries overflow into
                // "more" because limitMenus moves the front ones out.
                if (a.isClosable()) {
                    menus.add(new AccountMenu(MenuType.CLOSE_ACCOUNT, "بستن حساب", DrawableResources.ic_close_account, "", 0));
                }

                // A bill payment needs action 16, analytics enabled in AppConfig, and a type other
                // than long-term or TYPE_AYANDE_SAZ.
                if (a.isAuthorizedAction(16) && AppConfig.instance.isAnalyticsEnabled() && !a.getType().equals(Account.AccountType.TYPE_LONG_TERM) && !a.getType().equals(Account.AccountType.TYPE_AYANDE_SAZ)) {
                    menus.add(new AccountMenu(MenuType.PAYMENT_BILL, "پرداخت قبض", DrawableResources.ic_bill, "", 0));
                }

                if (a.isAuthorizedAction(8)) {
                    menus.add(new AccountMenu(MenuType.CARTABLE, "کارتابل", DrawableResources.ic_cartable, formatBadgeCount(a), a.getParsedColor()));
                }
                if (a.isAuthorizedAction(0)) {
                    menus.add(new AccountMenu(MenuType.STATEMENT, "صورتحساب", DrawableResources.ic_invoice, "", 0));
                }
                if (a.isAuthorizedAction(16)) {
                    menus.add(new AccountMenu(MenuType.PAYMENT_ORDER, "دستور پرداخت", DrawableResources.ic_order_payment, "", 0));
                }
            }

            // Clearing here stops overflow entries from an earlier bind of this recycled holder
            // being passed to onMore.
            menuItems.clear();

            applyMenuLimit(menus, a);
            return menus;
        }

        public final String formatBadgeCount(Account a) {
            String count = "";
            // Null, zero and negative counts give an empty badge. Values above 99 are capped with
            // a leading plus: 150 gives "+99", and 7 gives "7".
            if (a.getCount() != null && a.getCount() > 0) {
                int value = a.getCount();
                if (value > 99) {
                    value = 99;
                    count += "+";
                }
                count += value;
            }

            return count;
        }

        public final ScreenDensity densityBucket(float d) {
            // Bucket limits are inclusive at the top. For example, 2.625 falls in (2, 3] and gives
            // XXHDPI. NaN fails every comparison and ends at the MDPI fallback.
            if (d <= 0.75) {
                return ScreenDensity.LDPI;
            } else if (d > 0.75 && d <= 1) {
                return ScreenDensity.MDPI;
            } else if ((d > 1) && (d <= 1.5)) {
                return ScreenDensity.HDPI;
            } else if ((d > 1.5) && (d <= 2)) {
                return ScreenDensity.XHDPI;
            } else if ((d > 2) && (d <= 3)) {
                return ScreenDensity.XXHDPI;
            } else if (d > 3) {
                return ScreenDensity.XXXHDPI;
            }

            return ScreenDensity.MDPI;
        }

        public final View createDivider() {
            View divider = new View(menuArea.getContext());
            // A 2-pixel white bar as tall as the row. The 8-pixel top and bottom margins keep it
            // short of the edges.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(2, LinearLayout.LayoutParams.MATCH_PARENT);
            params.setMargins(0, 8, 0, 8);
            divider.setLayoutParams(params);
            divider.setBackgroundColor(Color.WHITE);
            return divider;
        }

        public final ImageView createMenuIcon(AccountMenu menu) {
            ImageView icon = new ImageView(menuArea.getContext());
            icon.setImageResource(menu.getIcon());
            icon.setScaleType(ImageView.ScaleType.FIT_XY);
            icon.setAdjustViewBounds(true);

            // The icon size comes from getIconSize. The 16-pixel top margin and the title's
            // 16-pixel bottom margin space the pair inside the button.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getIconSize(), getIconSize());
            params.setMargins(0, 16, 0, 0);
            icon.setLayoutParams(params);
            return icon;
        }

        public final int getIconSize() {
            int iconSize = 0;
            // The sizes are raw pixels, about 24 scaled by each bucket's nominal factor: 1.5 gives
            // 36, 2 gives 48, 3 gives 72 and 4 gives 96. LDPI reuses the MDPI value.
            switch (densityBucket(density)) {
                case LDPI:
                    iconSize = 24;
                    break;
                case MDPI:
                    iconSize = 24;
                    break;
                case HDPI:
                    iconSize = 36;
                    break;
                case XHDPI:
                    iconSize = 48;
                    break;
                case XXHDPI:
                    iconSize = 72;
                    break;
                case XXXHDPI:
                    iconSize = 96;
                    break;
            }

            return iconSize;
        }

        public final TextView createMenuTitle(String title) {
            LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams((int) LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            textLayoutParams.setMargins(0, 0, 0, 16);
            TextView menuTitle = new TextView(menuArea.getContext());
            // Uses the adapter's typeface, and the size is set in dip so the title scales with the
            // display.
            menuTitle.setTypeface(typeface);
            menuTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            menuTitle.setText(title);
            menuTitle.setGravity(Gravity.CENTER);
            menuTitle.setLayoutParams(textLayoutParams);
            return menuTitle;
        }

        public final LinearLayout createMenuButton(AccountMenu menu, Account account) {
            LinearLayout menuItem = new LinearLayout(menuArea.getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            // Weight 1 on every button splits the menu row evenly among them.
            layoutParams.weight = 1;
            menuItem.setLayoutParams(layoutParams);
            menuItem.setGravity(Gravity.CENTER);
            menuItem.setOrientation(LinearLayout.VERTICAL);
            // The tag holds the MenuType that onMenuClick switches on.
            menuItem.setTag(menu.getId());
            menuItem.setOnClickListener((view) -> onMenuClick(view));

            fillMenuLayout(menuItem, menu, account);
            return menuItem;
        }

        public final void applyMenuLimit(ArrayList<AccountMenu> menus, Account account) {
            if (viewType == 1) {
                limitMenus(menus, 4, account);
            } else {
                limitMenus(menus, 4, account);
            }
        }

        public final void onMenuClick(View view) {
            MenuType menuId = (MenuType) view.getTag();
            switch (menuId) {
                case MORE:
                    onMoreClick();
                    break;
                case PAYMENT_BILL:
                    onPaymentBillClick();
                    break;
                case CARTABLE:
                    onCartableClick();
                    break;
                case STATEMENT:
                    onStatementClick();
                    break;
                case PAYMENT_ORDER:
                    onPaymentOrderClick();
                    break;
                case TASHILAT:
                    onTashilatClick();
                    break;
                case CLOSE_ACCOUNT:
                    onCloseAccountClick();
                    break;
            }
        }

        public void onStatementClick() {
            // Each click handler skips positions of -1, which happen while the list is changing,
            // so getAccount is never called with an invalid index.
            if (getBindingAdapterPosition() != -1) {
                actionListener.onStatement(getAccount(getBindingAdapterPosition()));
            }
        }

        public void onCartableClick() {
            if (getAdapterPosition() != -1) {
                actionListener.onCartable(getAccount(getAdapterPosition()));
            }
        }

        public void onCloseAccountClick() {
            if (getBindingAdapterPosition() != -1) {
                actionListener.onCloseAccount(getAccount(getBindingAdapterPosition()));
            }
        }

        public void onPaymentOrderClick() {
            if (getBindingAdapterPosition() != -1) {
                actionListener.onPaymentOrder(getAccount(getBindingAdapterPosition()));
            }
        }

        public void onMoreClick() {
            if (getBindingAdapterPosition() != -1) {
                actionListener.onMore(menuItems, getAccount(getBindingAdapterPosition()));
            }
        }

        public void onPaymentBillClick() {
            if (getAdapterPosition() != -1) {
                actionListener.onPaymentBill(getAccount(getAdapterPosition()));
            }
        }

        public void onTashilatClick() {
            if (getBindingAdapterPosition() != -1) {
                actionListener.onTashilat(getAccount(getBindingAdapterPosition()));
            }
        }

    }

}
