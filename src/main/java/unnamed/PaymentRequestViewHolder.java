/*
 * Shows one payment request in the header row of a list: source, status, amount, id, note or
 * description, attachment thumbnail, signer list and per-state count badges, and it wires every
 * click on that row. bind fills the views from the request and stores it in request; the
 * attachment, copy and preview handlers read that stored request later, so they act on whatever
 * was bound last. The five state toggles share five boolean flags: each tap flips one flag,
 * restyles its button and badge, then reports all five flags to the listener. The editable note is
 * mirrored into the request by a NoteTextWatcher that is swapped on each bind. Server thumbnails
 * load after a half-second delay, and a failed load falls back to the attach icon only if the
 * holder still shows the same request.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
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

import ir.dradevo.kilid.app.AppConfig;
import ir.dradevo.kilid.common.data.userinfo.UserInfo;
import ir.dradevo.kilid.common.domain.model.Account;
import ir.dradevo.kilid.common.domain.model.PaymentDestination;
import ir.dradevo.kilid.common.domain.model.PaymentRequest;
import ir.dradevo.kilid.common.domain.model.PaymentRequestDetails;
import ir.dradevo.kilid.common.domain.model.ResponseError;
import ir.dradevo.kilid.common.view.customview.KilidEditText;
import ir.dradevo.kilid.model.Status;
import ir.dradevo.kilid.presentation.ui.activity.ImageViewerActivity;
import ir.dradevo.kilid.presentation.ui.customview.InterceptTouchLinearLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import com.squareup.picasso.Picasso;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentRequestViewHolder extends RecyclerView.ViewHolder {
    public static final int STABILITY;
    public static final Companion Companion = new Companion(null);
    /**
     * Gives the tint for the account color icon and is one of the inputs when the server
     * attachment URL is built.
     */
    public final Account account;
    /**
     * Receives state toggles, attachment open and delete requests, and the signer submission;
     * every call is made directly from a click handler.
     */
    public final PaymentRequestListener listener;
    public final HeaderBinding binding;
    /**
     * Signer list shown in signersRecyclerView; one instance lives for the whole holder and is
     * refilled by bindSigners, and its current lists are what submitSelection sends.
     */
    public final DestinationAdapter adapter;
    public int successSelected;
    /**
     * Flag that toggleSuccess and setAllStatesSelected flip and that is passed as the success
     * value to onStateToggled.
     */
    public boolean successSelected2;
    public boolean failSelected;
    public boolean waitingSelected;
    public boolean processingSelected;
    public boolean ongoingSelected;
    public final Picasso imageLoader;
    /**
     * The most recently bound request; null until the first bind, and compared by reference in
     * ImageLoadCallback to drop results meant for an earlier request.
     */
    public PaymentRequest request;
    /**
     * Null before the first bind; afterwards it holds the watcher attached to the note field so
     * the next bind can detach it.
     */
    private NoteTextWatcher noteTextWatcher;

    public interface PaymentRequestListener {
        void onAttachmentOpen();

        void onDeleteAttachment();

        void onDestinationClicked(PaymentDestination paymentDestination);

        void onDestinationSelected(PaymentDestination paymentDestination);

        /**
         * The first argument names the state just toggled ("STATE_SUCCESS", "STATE_FAIL",
         * "STATE_WAIT", "STATE_PROCESSING" or "STATE_ONGOING"); the five booleans follow in the
         * fixed order success, fail, waiting, processing, ongoing, whichever state was tapped.
         */
        void onStateToggled(String str, boolean z, boolean z2, boolean z3, boolean z4, boolean z5);

        /**
         * Receives, in this order, the adapter's signers, signer options and ceremonies.
         */
        void onSubmit(List list, List list2, List list3);
    }

    static {
        STABILITY = 8;
    }


    /**
     * All five state flags start true, so the first tap on any state button deselects that state;
     * Picasso.get returns the shared loader instance used for local attachment files.
     */
    public PaymentRequestViewHolder(HeaderBinding headerBinding, PaymentRequestListener paymentRequestListener, Account account) {
        super(headerBinding.getRoot());
        this.binding = headerBinding;
        this.listener = paymentRequestListener;
        this.account = account;
        this.adapter = new DestinationAdapter();
        this.successSelected = 1;
        this.successSelected2 = true;
        this.failSelected = true;
        this.waitingSelected = true;
        this.processingSelected = true;
        this.ongoingSelected = true;
        this.imageLoader = Picasso.get();
    }

    public final void onPageChanged(int i) {
    }

    // Deselected state buttons and badges are drawn in light gray (-3355444).
    public final void toggleSuccess() {
        // The flag is flipped before the styling branch, so the branch reads the new value: false
        // means the state was just deselected and is drawn grey and dimmed.
        this.successSelected2 = !this.successSelected2;
        if (!this.successSelected2) {
            Button button = this.binding.successButton;
            ViewExtensionsKt.disable(button);
            this.binding.successButton.setTextColor(-3355444);
            FrameLayout frameLayout = this.binding.successBadge;
            ViewExtensionsKt.dim(frameLayout);
            this.binding.successBadgeText.setTextColor(-3355444);
        } else {
            Button button2 = this.binding.successButton;
            ViewExtensionsKt.enable(button2);
            this.binding.successButton.setTextColor(this.itemView.getResources().getColor(R.color.accent_color));
            FrameLayout frameLayout2 = this.binding.successBadge;
            ViewExtensionsKt.undim(frameLayout2);
            this.binding.successBadgeText.setTextColor(this.itemView.getResources().getColor(R.color.accent_color));
        }
        // The listener is called after the views are updated and with all five flags; starting
        // from the initial all-true state, one tap gives ("STATE_SUCCESS", false, true, true,
        // true, true) and a second tap restores (..., true, true, true, true, true).
        this.listener.onStateToggled("STATE_SUCCESS", this.successSelected2, this.failSelected, this.waitingSelected, this.processingSelected, this.ongoingSelected);
    }

    public final void toggleFail() {
        // Same flip-then-style pattern as toggleSuccess, applied to the fail button and badge.
        this.failSelected = !this.failSelected;
        if (!this.failSelected) {
            Button button = this.binding.failButton;
            ViewExtensionsKt.disable(button);
            this.binding.failButton.setTextColor(-3355444);
            FrameLayout frameLayout = this.binding.failBadge;
            ViewExtensionsKt.dim(frameLayout);
            this.binding.failBadgeText.setTextColor(-3355444);
        } else {
            Button button2 = this.binding.failButton;
            ViewExtensionsKt.enable(button2);
            this.binding.failButton.setTextColor(this.itemView.getResources().getColor(R.color.accent_color));
            FrameLayout frameLayout2 = this.binding.failBadge;
            ViewExtensionsKt.undim(frameLayout2);
            this.binding.failBadgeText.setTextColor(this.itemView.getResources().getColor(R.color.accent_color));
        }
        // Reported as "STATE_FAIL"; the fail flag sits in the second boolean slot.
        this.listener.onStateToggled("STATE_FAIL", this.successSelected2, this.failSelected, this.waitingSelected, this.processingSelected, this.ongoingSelected);
    }

    public final void toggleWaiting() {
        // Same flip-then-style pattern, applied to the waiting button and badge.
        this.waitingSelected = !this.waitingSelected;
        if (!this.waitingSelected) {
            Button button = this.binding.waitingButton;
            ViewExtensionsKt.disable(button);
            this.binding.waitingButton.setTextColor(-3355444);
            FrameLayout frameLayout = this.binding.waitingBadge;
            ViewExtensionsKt.dim(frameLayout);
            this.binding.waitingBadgeText.setTextColor(-3355444);
        } else {
            Button button2 = this.binding.waitingButton;
            ViewExtensionsKt.enable(button2);
            this.binding.waitingButton.setTextColor(this.itemView.getResources().getColor(R.color.accent_color));
            FrameLayout frameLayout2 = this.binding.waitingBadge;
            ViewExtensionsKt.undim(frameLayout2);
            this.binding.waitingBadgeText.setTextColor(this.itemView.getResources().getColor(R.color.accent_color));
        }
        // Reported as "STATE_WAIT", with the waiting flag in the third boolean slot.
        this.listener.onStateToggled("STATE_WAIT", this.successSelected2, this.failSelected, this.waitingSelected, this.processingSelected, this.ongoingSelected);
    }

    public final void toggleProcessing() {
        // Same flip-then-style pattern, applied to the processing button and badge.
        this.processingSelected = !this.processingSelected;
        if (!this.processingSelected) {
            Button button = this.binding.processingButton;
            ViewExtensionsKt.disable(button);
            this.binding.processingButton.setTextColor(-3355444);
            FrameLayout frameLayout = this.binding.processingBadge;
            ViewExtensionsKt.dim(frameLayout);
            this.binding.processingBadgeText.setTextColor(-3355444);
        } else {
            Button button2 = this.binding.processingButton;
            ViewExtensionsKt.enable(button2);
            this.binding.processingButton.setTextColor(this.itemView.getResources().getColor(R.color.accent_color));
            FrameLayout frameLayout2 = this.binding.processingBadge;
            ViewExtensionsKt.undim(frameLayout2);
            this.binding.processingBadgeText.setTextColor(this.itemView.getResources().getColor(R.color.accent_color));
        }
        // Reported as "STATE_PROCESSING", with the processing flag in the fourth boolean slot.
        this.listener.onStateToggled("STATE_PROCESSING", this.successSelected2, this.failSelected, this.waitingSelected, this.processingSelected, this.ongoingSelected);
    }

    public final void toggleOngoing() {
        // Same flip-then-style pattern, applied to the ongoing button and badge.
        this.ongoingSelected = !this.ongoingSelected;
        if (!this.ongoingSelected) {
            Button button = this.binding.ongoingButton;
            ViewExtensionsKt.disable(button);
            this.binding.ongoingButton.setTextColor(-3355444);
            FrameLayout frameLayout = this.binding.ongoingBadge;
            ViewExtensionsKt.dim(frameLayout);
            this.binding.ongoingBadgeText.setTextColor(-3355444);
        } else {
            Button button2 = this.binding.ongoingButton;
            ViewExtensionsKt.enable(button2);
            this.binding.ongoingButton.setTextColor(this.itemView.getResources().getColor(R.color.accent_color));
            FrameLayout frameLayout2 = this.binding.ongoingBadge;
            ViewExtensionsKt.undim(frameLayout2);
            this.binding.ongoingBadgeText.setTextColor(this.itemView.getResources().getColor(R.color.accent_color));
        }
        // Reported as "STATE_ONGOING", with the ongoing flag in the last boolean slot.
        this.listener.onStateToggled("STATE_ONGOING", this.successSelected2, this.failSelected, this.waitingSelected, this.processingSelected, this.ongoingSelected);
    }

    /**
     * With true, every flag is reset and every button and badge gets the enabled accent styling,
     * without calling the listener; with false, neither the flags nor the views change.
     */
    public final void setAllStatesSelected(boolean z) {
        if (z) {
            this.successSelected2 = true;
            Button button = this.binding.successButton;
            ViewExtensionsKt.enable(button);
            this.binding.successButton.setTextColor(this.itemView.getResources().getColor(R.color.accent_color));
            FrameLayout frameLayout = this.binding.successBadge;
            ViewExtensionsKt.undim(frameLayout);
            this.binding.successBadgeText.setTextColor(this.itemView.getResources().getColor(R.color.accent_color));
            this.failSelected = true;
            Button button2 = this.binding.failButton;
            ViewExtensionsKt.enable(button2);
            this.binding.failButton.setTextColor(this.itemView.getResources().getColor(R.color.accent_color));
            FrameLayout frameLayout2 = this.binding.failBadge;
            ViewExtensionsKt.undim(frameLayout2);
            this.binding.failBadgeText.setTextColor(this.itemView.getResources().getColor(R.color.accent_color));
            this.waitingSelected = true;
            Button button3 = this.binding.waitingButton;
            ViewExtensionsKt.enable(button3);
            this.binding.waitingButton.setTextColor(this.itemView.getResources().getColor(R.color.accent_color));
            FrameLayout frameLayout3 = this.binding.waitingBadge;
            ViewExtensionsKt.undim(frameLayout3);
            this.binding.waitingBadgeText.setTextColor(this.itemView.getResources().getColor(R.color.accent_color));
            this.processingSelected = true;
            Button button4 = this.binding.processingButton;
            ViewExtensionsKt.enable(button4);
            this.binding.processingButton.setTextColor(this.itemView.getResources().getColor(R.color.accent_color));
            FrameLayout frameLayout4 = this.binding.processingBadge;
            ViewExtensionsKt.undim(frameLayout4);
            this.binding.processingBadgeText.setTextColor(this.itemView.getResources().getColor(R.color.accent_color));
            this.ongoingSelected = true;
            Button button5 = this.binding.ongoingButton;
            ViewExtensionsKt.enable(button5);
            this.binding.ongoingButton.setTextColor(this.itemView.getResources().getColor(R.color.accent_color));
            FrameLayout frameLayout5 = this.binding.ongoingBadge;
            ViewExtensionsKt.undim(frameLayout5);
            this.binding.ongoingBadgeText.setTextColor(this.itemView.getResources().getColor(R.color.accent_color));
        }
    }

    public final void bind(PaymentRequest paymentRequest, ArrayList arrayList) {
        HeaderBinding headerBinding = this.binding;
        // The old watcher is detached first so that setting the new request's note text further
        // down does not get written into the previously bound request through that watcher.
        if (this.noteTextWatcher != null) {
            headerBinding.paymentRequestNoteValue.removeTextChangedListener(this.noteTextWatcher);
        }
        // Moves the state-button strip to its right end on every bind, so a recycled row does not
        // keep the scroll position it had for an earlier request.
        headerBinding.scrollButton.fullScroll(View.FOCUS_RIGHT);
        // A parsed color of 0 is treated as no color: no filter is applied in that case.
        if (this.account.getParsedColor() != 0) {
            headerBinding.accountColorIcon.setColorFilter(this.account.getParsedColor(), PorterDuff.Mode.SRC_ATOP);
        }
        headerBinding.signersRecyclerView.setAdapter(this.adapter);
        // Favorites are offered only when the request has neither a cheque nor a bill destination;
        // in that case the box starts checked, otherwise it is unchecked and hidden.
        if (paymentRequest.hasChequeDestination() || paymentRequest.hasBillDestination()) {
            headerBinding.addDestinationDepositsToFavorites.setChecked(false);
            CheckBox checkBox = headerBinding.addDestinationDepositsToFavorites;
            ViewExtensionsKt.gone(checkBox);
        } else {
            headerBinding.addDestinationDepositsToFavorites.setChecked(true);
            CheckBox checkBox2 = headerBinding.addDestinationDepositsToFavorites;
            ViewExtensionsKt.visible(checkBox2);
        }
        // The change listener is attached only near the end of bind, so the starting checkbox
        // value is copied into the request here by hand.
        paymentRequest.setAddToFavorites(headerBinding.addDestinationDepositsToFavorites.isChecked());
        // Stored before the attachment and signer steps so that delayed thumbnail callbacks and
        // click handlers see this request.
        this.request = paymentRequest;
        FrameLayout frameLayout = headerBinding.paymentRequestAttachmentContainer;
        // Hidden first and then shown only when the request names a server attachment, so a
        // recycled row never keeps the container from a previous request.
        ViewExtensionsKt.gone(frameLayout);
        if (!TextUtils.isEmpty(paymentRequest.getAttachment())) {
            FrameLayout frameLayout2 = headerBinding.paymentRequestAttachmentContainer;
            ViewExtensionsKt.visible(frameLayout2);
        }
        // Three-way choice: a local file wins; otherwise a server attachment that is not being
        // changed is loaded after a delay; otherwise the plain attach icon is shown.
        if (paymentRequest.getAttachmentUri() != null) {
            Picasso imageLoader = this.imageLoader;
            File file = new File(paymentRequest.getAttachmentUri());
            // The cached image for this file is dropped before loading, so a new picture saved
            // under the same path is read again instead of the old bitmap being shown.
            imageLoader.invalidate(file);
            imageLoader.load(file).into(headerBinding.paymentRequestAttachment);
            // A local file counts as an attachment, so openAttachment will preview it instead of
            // asking the listener for a new one.
            paymentRequest.setNoAttachment(false);
            ImageView imageView = headerBinding.paymentRequestAttachmentDeleteAction;
            ViewExtensionsKt.visible(imageView);
        } else if (!TextUtils.isEmpty(paymentRequest.getAttachment()) && !paymentRequest.isChangeAttachment()) {
            ImageView imageView2 = headerBinding.paymentRequestAttachment;
            loadAttachmentDelayed(paymentRequest, imageView2);
        } else {
            headerBinding.paymentRequestAttachment.setImageDrawable(DrawableCompatHelper.getTintedDrawable(this.itemView.getContext(), DrawableResources.ic_attach_file_black_28dp, R.color.attachment_icon_tint));
        }
        // The total amount appears only with more than one destination; a null amount is passed to
        // formatAmount as null.
        if (paymentRequest.getDestinations().size() > 1) {
            LinearLayout linearLayout = headerBinding.paymentRequestAmountContainer;
            ViewExtensionsKt.visible(linearLayout);
            headerBinding.paymentRequestAmountValue.setText(FormatUtils.formatAmount(paymentRequest.getAmount() != null ? paymentRequest.getAmount().toString() : null));
        } else {
            LinearLayout linearLayout2 = headerBinding.paymentRequestAmountContainer;
            ViewExtensionsKt.gone(linearLayout2);
        }
        String id = paymentRequest.getId();
        // obj works as a marker: it becomes non-null only when an id exists, so the check below
        // hides the id row exactly when getId returned null.
        Object obj = null;
        if (id != null) {
            LinearLayout linearLayout3 = headerBinding.paymentRequestIdContainer;
            ViewExtensionsKt.visible(linearLayout3);
            headerBinding.paymentRequestIdValue.setText(id);
            obj = Unit.INSTANCE;
        }
        if (obj == null) {
            LinearLayout linearLayout4 = headerBinding.paymentRequestIdContainer;
            ViewExtensionsKt.gone(linearLayout4);
        }
        headerBinding.bankLogo.setImageResource(AppConfig.getInstance().getBankLogo());
        headerBinding.paymentRequestSourceValue.setText(paymentRequest.getSource());
        headerBinding.paymentRequestStatusValue.setText(paymentRequest.getFinalStatus().getText());
        // Requests whose status value equals NOT_SAVED are treated as editable drafts; for them
        // the signer section and the read-only description are hidden.
        if (Intrinsics.areEqual(paymentRequest.getStatus().getValue(), Status.NOT_SAVED.getValue())) {
            InterceptTouchLinearLayout interceptTouchLinearLayout = headerBinding.signerPart;
            ViewExtensionsKt.gone(interceptTouchLinearLayout);
            TextView textView = headerBinding.paymentRequestDescriptionValue;
            ViewExtensionsKt.gone(textView);
            TextView textView2 = headerBinding.paymentRequestDescriptionTitle;
            ViewExtensionsKt.gone(textView2);
            if (paymentRequest.getNote() != null) {
                CharSequence note = paymentRequest.getNote();
                // The note is copied into the editor only when non-empty; an empty or null note
                // leaves the editor text unchanged.
                if (note.length() > 0) {
                    headerBinding.paymentRequestNoteValue.setText(paymentRequest.getNote());
                }
            }
        } else {
            InterceptTouchLinearLayout interceptTouchLinearLayout2 = headerBinding.signerPart;
            ViewExtensionsKt.visible(interceptTouchLinearLayout2);
            // For saved requests a note that is empty or exactly "-" counts as no description; for
            // example a note of "-" hides both description views.
            if (TextUtils.isEmpty(paymentRequest.getNote()) || Intrinsics.areEqual("-", paymentRequest.getNote())) {
                TextView textView3 = headerBinding.paymentRequestDescriptionValue;
                ViewExtensionsKt.gone(textView3);
                TextView textView4 = headerBinding.paymentRequestDescriptionTitle;
                ViewExtensionsKt.gone(textView4);
            } else {
                TextView textView5 = headerBinding.paymentRequestDescriptionValue;
                ViewExtensionsKt.visible(textView5);
                TextView textView6 = headerBinding.paymentRequestDescriptionTitle;
                ViewExtensionsKt.visible(textView6);
                headerBinding.paymentRequestDescriptionValue.setText(FormatUtils.formatNote(paymentRequest.getNote()));
            }
        }
        // The status icon is drawn at the start of the status text; the other three positions get
        // no drawable.
        headerBinding.paymentRequestStatusValue.setCompoundDrawablesWithIntrinsicBounds(paymentRequest.getDrawableByStatus(headerBinding.paymentRequestStatusValue.getContext()), null, null, null);
        bindSigners(paymentRequest, arrayList);
        // Saved requests lose the add-attachment box, the favorites checkbox and the note editor;
        // this overrides the checkbox visibility chosen earlier in bind.
        if (!Intrinsics.areEqual(paymentRequest.getStatus().getValue(), Status.NOT_SAVED.getValue())) {
            FrameLayout frameLayout3 = headerBinding.paymentRequestAddAttachmentContainer;
            ViewExtensionsKt.gone(frameLayout3);
            CheckBox checkBox3 = headerBinding.addDestinationDepositsToFavorites;
            ViewExtensionsKt.gone(checkBox3);
            KilidEditText kilidEditText = headerBinding.paymentRequestNoteValue;
            ViewExtensionsKt.gone(kilidEditText);
        } else {
            KilidEditText kilidEditText2 = headerBinding.paymentRequestNoteValue;
            ViewExtensionsKt.visible(kilidEditText2);
            // For drafts the read-only attachment container is hidden again, so the attachment
            // appears only in the add-attachment box.
            FrameLayout frameLayout4 = headerBinding.paymentRequestAttachmentContainer;
            ViewExtensionsKt.gone(frameLayout4);
            FrameLayout frameLayout5 = headerBinding.paymentRequestAddAttachmentContainer;
            ViewExtensionsKt.visible(frameLayout5);
            // Same three-way choice as above, but drawn into the add-attachment image; the delete
            // action is not shown from this branch.
            if (paymentRequest.getAttachmentUri() != null) {
                Picasso imageLoader2 = this.imageLoader;
                File file2 = new File(paymentRequest.getAttachmentUri());
                imageLoader2.invalidate(file2);
                imageLoader2.load(file2).into(headerBinding.paymentRequestAddAttachment);
            } else if (!TextUtils.isEmpty(paymentRequest.getAttachment()) && !paymentRequest.isChangeAttachment()) {
                ImageView imageView3 = headerBinding.paymentRequestAddAttachment;
                loadAttachmentDelayed(paymentRequest, imageView3);
            } else {
                headerBinding.paymentRequestAddAttachment.setImageDrawable(DrawableCompatHelper.getTintedDrawable(this.itemView.getContext(), DrawableResources.ic_attach_file_black_28dp, R.color.attachment_icon_tint));
            }
        }
        // Each later tap on the checkbox writes straight into the request bound here.
        headerBinding.addDestinationDepositsToFavorites.setOnCheckedChangeListener((compoundButton, z) -> paymentRequest.setAddToFavorites(z));
        TextView textView7 = headerBinding.paymentRequestNoteValue;
        // A new watcher is added on every bind, and the watcher from the previous bind is removed
        // at the start of bind.
        this.noteTextWatcher = new NoteTextWatcher(paymentRequest);
        textView7.addTextChangedListener(this.noteTextWatcher);
        // The warning shows only when the config enables it, detail is present, and the status
        // value is DONE, SUCCESS or IN_PROGRESS; a request with detail but any other status keeps
        // it hidden.
        if (!AppConfig.getInstance().isPayaWarningEnabled() || paymentRequest.getDetail() == null || (!Intrinsics.areEqual(paymentRequest.getStatus().getValue(), Status.DONE.getValue()) && !Intrinsics.areEqual(paymentRequest.getStatus().getValue(), Status.SUCCESS.getValue()) && !Intrinsics.areEqual(paymentRequest.getStatus().getValue(), Status.IN_PROGRESS.getValue()))) {
            TextView textView8 = headerBinding.payaWarning;
            ViewExtensionsKt.gone(textView8);
        } else {
            TextView textView9 = headerBinding.payaWarning;
            ViewExtensionsKt.visible(textView9);
        }
        // With detail present each state gets a button and badge only for a nonzero count; for
        // example wait 3 and success 0 shows the waiting button with badge "3" and hides the
        // success button.
        if (paymentRequest.getDetail() != null) {
            ConstraintLayout constraintLayout = headerBinding.detailsContainer;
            ViewExtensionsKt.visible(constraintLayout);
            HorizontalScrollView horizontalScrollView = headerBinding.scrollButton;
            ViewExtensionsKt.visible(horizontalScrollView);
            PaymentRequestDetails detail = paymentRequest.getDetail();
            // checkNotNull throws if getDetail returns null on this later call; the value is read
            // again before each count.
            Intrinsics.checkNotNull(detail);
            if (detail.getWait() != 0) {
                Button button = headerBinding.waitingButton;
                ViewExtensionsKt.visible(button);
                FrameLayout frameLayout6 = headerBinding.waitingBadge;
                ViewExtensionsKt.visible(frameLayout6);
                TextView textView10 = headerBinding.waitingBadgeText;
                PaymentRequestDetails detail2 = paymentRequest.getDetail();
                Intrinsics.checkNotNull(detail2);
                textView10.setText(String.valueOf(detail2.getWait()));
            } else {
                Button button2 = headerBinding.waitingButton;
                ViewExtensionsKt.gone(button2);
                FrameLayout frameLayout7 = headerBinding.waitingBadge;
                ViewExtensionsKt.gone(frameLayout7);
            }
            PaymentRequestDetails detail3 = paymentRequest.getDetail();
            Intrinsics.checkNotNull(detail3);
            if (detail3.getSuccess() != 0) {
                Button button3 = headerBinding.successButton;
                ViewExtensionsKt.visible(button3);
                FrameLayout frameLayout8 = headerBinding.successBadge;
                ViewExtensionsKt.visible(frameLayout8);
                TextView textView11 = headerBinding.successBadgeText;
                PaymentRequestDetails detail4 = paymentRequest.getDetail();
                Intrinsics.checkNotNull(detail4);
                textView11.setText(String.valueOf(detail4.getSuccess()));
            } else {
                Button button4 = headerBinding.successButton;
                ViewExtensionsKt.gone(button4);
                FrameLayout frameLayout9 = headerBinding.successBadge;
                ViewExtensionsKt.gone(frameLayout9);
            }
            PaymentRequestDetails detail5 = paymentRequest.getDetail();
            Intrinsics.checkNotNull(detail5);
            if (detail5.getFailure() != 0) {
                Button button5 = headerBinding.failButton;
                ViewExtensionsKt.visible(button5);
                FrameLayout frameLayout10 = headerBinding.failBadge;
                ViewExtensionsKt.visible(frameLayout10);
                TextView textView12 = headerBinding.failBadgeText;
                PaymentRequestDetails detail6 = paymentRequest.getDetail();
                Intrinsics.checkNotNull(detail6);
                textView12.setText(String.valueOf(detail6.getFailure()));
            } else {
                Button button6 = headerBinding.failButton;
                ViewExtensionsKt.gone(button6);
                FrameLayout frameLayout11 = headerBinding.failBadge;
                ViewExtensionsKt.gone(frameLayout11);
            }
            PaymentRequestDetails detail7 = paymentRequest.getDetail();
            Intrinsics.checkNotNull(detail7);
            if (detail7.getProcessing() != 0) {
                Button button7 = headerBinding.processingButton;
                ViewExtensionsKt.visible(button7);
                FrameLayout frameLayout12 = headerBinding.processingBadge;
                ViewExtensionsKt.visible(frameLayout12);
                TextView textView13 = headerBinding.processingBadgeText;
                PaymentRequestDetails detail8 = paymentRequest.getDetail();
                Intrinsics.checkNotNull(detail8);
                textView13.setText(String.valueOf(detail8.getProcessing()));
            } else {
                Button button8 = headerBinding.processingButton;
                ViewExtensionsKt.gone(button8);
                FrameLayout frameLayout13 = headerBinding.processingBadge;
                ViewExtensionsKt.gone(frameLayout13);
            }
            PaymentRequestDetails detail9 = paymentRequest.getDetail();
            Intrinsics.checkNotNull(detail9);
            if (detail9.getOngoing() != 0) {
                Button button9 = headerBinding.ongoingButton;
                ViewExtensionsKt.visible(button9);
                FrameLayout frameLayout14 = headerBinding.ongoingBadge;
                ViewExtensionsKt.visible(frameLayout14);
                TextView textView14 = headerBinding.ongoingBadgeText;
                PaymentRequestDetails detail10 = paymentRequest.getDetail();
                Intrinsics.checkNotNull(detail10);
                textView14.setText(String.valueOf(detail10.getOngoing()));
            } else {
                Button button10 = headerBinding.ongoingButton;
                ViewExtensionsKt.gone(button10);
                FrameLayout frameLayout15 = headerBinding.ongoingBadge;
                ViewExtensionsKt.gone(frameLayout15);
            }
        } else {
            ConstraintLayout constraintLayout2 = headerBinding.detailsContainer;
            ViewExtensionsKt.gone(constraintLayout2);
            HorizontalScrollView horizontalScrollView2 = headerBinding.scrollButton;
            ViewExtensionsKt.gone(horizontalScrollView2);
        }
        // A single destination hides the ready count and also the details and state strip,
        // overriding the detail branch above; for instance one destination with detail present
        // still ends with both hidden.
        if (paymentRequest.getDestinationCount() > 1) {
            LinearLayout linearLayout5 = headerBinding.readyCountContainer;
            ViewExtensionsKt.visible(linearLayout5);
            headerBinding.readyCountValue.setText(String.valueOf(paymentRequest.getDestinationCount()));
        } else {
            LinearLayout linearLayout6 = headerBinding.readyCountContainer;
            ViewExtensionsKt.gone(linearLayout6);
            ConstraintLayout constraintLayout3 = headerBinding.detailsContainer;
            ViewExtensionsKt.gone(constraintLayout3);
            HorizontalScrollView horizontalScrollView3 = headerBinding.scrollButton;
            ViewExtensionsKt.gone(horizontalScrollView3);
        }
        // hide the saved section when neither description nor attachment is shown
        if (headerBinding.paymentRequestDescriptionValue.getVisibility() != View.GONE || headerBinding.paymentRequestAttachmentContainer.getVisibility() != View.GONE) {
            // The check reads visibilities set earlier in this method, so it must stay after the
            // note and attachment steps; for a draft both views were hidden, so the saved section
            // is always hidden for drafts.
            LinearLayout linearLayout7 = headerBinding.savedContainer;
            ViewExtensionsKt.visible(linearLayout7);
        } else {
            LinearLayout linearLayout8 = headerBinding.savedContainer;
            ViewExtensionsKt.gone(linearLayout8);
        }
        // Handlers are set again on every bind; the attachment and copy handlers read this.request
        // when clicked, not a value captured here.
        headerBinding.paymentRequestAddAttachment.setOnClickListener(view -> openAttachment());
        headerBinding.paymentRequestAttachmentContainer.setOnClickListener(view2 -> openAttachmentPreview());
        headerBinding.paymentRequestAttachmentDeleteAction.setOnClickListener(view3 -> deleteAttachment());
        headerBinding.paymentRequestSourceValue.setOnClickListener(view4 -> copyAccountNumber());
        headerBinding.successButton.setOnClickListener(view5 -> toggleSuccess());
        headerBinding.failButton.setOnClickListener(view6 -> toggleFail());
        headerBinding.waitingButton.setOnClickListener(view7 -> toggleWaiting());
        headerBinding.ongoingButton.setOnClickListener(view8 -> toggleOngoing());
        headerBinding.processingButton.setOnClickListener(view9 -> toggleProcessing());
        // A tap anywhere on the signer section sends the adapter's current selection.
        headerBinding.signerPart.setOnClickListener(view10 -> submitSelection());
    }

    public final void bindSigners(PaymentRequest paymentRequest, ArrayList arrayList) {
        // Signers are refreshed only for saved requests with a non-null list; otherwise the
        // adapter keeps the data from the last call.
        if (!Intrinsics.areEqual(paymentRequest.getStatus().getValue(), Status.NOT_SAVED.getValue()) && arrayList != null) {
            this.adapter.setSigners(paymentRequest.getSigners(), arrayList, paymentRequest.getCeremonies());
            // A full refresh, since setSigners may replace every row.
            this.adapter.notifyDataSetChanged();
        }
    }

    public final void loadAttachmentDelayed(PaymentRequest paymentRequest, ImageView imageView) {
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one; the load starts 500 ms later, after which getWidth reflects any layout that has
        // happened, while it is 0 for a view not yet laid out.
        new Handler().postDelayed(() -> loadAttachmentThumbnail(paymentRequest, imageView), 500L);
    }

    private void loadAttachmentThumbnail(PaymentRequest paymentRequest, ImageView placeHolder) {
        // The URL is built from the account, the request and the user's national id; the image
        // view's current width is passed as the size, and the callback carries the request so a
        // stale error can be ignored.
        FormatUtils.loadImage(FormatUtils.buildAttachmentUrl(this.account, paymentRequest, UserInfo.getNationalId()), placeHolder, new ImageLoadCallback(paymentRequest, PaymentRequestViewHolder.this), placeHolder.getWidth());
    }

    /**
     * Does nothing before the first bind; otherwise a request without an attachment asks the
     * listener to pick one, a local file opens in the local viewer, and anything else opens the
     * server image by URL.
     */
    public final void openAttachment() {
        PaymentRequest paymentRequest = this.request;
        if (paymentRequest == null) {
            return;
        }
        if (paymentRequest.getNoAttachment()) {
            this.listener.onAttachmentOpen();
        } else if (paymentRequest.getAttachmentUri() != null) {
            ImageViewerActivity.Launcher launcher = ImageViewerActivity.Launcher;
            Context context = this.itemView.getContext();
            launcher.openLocalImage(context, paymentRequest.getAttachmentUri());
        } else {
            ImageViewerActivity.Launcher launcher2 = ImageViewerActivity.Launcher;
            Context context2 = this.itemView.getContext();
            launcher2.openRemoteImage(context2, FormatUtils.buildAttachmentUrl(this.account, this.request, UserInfo.getNationalId()));
        }
    }

    public final void openAttachmentPreview() {
        String str = null;
        // A local file of the stored request is previewed from disk; every other case builds the
        // server URL from the stored request.
        if ((this.request != null ? this.request.getAttachmentUri() : null) != null) {
            ImageViewerActivity.Launcher launcher = ImageViewerActivity.Launcher;
            Context context = this.itemView.getContext();
            PaymentRequest paymentRequest = this.request;
            launcher.openLocalImage(context, paymentRequest != null ? paymentRequest.getAttachmentUri() : str);
            return;
        }
        ImageViewerActivity.Launcher launcher2 = ImageViewerActivity.Launcher;
        Context context2 = this.itemView.getContext();
        launcher2.openRemoteImage(context2, FormatUtils.buildAttachmentUrl(this.account, this.request, UserInfo.getNationalId()));
    }

    /**
     * Hides the delete action, tells the listener, and resets the add-attachment image to the
     * plain icon; the request itself is not changed here.
     */
    public final void deleteAttachment() {
        ImageView imageView = this.binding.paymentRequestAttachmentDeleteAction;
        ViewExtensionsKt.gone(imageView);
        this.listener.onDeleteAttachment();
        this.binding.paymentRequestAddAttachment.setImageDrawable(DrawableCompatHelper.getTintedDrawable(this.itemView.getContext(), DrawableResources.ic_attach_file_black_28dp, R.color.attachment_icon_tint));
    }

    public final void copyAccountNumber() {
        Context context = this.itemView.getContext();
        PaymentRequest paymentRequest = this.request;
        // Copies the stored request's source, or null before any bind, and shows the
        // account-number success message resource.
        FormatUtils.copyToClipboard(context, paymentRequest != null ? paymentRequest.getSource() : null, StringResourceIds.account_number_copy_success);
    }

    public final void submitSelection() {
        // Sends the adapter's lists as they are at the moment of the tap.
        this.listener.onSubmit(this.adapter.getSigners(), this.adapter.getSignerOptions(), this.adapter.getCeremonies());
    }

    private final void hideDestinationProgressBar() {
        ProgressBar progressBar = this.binding.paymentDestinationProgressBar;
        // invisible keeps the bar's layout space, unlike gone, so surrounding views do not shift.
        ViewExtensionsKt.invisible(progressBar);
    }

    /**
     * Static accessor that lets code outside the holder reach its binding.
     */
    public static final HeaderBinding getBinding(PaymentRequestViewHolder holder) {
        return holder.binding;
    }

    public static final void hideProgress(PaymentRequestViewHolder holder) {
        // Lets outside code hide the destination progress bar through the private method.
        holder.hideDestinationProgressBar();
    }

    /** Keeps the request's note in step with what the user types in the note field. */
    static final class NoteTextWatcher implements TextWatcher {
        /**
         * The request this watcher writes to; a watcher never switches requests, which is why bind
         * replaces it.
         */
        private final PaymentRequest paymentRequest;

        NoteTextWatcher(PaymentRequest paymentRequest) {
            this.paymentRequest = paymentRequest;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every edit replaces the whole note with the field's full current text, so clearing
            // the field stores an empty string, not null.
            paymentRequest.setNote(s.toString());
        }
    }

    /**
     * Result of the attachment thumbnail: a thumbnail that cannot be loaded is replaced by the
     * plain attach icon.
     */
    static final class ImageLoadCallback implements IntegerCallback<Object> {
        private final PaymentRequest paymentRequest;
        /**
         * Holder to check and update when the load fails.
         */
        private final PaymentRequestViewHolder holder;

        ImageLoadCallback(PaymentRequest paymentRequest, PaymentRequestViewHolder holder) {
            this.paymentRequest = paymentRequest;
            this.holder = holder;
        }

        @Override
        public void onSuccess(Object result) {
        }

        @Override
        public void onError(ResponseError error) {
            // Reference comparison: if the holder was rebound to another request during the load,
            // the failure is ignored so the new row keeps its own image.
            if (holder.request == paymentRequest) {
                holder.binding.paymentRequestAddAttachment.setImageDrawable(DrawableCompatHelper.getTintedDrawable(holder.itemView.getContext(), DrawableResources.ic_attach_file_black_28dp, R.color.attachment_icon_tint));
            }
        }
    }

    /** The header holder PaymentDestinationsAdapter creates for row 0. */
    public static PaymentRequestViewHolder getInstance(HeaderBinding headerBinding, PaymentRequestListener listener, Account account) {
        // Same as calling the constructor with these three arguments.
        return new PaymentRequestViewHolder(headerBinding, listener, account);
    }

    /**
     * Holds no state; the DefaultConstructorMarker overload only delegates to the no-argument
     * constructor.
     */
    public static final class Companion {
        public Companion() {
        }
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
