/*
 * Holds typed references to the views of the row_payment_header layout, whose root is a
 * LinearLayout. inflate builds that layout without attaching it, optionally adds it to the parent,
 * and hands the root to bind. bind looks up each child by ID and passes the views to the
 * constructor, which stores many of them twice, under a short name and again under a second name,
 * so both fields refer to the same view object. Every lookup is required: the first ID that cannot
 * be found stops binding with a NullPointerException that names that ID.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import ir.dradevo.kilid.common.view.customview.KilidEditText;
import ir.dradevo.kilid.presentation.ui.customview.InterceptTouchLinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeaderBinding implements ViewBinding {
    /**
     * Bound from account_indicator; the same ImageView is also exposed as accountColorIcon.
     */
    public final ImageView accountIndicator;

    /**
     * Bound from payment_request_add_attachment_container; also exposed as
     * paymentRequestAddAttachmentContainer.
     */
    public final FrameLayout addAttachmentContainer;

    /**
     * Bound from payment_request_add_attachment; also exposed as paymentRequestAddAttachment.
     */
    public final ImageView addAttachmentImage;

    /**
     * Bound from payment_request_amount; also exposed as paymentRequestAmountValue.
     */
    public final TextView amount;

    /**
     * Bound from payment_request_amount_container; also exposed as paymentRequestAmountContainer.
     */
    public final LinearLayout amountContainer;

    /**
     * Bound from payment_request_attachment_delete_action; also exposed as
     * paymentRequestAttachmentDeleteAction.
     */
    public final ImageView attachmentDeleteAction;

    /**
     * Bound from payment_request_attachment_container; also exposed as
     * paymentRequestAttachmentContainer.
     */
    public final FrameLayout attachmentContainer;

    /**
     * Bound from payment_request_attachment; also exposed as paymentRequestAttachment.
     */
    public final ImageView attachmentImage;

    /**
     * Bound from details_container; it is the only ConstraintLayout here and has no second name.
     */
    public final ConstraintLayout detailsContainer;

    /**
     * Bound from payment_request_description_title; also exposed as
     * paymentRequestDescriptionTitle.
     */
    public final TextView descriptionTitle;

    /**
     * Bound from payment_request_description_value; also exposed as
     * paymentRequestDescriptionValue.
     */
    public final TextView descriptionValue;

    /**
     * Bound from fail_badge. The badge frames and buttons have no second names; only their count
     * TextViews do.
     */
    public final FrameLayout failBadge;

    /**
     * Bound from fail_button.
     */
    public final Button failButton;

    /**
     * Bound from fail_count; also exposed as failBadgeText.
     */
    public final TextView failCount;

    /**
     * Bound from add_destination_deposits_to_favorites; also exposed as
     * addDestinationDepositsToFavorites.
     */
    public final CheckBox favoritesCheckBox;

    /**
     * Bound from icon_src, an ID not named after this field; also exposed as bankLogo.
     */
    public final ImageView iconImage;

    /**
     * Bound from the ID linearLayout, which keeps camel case in the layout.
     */
    public final LinearLayout linearLayout;

    /**
     * Editable note field bound from payment_request_note_value; also exposed as
     * paymentRequestNoteValue.
     */
    public final KilidEditText noteValue;

    /**
     * Bound from ongoing_badge.
     */
    public final FrameLayout ongoingBadge;

    /**
     * Bound from ongoing_button.
     */
    public final Button ongoingButton;

    /**
     * Bound from ongoing_count; also exposed as ongoingBadgeText.
     */
    public final TextView ongoingCount;

    /**
     * Bound from paya_warning; it has no second name.
     */
    public final TextView payaWarning;

    /**
     * Bound from payment_destination_progress_bar; also exposed as paymentDestinationProgressBar.
     */
    public final ProgressBar progressBar;

    /**
     * Bound from processing_badge.
     */
    public final FrameLayout processingBadge;

    /**
     * Bound from processing_button.
     */
    public final Button processingButton;

    /**
     * Bound from processing_count; also exposed as processingBadgeText.
     */
    public final TextView processingCount;

    /**
     * Bound from ready_count; also exposed as readyCountValue.
     */
    public final TextView readyCount;

    /**
     * Bound from ready_count_container.
     */
    public final LinearLayout readyCountContainer;

    /**
     * Bound from payment_request_id; also exposed as paymentRequestIdValue.
     */
    public final TextView requestId;

    /**
     * Bound from payment_request_id_container; also exposed as paymentRequestIdContainer.
     */
    public final LinearLayout requestIdContainer;

    /**
     * Bound from saved_container.
     */
    public final LinearLayout savedContainer;

    /**
     * The inflated layout root itself, which is not looked up by ID; bind casts it to LinearLayout
     * and getRoot returns it.
     */
    public final LinearLayout rootView;

    /**
     * Bound from scroll_button.
     */
    public final HorizontalScrollView scrollButton;

    /**
     * Bound from payment_request_signers; also exposed as signersRecyclerView.
     */
    public final RecyclerView signersList;

    /**
     * Bound from signer_part.
     */
    public final InterceptTouchLinearLayout signerPart;

    /**
     * Bound from signers_label.
     */
    public final TextView signersLabel;

    /**
     * Bound from success_badge.
     */
    public final FrameLayout successBadge;

    /**
     * Bound from success_button.
     */
    public final Button successButton;

    /**
     * Bound from success_count; also exposed as successBadgeText.
     */
    public final TextView successCount;

    /**
     * Bound from payment_request_src_account; also exposed as paymentRequestSourceValue.
     */
    public final MaterialButton srcAccountButton;

    /**
     * Bound from payment_request_src_account_container; it has no second name.
     */
    public final LinearLayout srcAccountContainer;

    /**
     * Bound from payment_request_status_text_value; also exposed as paymentRequestStatusValue.
     */
    public final TextView statusTextValue;

    /**
     * Bound from payment_request_status_container; it has no second name.
     */
    public final LinearLayout statusContainer;

    /**
     * Bound from waiting_badge.
     */
    public final FrameLayout waitingBadge;

    /**
     * Bound from waiting_button.
     */
    public final Button waitingButton;

    /**
     * Bound from waiting_count; also exposed as waitingBadgeText.
     */
    public final TextView waitingCount;

    /*
     * The same views under the names the payment-request header holder reads
     * (PaymentRequestViewHolder).
     */
    public final TextView successBadgeText;

    /**
     * Same object as failCount, so setting text through either name changes the one view.
     */
    public final TextView failBadgeText;

    public final TextView waitingBadgeText;

    public final TextView processingBadgeText;

    public final TextView ongoingBadgeText;

    public final ImageView paymentRequestAttachmentDeleteAction;

    public final ImageView paymentRequestAddAttachment;

    public final FrameLayout paymentRequestAddAttachmentContainer;

    public final ImageView paymentRequestAttachment;

    public final FrameLayout paymentRequestAttachmentContainer;

    public final LinearLayout paymentRequestAmountContainer;

    public final TextView paymentRequestAmountValue;

    public final TextView paymentRequestDescriptionTitle;

    public final TextView paymentRequestDescriptionValue;

    public final LinearLayout paymentRequestIdContainer;

    public final TextView paymentRequestIdValue;

    public final KilidEditText paymentRequestNoteValue;

    public final MaterialButton paymentRequestSourceValue;

    public final TextView paymentRequestStatusValue;

    public final ProgressBar paymentDestinationProgressBar;

    public final CheckBox addDestinationDepositsToFavorites;

    public final ImageView accountColorIcon;

    public final ImageView bankLogo;

    public final TextView readyCountValue;

    public final RecyclerView signersRecyclerView;


    /**
     * Takes the root first, then the views in an order that differs from the field declarations.
     * bind passes its lookups in exactly this order, so reordering parameters means changing that
     * call to match, or views of the same type will land in the wrong fields.
     */
    public HeaderBinding(LinearLayout rootView,
            ImageView accountIndicator, CheckBox favoritesCheckBox, ConstraintLayout detailsContainer,
            FrameLayout failBadge, Button failButton, TextView failCount, ImageView iconImage, LinearLayout linearLayout, FrameLayout ongoingBadge,
            Button ongoingButton, TextView ongoingCount, TextView payaWarning, ProgressBar progressBar, ImageView addAttachmentImage,
            FrameLayout addAttachmentContainer, TextView amount, LinearLayout amountContainer, ImageView attachmentImage, FrameLayout attachmentContainer,
            ImageView attachmentDeleteAction, TextView descriptionTitle, TextView descriptionValue,
            TextView requestId, LinearLayout requestIdContainer, KilidEditText noteValue, RecyclerView signersList, MaterialButton srcAccountButton,
            LinearLayout srcAccountContainer, LinearLayout statusContainer, TextView statusTextValue,FrameLayout processingBadge,
                               Button processingButton, TextView processingCount, TextView readyCount, LinearLayout readyCountContainer, LinearLayout savedContainer,
                               HorizontalScrollView scrollButton, InterceptTouchLinearLayout signerPart, TextView signersLabel, FrameLayout successBadge,
                               Button successButton, TextView successCount, FrameLayout waitingBadge, Button waitingButton, TextView waitingCount
    ) {
        this.rootView = rootView;
        this.accountIndicator = accountIndicator;
        this.favoritesCheckBox = favoritesCheckBox;
        this.detailsContainer = detailsContainer;
        this.failBadge = failBadge;
        this.failButton = failButton;
        this.failCount = failCount;
        this.iconImage = iconImage;
        this.linearLayout = linearLayout;
        this.ongoingBadge = ongoingBadge;
        this.ongoingButton = ongoingButton;
        this.ongoingCount = ongoingCount;
        this.payaWarning = payaWarning;
        this.progressBar = progressBar;
        this.addAttachmentImage = addAttachmentImage;
        this.addAttachmentContainer = addAttachmentContainer;
        this.amount = amount;
        this.amountContainer = amountContainer;
        this.attachmentImage = attachmentImage;
        this.attachmentContainer = attachmentContainer;
        this.attachmentDeleteAction = attachmentDeleteAction;
        this.descriptionTitle = descriptionTitle;
        this.descriptionValue = descriptionValue;
        this.requestId = requestId;
        this.requestIdContainer = requestIdContainer;
        this.noteValue = noteValue;
        this.signersList = signersList;
        this.srcAccountButton = srcAccountButton;
        this.srcAccountContainer = srcAccountContainer;
        this.statusContainer = statusContainer;
        this.statusTextValue = statusTextValue;
        this.processingBadge = processingBadge;
        this.processingButton = processingButton;
        this.processingCount = processingCount;
        this.readyCount = readyCount;
        this.readyCountContainer = readyCountContainer;
        this.savedContainer = savedContainer;
        this.scrollButton = scrollButton;
        this.signerPart = signerPart;
        this.signersLabel = signersLabel;
        this.successBadge = successBadge;
        this.successButton = successButton;
        this.successCount = successCount;
        this.waitingBadge = waitingBadge;
        this.waitingButton = waitingButton;
        this.waitingCount = waitingCount;
        // From here on the same objects are stored again under their second names; no views are
        // created or looked up.
        this.successBadgeText = successCount;
        this.failBadgeText = failCount;
        this.waitingBadgeText = waitingCount;
        this.processingBadgeText = processingCount;
        this.ongoingBadgeText = ongoingCount;
        this.paymentRequestAttachmentDeleteAction = attachmentDeleteAction;
        this.paymentRequestAddAttachment = addAttachmentImage;
        this.paymentRequestAddAttachmentContainer = addAttachmentContainer;
        this.paymentRequestAttachment = attachmentImage;
        this.paymentRequestAttachmentContainer = attachmentContainer;
        this.paymentRequestAmountContainer = amountContainer;
        this.paymentRequestAmountValue = amount;
        this.paymentRequestDescriptionTitle = descriptionTitle;
        this.paymentRequestDescriptionValue = descriptionValue;
        this.paymentRequestIdContainer = requestIdContainer;
        this.paymentRequestIdValue = requestId;
        this.paymentRequestNoteValue = noteValue;
        this.paymentRequestSourceValue = srcAccountButton;
        this.paymentRequestStatusValue = statusTextValue;
        this.paymentDestinationProgressBar = progressBar;
        this.addDestinationDepositsToFavorites = favoritesCheckBox;
        this.accountColorIcon = accountIndicator;
        this.bankLogo = iconImage;
        this.readyCountValue = readyCount;
        this.signersRecyclerView = signersList;
    }


    /**
     * Returns the LinearLayout the whole row was inflated into, as the ViewBinding contract
     * requires.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToParent false and adds the view by hand, so bind always receives the
     * layout's own root rather than the parent. With attachToParent true, parent must be non-null
     * or addView throws.
     */
    public static HeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_payment_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return HeaderBinding.bind(root);
    }

    /**
     * Each lookup first stores its ID in id. After a break out of the missingId block, id
     * therefore still names the view that was not found, and the exception message uses it.
     */
    public static HeaderBinding bind(View rootView) {
        int id;
        // Any missing view breaks out of this labelled block to the throw below; reaching the
        // return means every lookup succeeded.
        missingId: {
            id = R.id.account_indicator;
            ImageView accountIndicator = ViewBindings.findChildViewById(rootView, id);
            if (accountIndicator == null) {
                break missingId;
            }

            id = R.id.add_destination_deposits_to_favorites;
            CheckBox favoritesCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (favoritesCheckBox == null) {
                break missingId;
            }

            id = R.id.details_container;
            ConstraintLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
            if (detailsContainer == null) {
                break missingId;
            }

            id = R.id.fail_badge;
            FrameLayout failBadge = ViewBindings.findChildViewById(rootView, id);
            if (failBadge == null) {
                break missingId;
            }

            id = R.id.fail_button;
            Button failButton = ViewBindings.findChildViewById(rootView, id);
            if (failButton == null) {
                break missingId;
            }

            id = R.id.fail_count;
            TextView failCount = ViewBindings.findChildViewById(rootView, id);
            if (failCount == null) {
                break missingId;
            }

            // The icon_src view becomes both iconImage and bankLogo in the constructor.
            id = R.id.icon_src;
            ImageView iconSrc = ViewBindings.findChildViewById(rootView, id);
            if (iconSrc == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.ongoing_badge;
            FrameLayout ongoingBadge = ViewBindings.findChildViewById(rootView, id);
            if (ongoingBadge == null) {
                break missingId;
            }

            id = R.id.ongoing_button;
            Button ongoingButton = ViewBindings.findChildViewById(rootView, id);
            if (ongoingButton == null) {
                break missingId;
            }

            id = R.id.ongoing_count;
            TextView ongoingCount = ViewBindings.findChildViewById(rootView, id);
            if (ongoingCount == null) {
                break missingId;
            }

            id = R.id.paya_warning;
            TextView payaWarning = ViewBindings.findChildViewById(rootView, id);
            if (payaWarning == null) {
                break missingId;
            }

            id = R.id.payment_destination_progress_bar;
            ProgressBar paymentDestinationProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (paymentDestinationProgressBar == null) {
                break missingId;
            }

            id = R.id.payment_request_add_attachment;
            ImageView paymentRequestAddAttachment = ViewBindings.findChildViewById(rootView, id);
            if (paymentRequestAddAttachment == null) {
                break missingId;
            }

            id = R.id.payment_request_add_attachment_container;
            FrameLayout paymentRequestAddAttachmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (paymentRequestAddAttachmentContainer == null) {
                break missingId;
            }

            id = R.id.payment_request_amount;
            TextView paymentRequestAmount = ViewBindings.findChildViewById(rootView, id);
            if (paymentRequestAmount == null) {
                break missingId;
            }

            id = R.id.payment_request_amount_container;
            LinearLayout paymentRequestAmountContainer = ViewBindings.findChildViewById(rootView, id);
            if (paymentRequestAmountContainer == null) {
                break missingId;
            }

            id = R.id.payment_request_attachment;
            ImageView paymentRequestAttachment = ViewBindings.findChildViewById(rootView, id);
            if (paymentRequestAttachment == null) {
                break missingId;
            }

            id = R.id.payment_request_attachment_container;
            FrameLayout paymentRequestAttachmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (paymentRequestAttachmentContainer == null) {
                break missingId;
            }

            id = R.id.payment_request_attachment_delete_action;
            ImageView paymentRequestAttachmentDeleteAction = ViewBindings.findChildViewById(rootView, id);
            if (paymentRequestAttachmentDeleteAction == null) {
                break missingId;
            }

            id = R.id.payment_request_description_title;
            TextView paymentRequestDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
            if (paymentRequestDescriptionTitle == null) {
                break missingId;
            }

            id = R.id.payment_request_description_value;
            TextView paymentRequestDescriptionValue = ViewBindings.findChildViewById(rootView, id);
            if (paymentRequestDescriptionValue == null) {
                break missingId;
            }

            id = R.id.payment_request_id;
            TextView paymentRequestId = ViewBindings.findChildViewById(rootView, id);
            if (paymentRequestId == null) {
                break missingId;
            }

            id = R.id.payment_request_id_container;
            LinearLayout paymentRequestIdContainer = ViewBindings.findChildViewById(rootView, id);
            if (paymentRequestIdContainer == null) {
                break missingId;
            }

            id = R.id.payment_request_note_value;
            KilidEditText paymentRequestNoteValue = ViewBindings.findChildViewById(rootView, id);
            if (paymentRequestNoteValue == null) {
                break missingId;
            }

            id = R.id.payment_request_signers;
            RecyclerView paymentRequestSigners = ViewBindings.findChildViewById(rootView, id);
            if (paymentRequestSigners == null) {
                break missingId;
            }

            id = R.id.payment_request_src_account;
            MaterialButton paymentRequestSrcAccount = ViewBindings.findChildViewById(rootView, id);
            if (paymentRequestSrcAccount == null) {
                break missingId;
            }

            id = R.id.payment_request_src_account_container;
            LinearLayout paymentRequestSrcAccountContainer = ViewBindings.findChildViewById(rootView, id);
            if (paymentRequestSrcAccountContainer == null) {
                break missingId;
            }

            id = R.id.payment_request_status_container;
            LinearLayout paymentRequestStatusContainer = ViewBindings.findChildViewById(rootView, id);
            if (paymentRequestStatusContainer == null) {
                break missingId;
            }

            id = R.id.payment_request_status_text_value;
            TextView paymentRequestStatusTextValue = ViewBindings.findChildViewById(rootView, id);
            if (paymentRequestStatusTextValue == null) {
                break missingId;
            }

            id = R.id.processing_badge;
            FrameLayout processingBadge = ViewBindings.findChildViewById(rootView, id);
            if (processingBadge == null) {
                break missingId;
            }

            id = R.id.processing_button;
            Button processingButton = ViewBindings.findChildViewById(rootView, id);
            if (processingButton == null) {
                break missingId;
            }

            id = R.id.processing_count;
            TextView processingCount = ViewBindings.findChildViewById(rootView, id);
            if (processingCount == null) {
                break missingId;
            }

            id = R.id.ready_count;
            TextView readyCount = ViewBindings.findChildViewById(rootView, id);
            if (readyCount == null) {
                break missingId;
            }

            id = R.id.ready_count_container;
            LinearLayout readyCountContainer = ViewBindings.findChildViewById(rootView, id);
            if (readyCountContainer == null) {
                break missingId;
            }

            id = R.id.saved_container;
            LinearLayout savedContainer = ViewBindings.findChildViewById(rootView, id);
            if (savedContainer == null) {
                break missingId;
            }

            id = R.id.scroll_button;
            HorizontalScrollView scrollButton = ViewBindings.findChildViewById(rootView, id);
            if (scrollButton == null) {
                break missingId;
            }

            id = R.id.signer_part;
            InterceptTouchLinearLayout signerPart = ViewBindings.findChildViewById(rootView, id);
            if (signerPart == null) {
                break missingId;
            }

            id = R.id.signers_label;
            TextView signersLabel = ViewBindings.findChildViewById(rootView, id);
            if (signersLabel == null) {
                break missingId;
            }

            id = R.id.success_badge;
            FrameLayout successBadge = ViewBindings.findChildViewById(rootView, id);
            if (successBadge == null) {
                break missingId;
            }

            id = R.id.success_button;
            Button successButton = ViewBindings.findChildViewById(rootView, id);
            if (successButton == null) {
                break missingId;
            }

            id = R.id.success_count;
            TextView successCount = ViewBindings.findChildViewById(rootView, id);
            if (successCount == null) {
                break missingId;
            }

            id = R.id.waiting_badge;
            FrameLayout waitingBadge = ViewBindings.findChildViewById(rootView, id);
            if (waitingBadge == null) {
                break missingId;
            }

            id = R.id.waiting_button;
            Button waitingButton = ViewBindings.findChildViewById(rootView, id);
            if (waitingButton == null) {
                break missingId;
            }

            id = R.id.waiting_count;
            TextView waitingCount = ViewBindings.findChildViewById(rootView, id);
            if (waitingCount == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout only here; a root of another type would throw
            // ClassCastException even though all lookups succeeded.
            return new HeaderBinding((LinearLayout) rootView, accountIndicator, favoritesCheckBox, detailsContainer, failBadge, failButton, failCount, iconSrc,
                    linearLayout, ongoingBadge, ongoingButton, ongoingCount, payaWarning, paymentDestinationProgressBar, paymentRequestAddAttachment,
                    paymentRequestAddAttachmentContainer, paymentRequestAmount, paymentRequestAmountContainer, paymentRequestAttachment,
                    paymentRequestAttachmentContainer, paymentRequestAttachmentDeleteAction, paymentRequestDescriptionTitle, paymentRequestDescriptionValue,
                    paymentRequestId, paymentRequestIdContainer, paymentRequestNoteValue, paymentRequestSigners,
                    paymentRequestSrcAccount, paymentRequestSrcAccountContainer, paymentRequestStatusContainer, paymentRequestStatusTextValue,
                    processingBadge, processingButton, processingCount, readyCount, readyCountContainer, savedContainer, scrollButton, signerPart,
                    signersLabel, successBadge, successButton, successCount, waitingBadge, waitingButton, waitingCount);
        }
        // getResourceName turns the numeric ID into its full resource name for the message, such
        // as the package-qualified id/fail_count.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

}
