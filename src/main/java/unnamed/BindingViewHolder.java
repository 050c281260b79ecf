/*
 * Binds the rows of a RecyclerView of payment requests: a date header, an account header, a
 * summary line and one row per request, each kept by a nested holder that stores its view binding
 * and fills it in a bind method. RecyclerView reuses holders, so each bind must overwrite or hide
 * whatever an earlier item left in the views. Request rows show one button per action in the
 * request's button list. Every tap, together with the request captured at bind time, goes to the
 * action listener passed in.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import ir.dradevo.kilid.common.domain.model.Account;
import ir.dradevo.kilid.common.domain.model.PaymentRequest;
import ir.dradevo.kilid.common.domain.model.PaymentRequestAction;
import ir.dradevo.kilid.common.domain.model.PaymentRequestButtonModel;
import ir.dradevo.kilid.common.domain.model.Status;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import androidx.viewbinding.ViewBinding;
import kotlin.text.StringsKt;

/**
 * Base for every row holder here: it hands the binding's root view to RecyclerView.ViewHolder as
 * itemView, so subclasses only need to keep the binding itself.
 */
public abstract class BindingViewHolder extends RecyclerView.ViewHolder {
    public BindingViewHolder(ViewBinding binding) {
        super(binding.getRoot());
    }

    public static final class DateViewHolder extends BindingViewHolder {
        public final DateItemBinding binding;

        public DateViewHolder(DateItemBinding binding) {
            super(binding);

            this.binding = binding;
        }

        /**
         * Shows the given text as it is, with no formatting applied here.
         */
        public final void bindDate(String date) {
            binding.tvDate.setText(date);
        }
    }

    public static final class AccountViewHolder extends BindingViewHolder {
        public final CartableHeaderBinding binding;

        public AccountViewHolder(CartableHeaderBinding binding) {
            super(binding);

            this.binding = binding;
        }

        /**
         * Fills the header from one Account: the indicator is tinted with the account's parsed
         * color, then the name, the number and the Persian label of the account type are written.
         */
        public final void bindAccount(Account account) {
            // SRC_ATOP paints the account color only over the image's opaque pixels, so the icon
            // keeps its shape.
            binding.imgAccountIndicator.setColorFilter(account.getParsedColor(), PorterDuff.Mode.SRC_ATOP);
            binding.tvAccountName.setText(account.getDepositName());
            binding.tvAccountNo.setText(account.getAccountNo());
            binding.tvAccountType.setText(account.getType().persianName);
        }
    }

    public static final class SummaryViewHolder extends BindingViewHolder {
        public final SummaryItemBinding binding;
        /**
         * Page this summary sits on; on PAID the summary text is hidden.
         */
        public final PageType cartablePage;

        public SummaryViewHolder(SummaryItemBinding binding, PageType cartablePage) {
            super(binding);

            this.binding = binding;
            this.cartablePage = cartablePage;
        }

        /**
         * Sums the amounts of all given requests and shows the total in tvSummary, or hides
         * tvSummary when the flavor check fails or the page is PAID.
         */
        public final void bindPaymentRequests(List<PaymentRequest> paymentRequests) {
            // The summary text is shown only for the shahr flavor
            boolean isShahrFlavor = "shahr".equals(Flavor.Flavor.SHAHR.getFlavorName());

            if (isShahrFlavor && cartablePage != PageType.PAID) {
                // The sum starts from zero, so an empty list shows a total of 0; for example,
                // amounts 1000 and 2500 add up exactly to 3500 before formatTotalAmount formats
                // the total.
                BigDecimal summaryAmount = new BigDecimal(0);
                for (PaymentRequest request : paymentRequests) {
                    summaryAmount = summaryAmount.add(request.getAmount());
                }
                // The formatted total fills the summary_text_holder string resource through
                // getString's format arguments.
                binding.tvSummary.setText(itemView.getContext().getString(StringResourceIds.summary_text_holder,
                        FormatUtils.formatTotalAmount(summaryAmount)));
            } else {
                // GONE also gives up the space the text would take in the layout.
                binding.tvSummary.setVisibility(View.GONE);
            }
        }
    }

    public static final class PaymentRequestViewHolder extends BindingViewHolder {
        public final PaymentRequestItemBinding binding;

        public PaymentRequestViewHolder(PaymentRequestItemBinding binding) {
            super(binding);

            this.binding = binding;
        }

