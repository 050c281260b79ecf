/*
 * Shows one account's payment requests in a RecyclerView, with date headers and, for every list
 * type except 0, a final footer row that totals the amounts. addPaymentRequests appends incoming
 * requests only when the account holds the permissions for this list type, collects the date keys
 * of all held requests, and then notifies the view. onCreateViewHolder and onBindViewHolder pick a
 * request row (view type 2) or the footer (view type 1). Each request row shows only the action
 * buttons listed in its model and sends clicks, with the request at the holder's current position,
 * to the shared PaymentRequestActionListener. The header callbacks map a position to an index in
 * dateHeaders, a list that only grows.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.dradevo.kilid.common.domain.model.Account;
import ir.dradevo.kilid.common.domain.model.PaymentRequest;
import ir.dradevo.kilid.common.domain.model.PaymentRequestAction;
import ir.dradevo.kilid.common.domain.model.PaymentRequestButtonModel;
import ir.dradevo.kilid.common.domain.model.PaymentRequestDetails;
import ir.dradevo.kilid.common.domain.model.ResponseError;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentRequestAdapter extends RecyclerView.Adapter implements ItemTouchHelperAdapter {

    /**
     * Companion has no members; its marker constructor only delegates to the no-argument one.
     */
    public static final Companion Companion = new Companion(null);
    public static final int STABILITY = 8;

    public final Account account;
    /**
     * Chooses which permission check isActionAllowed applies; 0 also means there is no footer row
     * and that new rows are announced as an inserted range.
     */
    public final int listType;
    public final PaymentRequestActionListener formAction;

    /**
     * Holds PaymentRequest objects; adapter positions 0 to size-1 map directly to this list, and
     * the footer, when present, sits at position size.
     */
    public final List paymentRequests;

    /**
     * Distinct date strings without time. A header id is an index into this list, and clear never
     * removes entries from it.
     */
    public final List dateHeaders;

    /**
     * Binds a date header row from one dateHeaders entry.
     */
    public static final class DateHeaderViewHolder extends RecyclerView.ViewHolder {
        public final DateItemBinding binding;

        public DateHeaderViewHolder(DateItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            View dateDivider = binding.dateDivider;
            Intrinsics.checkNotNull(dateDivider);
            // INVISIBLE rather than GONE, so the divider still takes up its space in the layout.
            dateDivider.setVisibility(View.INVISIBLE);
        }

        public final void bind(String date) {
            TextView dateTxt = this.binding.dateTxt;
            Intrinsics.checkNotNull(dateTxt);
            // Shows only the first element of the array that FormatUtil.splitDate returns.
            dateTxt.setText(FormatUtil.splitDate(date)[0]);
        }
    }

    /**
     * Inner (non-static) class, because the total is read from the adapter's paymentRequests.
     */
    public final class FooterViewHolder extends RecyclerView.ViewHolder {
        public final SummaryItemBinding binding;

        public FooterViewHolder(SummaryItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Sums every held request at bind time. For example, amounts of 1500 and 2500 give 4000,
         * which is passed to formatTotalAmount. When the list is empty the footer is not shown,
         * because getItemCount returns 0.
         */
        public final void bindSummary() {
            BigDecimal total = new BigDecimal(0);
            for (PaymentRequest request : (List<PaymentRequest>) paymentRequests) {
                // BigDecimal.add returns a new value, so the result has to be assigned back to
                // total.
                total = total.add(request.getAmount());
                Intrinsics.checkNotNullExpressionValue(total, "add(...)");
            }
            TextView paidInfo = this.binding.paidInfo;
            Intrinsics.checkNotNull(paidInfo);
            paidInfo.setText(itemView.getContext().getString(StringResourceIds.summary_text_holder, FormatUtil.formatTotalAmount(total)));
        }
    }

    /**
     * Inner class, because bind reads the adapter's account color. The RestServiceCallback methods
     * below are implemented with empty bodies.
     */
    public final class PaymentRequestViewHolder extends RecyclerView.ViewHolder implements RestServiceCallback {
        public final PaymentRequestItemBinding binding;
        public final PaymentRequestActionListener formAction;

        public PaymentRequestViewHolder(PaymentRequestItemBinding binding, PaymentRequestActionListener formAction) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(formAction, "formAction");
            this.binding = binding;
            this.formAction = formAction;
            // Listeners are set once when the holder is created. Because holders are recycled,
            // each click looks up the request by the holder's current position instead of
            // capturing the request that was bound.
            binding.deleteButton.setOnClickListener(view -> PaymentRequestViewHolder.onDeleteClick(this, view));
            binding.shareButton.setOnClickListener(view -> PaymentRequestViewHolder.onShareClick(this, view));
            binding.signButton.setOnClickListener(view -> PaymentRequestViewHolder.onSignClick(this, view));
            binding.unsignButton.setOnClickListener(view -> PaymentRequestViewHolder.onUnsignClick(this, view));
            binding.cloneButton.setOnClickListener(view -> PaymentRequestViewHolder.onCloneClick(this, view));
            binding.payButton.setOnClickListener(view -> PaymentRequestViewHolder.onPayClick(this, view));
            binding.payOtpButton.setOnClickListener(view -> PaymentRequestViewHolder.onPayOtpClick(this, view));
            binding.archiveButton.setOnClickListener(view -> PaymentRequestViewHolder.onArchiveClick(this, view));
            binding.detailsButton.setOnClickListener(view -> PaymentRequestViewHolder.onDetailsClick(this, view));
            binding.retryButton.setOnClickListener(view -> PaymentRequestViewHolder.onRetryClick(this, view));
            binding.retryOtpButton.setOnClickListener(view -> PaymentRequestViewHolder.onRetryOtpClick(this, view));
            binding.inquiryButton.setOnClickListener(view -> PaymentRequestViewHolder.onInquiryClick(this, view));
        }

        /**
         * These static handlers only check the holder and forward to its matching notify method.
         */
        public static final void onDeleteClick(PaymentRequestViewHolder viewHolder, View view) {
            Intrinsics.checkNotNullParameter(viewHolder, "this$0");
            viewHolder.notifyDelete();
        }

        public static final void onRetryClick(PaymentRequestViewHolder viewHolder, View view) {
            Intrinsics.checkNotNullParameter(viewHolder, "this$0");
            viewHolder.notifyRetry();
        }

        public static final void onRetryOtpClick(PaymentRequestViewHolder viewHolder, View view) {
            Intrinsics.checkNotNullParameter(viewHolder, "this$0");
            viewHolder.notifyRetryOtp();
        }

        public static final void onInquiryClick(PaymentRequestViewHolder viewHolder, View view) {
            Intrinsics.checkNotNullParameter(viewHolder, "this$0");
            viewHolder.notifyInquiry();
        }

        public static final void onShareClick(PaymentRequestViewHolder viewHolder, View view) {
            Intrinsics.checkNotNullParameter(viewHolder, "this$0");
            viewHolder.notifyShare();
        }

        public static final void onSignClick(PaymentRequestViewHolder viewHolder, View view) {
            Intrinsics.checkNotNullParameter(viewHolder, "this$0");
            viewHolder.notifySign();
        }

        public static final void onUnsignClick(PaymentRequestViewHolder viewHolder, View view) {
            Intrinsics.checkNotNullParameter(viewHolder, "this$0");
            viewHolder.notifyUnsign();
        }

        public static final void onCloneClick(PaymentRequestViewHolder viewHolder, View view) {
            Intrinsics.checkNotNullParameter(viewHolder, "this$0");
            viewHolder.notifyClone();
        }

        public static final void onPayClick(PaymentRequestViewHolder viewHolder, View view) {
            Intrinsics.checkNotNullParameter(viewHolder, "this$0");
            viewHolder.notifyPay();
        }

        public static final void onPayOtpClick(PaymentRequestViewHolder viewHolder, View view) {
            Intrinsics.checkNotNullParameter(viewHolder, "this$0");
            viewHolder.notifyPayOtp();
        }

        public static final void onArchiveClick(PaymentRequestViewHolder viewHolder, View view) {
            Intrinsics.checkNotNullParameter(viewHolder, "this$0");
            viewHolder.notifyArchive();
        }

        public static final void onDetailsClick(PaymentRequestViewHolder viewHolder, View view) {
            Intrinsics.checkNotNullParameter(viewHolder, "this$0");
            viewHolder.notifyDetails();
        }

        /**
         * -1 is RecyclerView.NO_POSITION, which a holder reports for example after its item has
         * been removed; a click in that state is ignored. The same check guards every notify
         * method below.
         */
        public final void notifySign() {
            if (getBindingAdapterPosition() != -1) {
                this.formAction.onSign(getPaymentRequest(getBindingAdapterPosition()));
            }
        }

        public final void notifyUnsign() {
            if (getBindingAdapterPosition() != -1) {
                this.formAction.onUnsign(getPaymentRequest(getBindingAdapterPosition()));
            }
        }

        /**
         * Hides every action button first, so a recycled holder never keeps buttons from the
         * request it showed before. Each action listed in the model then shows its button, and
         * hasVisibleButton records whether any button was shown, which decides whether the divider
         * is displayed.
         */
        public final void bind(PaymentRequest paymentRequest) {
            Intrinsics.checkNotNullParameter(paymentRequest, "paymentRequest");
            boolean hasVisibleButton = false;
            this.binding.deleteButton.setVisibility(View.GONE);
            this.binding.signButton.setVisibility(View.GONE);
            this.binding.shareButton.setVisibility(View.GONE);
            this.binding.cloneButton.setVisibility(View.GONE);
            this.binding.unsignButton.setVisibility(View.GONE);
            this.binding.payButton.setVisibility(View.GONE);
            this.binding.payOtpButton.setVisibility(View.GONE);
            this.binding.retryButton.setVisibility(View.GONE);
            this.binding.retryOtpButton.setVisibility(View.GONE);
            this.binding.archiveButton.setVisibility(View.GONE);
            this.binding.inquiryButton.setVisibility(View.GONE);
            List<PaymentRequestButtonModel> buttons = paymentRequest.getButtons();
            if (buttons != null) {
                for (PaymentRequestButtonModel paymentRequestButtonModel : buttons) {
                    // Null entries, and entries with no action, are skipped and do not count as
                    // visible.
                    if (paymentRequestButtonModel != null && paymentRequestButtonModel.getAction() != null) {
                        PaymentRequestAction action = paymentRequestButtonModel.getAction();
                        switch (action) {
                            case SIGN:
                                this.binding.signButton.setVisibility(View.VISIBLE);
                                break;
                            case DELETE:
                                this.binding.deleteButton.setVisibility(View.VISIBLE);
                                break;
                            case UNSIGN:
                                this.binding.unsignButton.setVisibility(View.VISIBLE);
                                break;
                            case PAY:
                                this.binding.payButton.setVisibility(View.VISIBLE);
                                break;
                            case PAY_OTP:
                                this.binding.payOtpButton.setVisibility(View.VISIBLE);
                                break;
                            case CLONE:
                                this.binding.cloneButton.setVisibility(View.VISIBLE);
                                break;
                            case SHARE:
                                this.binding.shareButton.setVisibility(View.VISIBLE);
                                break;
                            case ARCHIVE:
                                this.binding.archiveButton.setVisibility(View.VISIBLE);
                                break;
                            case RETRY:
                                this.binding.retryButton.setVisibility(View.VISIBLE);
                                break;
                            case RETRY_OTP:
                                this.binding.retryOtpButton.setVisibility(View.VISIBLE);
                                break;
                            case INQUIRY:
                                this.binding.inquiryButton.setVisibility(View.VISIBLE);
                                break;
                            default:
                                // actions without a button (e.g. EDIT) do not count as visible
                                continue;
                        }
                        // Reached only after a break from a case that has a button. A repeated
                        // action simply sets the same button visible again.
                        hasVisibleButton = true;
                    }
                }
            }
            TextView toField = this.binding.toField;
            Intrinsics.checkNotNull(toField);
            // When a request has more than one destination, the text is the count placed into
            // destination_description_holder (for example 3); otherwise the receiver data is shown
            // as it is.
            toField.setText(paymentRequest.getCount() > 1 ? this.binding.toField.getContext().getString(StringResourceIds.destination_description_holder, Integer.valueOf(paymentRequest.getCount())) : paymentRequest.getReceiverData());
            TextView amount = this.binding.amount;
            Intrinsics.checkNotNull(amount);
            amount.setText(FormatUtil.formatAmount(paymentRequest.getAmount()));
            TextView timeField = this.binding.timeField;
            Intrinsics.checkNotNull(timeField);
            timeField.setText(FormatUtil.formatDate(paymentRequest.getDate()));
            String description = paymentRequest.getDescription();
            // A null, empty or "-" description shows the without_description string instead.
            if (TextUtils.isEmpty(description) || Intrinsics.areEqual(description, "-")) {
                TextView descriptionField = this.binding.description;
                Intrinsics.checkNotNull(descriptionField);
                descriptionField.setText(StringResourceIds.without_description);
            } else {
                TextView descriptionField = this.binding.description;
                Intrinsics.checkNotNull(descriptionField);
                descriptionField.setText(description);
            }
            // When there is no detail status, the icon comes from the request's own status. Signed
            // by myself and "pending" gives the done icon; otherwise "created" or "pending" gives
            // the sign icon; "signed" gives the wallet icon; any other value gives the wait icon.
            if (paymentRequest.getDetail() == null || TextUtils.isEmpty(paymentRequest.getDetail().getStatus())) {
                if (paymentRequest.isSignedByMyself() && Intrinsics.areEqual(paymentRequest.getStatus().getValue(), "pending")) {
                    this.binding.statusIcon.setImageResource(DrawableResources.ic_done_green_24dp);
                } else if (Intrinsics.areEqual(paymentRequest.getStatus().getValue(), "created") || Intrinsics.areEqual(paymentRequest.getStatus().getValue(), "pending")) {
                    this.binding.statusIcon.setImageResource(DrawableResources.ic_sign_black_24dp);
                } else if (Intrinsics.areEqual(paymentRequest.getStatus().getValue(), "signed")) {
                    this.binding.statusIcon.setImageResource(DrawableResources.ic_wallet_black_24dp);
                } else {
                    this.binding.statusIcon.setImageResource(DrawableResources.ic_wait_sign_green_24dp);
                }
            } else {
                // With a detail status, the switch matches on hashCode and then confirms with
                // equals. A status other than success, failed or partial sets no icon here.
                PaymentRequestDetails detail = paymentRequest.getDetail();
                Intrinsics.checkNotNull(detail);
                String status = detail.getStatus();
                if (status != null) {
                    switch (status.hashCode()) {
                        case -1867169789:
                            if (status.equals("success")) {
                                this.binding.statusIcon.setImageResource(DrawableResources.ic_all_done_outline_green_24dp);
                                break;
                            }
                            break;
                        case -1281977283:
                            if (status.equals("failed")) {
                                this.binding.statusIcon.setImageResource(DrawableResources.ic_highlight_off_red_24dp);
                                break;
                            }
                            break;
                        case -792934015:
                            if (status.equals("partial")) {
                                this.binding.statusIcon.setImageResource(DrawableResources.ic_error_outline_yellow_24dp);
                                break;
                            }
                            break;
                    }
                }
            }
            View divider = this.binding.divider;
            Intrinsics.checkNotNull(divider);
            // 0 is View.VISIBLE and 8 is View.GONE.
            divider.setVisibility(hasVisibleButton ? 0 : 8);
            // A parsed color of 0 is treated as no color, so the color view's background is left
            // unchanged.
            if (PaymentRequestAdapter.this.account.getParsedColor() != 0) {
                this.binding.accountColorLayout.colorView.setBackgroundColor(PaymentRequestAdapter.this.account.getParsedColor());
            }
        }

        /**
         * Both callback methods have no effect; only the error argument is checked for null.
         */
        @Override
        public void onError(ResponseError error) {
            Intrinsics.checkNotNullParameter(error, "error");
        }

        @Override
        public void onSuccess(Object object, int requestId) {
        }

        public final void notifyArchive() {
            if (getBindingAdapterPosition() != -1) {
                this.formAction.onArchive(getPaymentRequest(getBindingAdapterPosition()));
            }
        }

        public final void notifyClone() {
            if (getBindingAdapterPosition() != -1) {
                this.formAction.onClone(getPaymentRequest(getBindingAdapterPosition()));
            }
        }

        public final void notifyDelete() {
            if (getBindingAdapterPosition() != -1) {
                this.formAction.onDelete(getPaymentRequest(getBindingAdapterPosition()));
            }
        }

        public final void notifyInquiry() {
            if (getBindingAdapterPosition() != -1) {
                this.formAction.onInquiry(getPaymentRequest(getBindingAdapterPosition()));
            }
        }

        public final void notifyDetails() {
            if (getBindingAdapterPosition() != -1) {
                this.formAction.onDetails(getPaymentRequest(getBindingAdapterPosition()));
            }
        }

        public final void notifyPay() {
            if (getBindingAdapterPosition() != -1) {
                this.formAction.onPay(getPaymentRequest(getBindingAdapterPosition()));
            }
        }

        public final void notifyPayOtp() {
            if (getBindingAdapterPosition() != -1) {
                this.formAction.onPayOtp(getPaymentRequest(getBindingAdapterPosition()));
            }
        }

        public final void notifyRetry() {
            if (getBindingAdapterPosition() != -1) {
                this.formAction.onRetry(getPaymentRequest(getBindingAdapterPosition()));
            }
        }

        public final void notifyRetryOtp() {
            if (getBindingAdapterPosition() != -1) {
                this.formAction.onRetryOtp(getPaymentRequest(getBindingAdapterPosition()));
            }
        }

        public final void notifyShare() {
            if (getBindingAdapterPosition() != -1) {
                this.formAction.onShare(getPaymentRequest(getBindingAdapterPosition()));
            }
        }
    }

    /**
     * Has one callback for each action button; each receives the request at the row that was
     * clicked.
     */
    public interface PaymentRequestActionListener {
        void onShare(PaymentRequest payment);

        void onUnsign(PaymentRequest payment);

        void onArchive(PaymentRequest payment);

        void onClone(PaymentRequest payment);

        void onRetryOtp(PaymentRequest payment);

        void onPay(PaymentRequest payment);

        void onPayOtp(PaymentRequest payment);

        void onDetails(PaymentRequest payment);

        void onInquiry(PaymentRequest payment);

        void onDelete(PaymentRequest payment);

        void onSign(PaymentRequest payment);

        void onRetry(PaymentRequest payment);
    }

    /**
     * Both lists start empty. account and formAction must not be null, and listType is fixed for
     * the adapter's lifetime.
     */
    public PaymentRequestAdapter(Account account, int listType, PaymentRequestActionListener formAction) {

        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(formAction, "formAction");
        this.account = account;
        this.listType = listType;
        this.formAction = formAction;
        this.paymentRequests = new ArrayList();
        this.dateHeaders = new ArrayList();
    }

    /**
     * Type 2 binds the request at the same index. Any other type is the footer, which recomputes
     * its total on every bind.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (getItemViewType(position) == 2) {
            ((PaymentRequestViewHolder) holder).bind((PaymentRequest) this.paymentRequests.get(position));
        } else {
            ((FooterViewHolder) holder).bindSummary();
        }
    }

    /**
     * Type 2 inflates a request row that gets the adapter's shared listener; every other type
     * inflates the footer.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == 2) {
            PaymentRequestItemBinding binding= PaymentRequestItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new PaymentRequestViewHolder(binding, this.formAction);
        }
        SummaryItemBinding binding2 = SummaryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        Intrinsics.checkNotNullExpressionValue(binding2, "inflate(...)");
        return new FooterViewHolder(binding2);
    }

    /**
     * The old size is recorded before appending, so it marks the start of the inserted range. For
     * example, with 5 rows held and 3 added, this calls notifyItemRangeInserted(5, 3).
     * isActionAllowed does not depend on the request, so either every item is appended or none is;
     * with none, the range is empty. Dates are then collected again over all held requests, not
     * only the new ones.
     */
    public final void addPaymentRequests(List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        int size = this.paymentRequests.size();
        // Gathers each distinct date once before it is merged into dateHeaders.
        HashSet hashSet = new HashSet();
        for (PaymentRequest request : (List<PaymentRequest>) items) {
            if (isActionAllowed()) {
                this.paymentRequests.add(request);
            }
        }
        int size2 = this.paymentRequests.size();
        for (int i = 0; i < size2; i++) {
            String date = FormatUtil.getDateWithoutTime(((PaymentRequest) this.paymentRequests.get(i)).getLastModified());
            Intrinsics.checkNotNullExpressionValue(date, "getDateWithoutTime(...)");
            hashSet.add(date);
        }
        addDateHeaders(hashSet);
        // For listType 0 there is no footer, so the rows added after the old size are inserted;
        // other list types redraw the whole list.
        if (this.listType == 0) {
            notifyItemRangeInserted(size, this.paymentRequests.size() - size);
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * Empties only the requests; dateHeaders keeps its entries, so existing header indices stay
     * the same. getItemCount becomes 0, which also removes the footer.
     */
    public final void clear() {
        this.paymentRequests.clear();
        notifyDataSetChanged();
    }

    /** The old cartable page's name for addPaymentRequests. */
    public final void addItems(List<PaymentRequest> items) {
        addPaymentRequests(items);
    }

    /** The tab badge of the page: how many requests it shows. */
    public final int getBadgeCount() {
        return getRequestCount();
    }

    /**
     * position must be within the request list; the footer's position (size) would cause
     * IndexOutOfBoundsException.
     */
    public final PaymentRequest getPaymentRequest(int position) {
        return (PaymentRequest) this.paymentRequests.get(position);
    }

    public final int getRequestCount() {
        return this.paymentRequests.size();
    }

    /**
     * listType 2 requires isAuthorizedAction(2, 3); listType 1 requires both action 4 and action
     * 6; listType 0 requires isAuthorizedAction(7, 5). Any other listType returns false, so
     * addPaymentRequests never adds rows for it.
     */
    public final boolean isActionAllowed() {
        return (this.listType == 2 && (this.account.isAuthorizedAction(2, 3))) || (this.listType == 1 && this.account.isAuthorizedAction(4) && this.account.isAuthorizedAction(6)) || (this.listType == 0 && (this.account.isAuthorizedAction(7, 5)));
    }

    /**
     * Appends dates in the set's iteration order, which a HashSet does not define, so header
     * indices do not follow calendar order. Dates already present are skipped.
     */
    public final void addDateHeaders(Set dates) {
        for (String str : (Set<String>) dates) {
            if (!this.dateHeaders.contains(str)) {
                this.dateHeaders.add(str);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        DateItemBinding binding = DateItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new DateHeaderViewHolder(binding);
    }

    /**
     * Positions outside the request list, such as the footer, bind nothing. A header id below 0
     * means the row's date was not found in dateHeaders, so nothing is bound.
     */
    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        if (position < 0 || position >= this.paymentRequests.size()) {
            return;
        }
        long headerId = getHeaderId(position);
        if (headerId < 0) {
            return;
        }
        ((DateHeaderViewHolder) viewHolder).bind((String) this.dateHeaders.get((int) headerId));
    }

    /**
     * Inside the list, the id is the index of the row's date in dateHeaders, so rows from the same
     * day share an id; for example, with dateHeaders [d1, d2], a request dated d2 gets id 1.
     * Outside the list, the position itself is returned, so a footer at position 5 gets id 5.
     */
    @Override
    public long getHeaderId(int position) {
        return (position < 0 || position >= this.paymentRequests.size()) ? position : this.dateHeaders.indexOf(FormatUtil.getDateWithoutTime(((PaymentRequest) this.paymentRequests.get(position)).getLastModified()));
    }

    /**
     * An empty list has no rows, not even a footer. Otherwise one footer row is added unless
     * listType is 0; for example, 4 requests with listType 1 give 5 rows.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.paymentRequests.size() == 0 ? 0 : this.paymentRequests.size() + (this.listType == 0 ? 0 : 1);
    }

    /**
     * Only the last position is the footer (type 1), and only when listType is not 0; for example,
     * with 5 rows, position 4 is type 1 and positions 0 to 3 are type 2.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        return (this.listType == 0 || position != getItemCount() - 1) ? 2 : 1;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