        /**
         * Fills one request row in this order: title, description, date, amount, status icon, the
         * action buttons from the request's button list, and last the row's own tap handler. Every
         * listener captures this paymentRequest and actionListener, so a tap reports the request
         * bound last.
         */
        public final void bind(PaymentRequest paymentRequest, PaymentRequestAdapter.PaymentRequestActionListener actionListener) {
            // A request with several destinations gets a counted title; for example, a count of 3
            // fills destination_description_holder with 3. A count of 1 or less shows the receiver
            // data instead.
            String title = paymentRequest.getCount() > 1 ? binding.tvTitle.getContext().getString(StringResourceIds.destination_description_holder,
                    paymentRequest.getCount()) :
                    paymentRequest.getReceiverData();
            binding.tvTitle.setText(title);
            String description = paymentRequest.getDescription();
            // A blank description and a lone dash both show the without_description string.
            if (StringsKt.isBlank(description) || description.equals("-")) {
                binding.tvDescription.setText(StringResourceIds.without_description);
            } else {
                binding.tvDescription.setText(description);
            }
            binding.tvDate.setText(FormatUtils.formatDate(paymentRequest.getLastModified()));
            binding.tvAmount.setText(FormatUtils.formatAmount(paymentRequest.getAmount()));

            // A non-empty detail status picks the icon before the request's own status is checked.
            // success, partial and failed each map to one icon, and any other value leaves
            // imgStatus as it was.
            if (paymentRequest.getDetail() != null && !TextUtils.isEmpty(paymentRequest.getDetail().getStatus())) {
                switch (paymentRequest.getDetail().getStatus()) {
                    case "success":
                        binding.imgStatus.setImageResource(DrawableResources.ic_baseline_check_circle_outline_24);
                        break;
                    case "partial":
                        binding.imgStatus.setImageResource(DrawableResources.ic_error_outline_yellow_24dp);
                        break;
                    case "failed":
                        binding.imgStatus.setImageResource(DrawableResources.ic_highlight_off_red_24dp);
                        break;
                }
            } else {
                // With no usable detail status, the request status picks the icon. CREATED,
                // PENDING, and SIGNED or IN_PROGRESS each have their own icon, and every other
                // status, null included, gets the green wait icon.
                if (paymentRequest.getStatus() == Status.CREATED) {
                    binding.imgStatus.setImageResource(DrawableResources.ic_sign_black_24dp);
                } else if (paymentRequest.getStatus() == Status.PENDING) {
                    binding.imgStatus.setImageResource(DrawableResources.ic_error_outline_yellow_24dp);
                } else if (paymentRequest.getStatus() == Status.SIGNED || paymentRequest.getStatus() == Status.IN_PROGRESS) {
                    binding.imgStatus.setImageResource(DrawableResources.ic_wallet_black_24dp);
                } else {
                    binding.imgStatus.setImageResource(DrawableResources.ic_wait_sign_green_24dp);
                }
            }

            // All action buttons are hidden before binding, so with null buttons none stay
            // visible from an earlier request on a reused row.
            ViewExtensionsKt.hideAllChildren(binding.actionButtonsParent);
            // With a null list no button is shown, which is the same result an empty list gives.
            if (paymentRequest.getButtons() != null) {
                LinearLayout actionButtonsParent = binding.actionButtonsParent;
                ViewExtensionsKt.hideAllChildren(actionButtonsParent);
                ArrayList<PaymentRequestButtonModel> buttons = paymentRequest.getButtons();
                // Each entry shows at most one button. An entry whose action is null is skipped,
                // and a repeated action shows the same button again and replaces its listener.
                for (int i = 0, size = buttons.size(); i < size; i++) {
                    PaymentRequestAction buttonAction = buttons.get(i).getAction();
                    if (buttonAction == null) {
                        continue;
                    }
                    // Each case makes its button visible and sets a click listener that forwards
                    // to the matching private handler below.
                    switch (buttonAction) {
                        case SIGN:
                            View signButton = binding.btnSign;
                            assert signButton != null;
                            ViewExtensionsKt.show(signButton);
                            signButton.setOnClickListener(v -> onSignClick(actionListener, paymentRequest, v));
                            break;
                        case UNSIGN:
                            View unsignButton = binding.btnUnsign;
                            assert unsignButton != null;
                            ViewExtensionsKt.show(unsignButton);
                            unsignButton.setOnClickListener(v -> onUnsignClick(actionListener, paymentRequest, v));
                            break;
                        case PAY:
                            View payButton = binding.btnPay;
                            assert payButton != null;
                            ViewExtensionsKt.show(payButton);
                            payButton.setOnClickListener(v -> onPayClick(actionListener, paymentRequest, v));
                            break;
                        case PAY_OTP:
                            View payOtpButton = binding.btnPayOtp;
                            assert payOtpButton != null;
                            ViewExtensionsKt.show(payOtpButton);
                            payOtpButton.setOnClickListener(v -> onPayOtpClick(actionListener, paymentRequest, v));
                            break;
                        case CLONE: {
                            View cloneButton = binding.btnClone;
                            assert cloneButton != null;
                            ViewExtensionsKt.show(cloneButton);
                            cloneButton.setOnClickListener(v -> onCloneClick(actionListener, paymentRequest, v));
                            break;
                        }
                        case SHARE:
                            View shareButton = binding.btnShare;
                            assert shareButton != null;
                            ViewExtensionsKt.show(shareButton);
                            shareButton.setOnClickListener(v -> onShareClick(actionListener, paymentRequest, v));
                            break;
                        case ARCHIVE:
                            View archiveButton = binding.btnArchive;
                            assert archiveButton != null;
                            ViewExtensionsKt.show(archiveButton);
                            archiveButton.setOnClickListener(v -> onArchiveClick(actionListener, paymentRequest, v));
                            break;
                        case RETRY: {
                            View retryButton = binding.btnRetry;
                            assert retryButton != null;
                            ViewExtensionsKt.show(retryButton);
                            retryButton.setOnClickListener(v -> onRetryClick(actionListener, paymentRequest, v));
                            break;
                        }
                        case RETRY_OTP: {
                            // RETRY_OTP uses the same btnRetry view as RETRY, so when both are in
                            // the list, the one listed later sets the listener the button keeps.
                            View retryOtpButton = binding.btnRetry;
                            assert retryOtpButton != null;
                            ViewExtensionsKt.show(retryOtpButton);
                            retryOtpButton.setOnClickListener(v -> onRetryOtpClick(actionListener, paymentRequest, v));
                            break;
                        }
                        case INQUIRY:
                            View inquiryButton = binding.btnInquiry;
                            assert inquiryButton != null;
                            ViewExtensionsKt.show(inquiryButton);
                            inquiryButton.setOnClickListener(v -> onInquiryClick(actionListener, paymentRequest, v));
                            break;
                        case DELETE:
                            View deleteButton = binding.btnDelete;
                            assert deleteButton != null;
                            ViewExtensionsKt.show(deleteButton);
                            deleteButton.setOnClickListener(v -> onDeleteClick(actionListener, paymentRequest, v));
                            break;
                    }
                }
            }

            // Set again on every bind, so a tap on itemLayout reaches onDetails with the request
            // bound last.
            binding.itemLayout.setOnClickListener(v -> onItemClick(actionListener, paymentRequest, v));
        }

        /**
         * Each handler forwards its action with the request captured at bind time; the clicked
         * view is not used.
         */
        private void onCloneClick(PaymentRequestAdapter.PaymentRequestActionListener actionListener, PaymentRequest marketPaymentRequest, View view) {
            actionListener.onClone(marketPaymentRequest);
        }

        private void onShareClick(PaymentRequestAdapter.PaymentRequestActionListener actionListener, PaymentRequest marketPaymentRequest, View view) {
            actionListener.onShare(marketPaymentRequest);
        }

        private void onArchiveClick(PaymentRequestAdapter.PaymentRequestActionListener actionListener, PaymentRequest marketPaymentRequest, View view) {
            actionListener.onArchive(marketPaymentRequest);
        }

        private void onRetryClick(PaymentRequestAdapter.PaymentRequestActionListener actionListener, PaymentRequest marketPaymentRequest, View view) {
            actionListener.onRetry(marketPaymentRequest);
        }

        private void onRetryOtpClick(PaymentRequestAdapter.PaymentRequestActionListener actionListener, PaymentRequest marketPaymentRequest, View view) {
            actionListener.onRetryOtp(marketPaymentRequest);
        }

        private void onSignClick(PaymentRequestAdapter.PaymentRequestActionListener actionListener, PaymentRequest marketPaymentRequest, View view) {
            actionListener.onSign(marketPaymentRequest);
        }

        private void onInquiryClick(PaymentRequestAdapter.PaymentRequestActionListener actionListener, PaymentRequest marketPaymentRequest, View view) {
            actionListener.onInquiry(marketPaymentRequest);
        }

        private void onDeleteClick(PaymentRequestAdapter.PaymentRequestActionListener actionListener, PaymentRequest marketPaymentRequest, View view) {
            actionListener.onDelete(marketPaymentRequest);
        }

        private void onUnsignClick(PaymentRequestAdapter.PaymentRequestActionListener actionListener, PaymentRequest marketPaymentRequest, View view) {
            actionListener.onUnsign(marketPaymentRequest);
        }

        private void onPayClick(PaymentRequestAdapter.PaymentRequestActionListener actionListener, PaymentRequest marketPaymentRequest, View view) {
            actionListener.onPay(marketPaymentRequest);
        }

        private void onPayOtpClick(PaymentRequestAdapter.PaymentRequestActionListener actionListener, PaymentRequest marketPaymentRequest, View view) {
            actionListener.onPayOtp(marketPaymentRequest);
        }

        /**
         * A row tap opens the request's details (onDetails).
         */
        private void onItemClick(PaymentRequestAdapter.PaymentRequestActionListener actionListener, PaymentRequest marketPaymentRequest, View view) {
            actionListener.onDetails(marketPaymentRequest);
        }
    }
}
