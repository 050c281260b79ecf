/*
 * Holds direct references to every view of one payment-request list item, so an adapter can fill
 * and wire the item without repeated lookups. inflate builds the item's view tree from the layout
 * and hands its root to bind. bind finds each child by id, checks that it exists, casts it to its
 * widget type and passes them all to the private constructor. The root must be a MaterialCardView,
 * and every listed id must be present. The included indicator layout gets its own
 * IndicatorBinding, and the item has two parallel sets of action buttons, both of which bind
 * requires.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import unnamed.IndicatorBinding;

/**
 * View binding for {@code res/layout/payment_request_item.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class PaymentRequestItemBinding implements ViewBinding {
    /**
     * The item's outermost view, returned by getRoot; bind receives it as a plain View and casts
     * it only at the very end.
     */
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final LinearLayout itemLayout;

    /**
     * Not a single widget but the binding of the layout included under account_color_layout, so
     * its inner views are reached through it.
     */
    @NonNull
    public final IndicatorBinding accountColorLayout;

    /**
     * tvTitle and toField, tvDescription and description, tvDate and timeField, tvAmount and
     * amount, and imgStatus and statusIcon are distinct views under distinct ids, and bind
     * requires every one of them.
     */
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView toField;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView timeField;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView amount;

    @NonNull
    public final ImageView imgStatus;

    @NonNull
    public final ImageView statusIcon;

    /**
     * Typed as plain View, so any widget class under this id passes bind without a cast.
     */
    @NonNull
    public final View divider;

    /**
     * bind casts this to LinearLayout, so the layout must put a LinearLayout or a subclass of it
     * under this id.
     */
    @NonNull
    public final LinearLayout actionButtonsParent;

    /**
     * First of the btn-prefixed action buttons; this set is looked up in full before the
     * Button-suffixed set below.
     */
    @NonNull
    public final MaterialButton btnSign;

    @NonNull
    public final MaterialButton btnUnsign;

    @NonNull
    public final MaterialButton btnPay;

    @NonNull
    public final MaterialButton btnPayOtp;

    @NonNull
    public final MaterialButton btnClone;

    @NonNull
    public final MaterialButton btnShare;

    @NonNull
    public final MaterialButton btnArchive;

    @NonNull
    public final MaterialButton btnRetry;

    @NonNull
    public final MaterialButton btnInquiry;

    @NonNull
    public final MaterialButton btnDelete;

    /**
     * Start of the Button-suffixed set, which mirrors the btn set and adds retryOtpButton and
     * detailsButton, which have no btn-prefixed twin.
     */
    @NonNull
    public final MaterialButton signButton;

    @NonNull
    public final MaterialButton unsignButton;

    @NonNull
    public final MaterialButton payButton;

    @NonNull
    public final MaterialButton payOtpButton;

    @NonNull
    public final MaterialButton cloneButton;

    @NonNull
    public final MaterialButton shareButton;

    @NonNull
    public final MaterialButton archiveButton;

    @NonNull
    public final MaterialButton retryButton;

    @NonNull
    public final MaterialButton retryOtpButton;

    @NonNull
    public final MaterialButton inquiryButton;

    @NonNull
    public final MaterialButton deleteButton;

    @NonNull
    public final MaterialButton detailsButton;

    /**
     * Private, so bind is the only way to get an instance, and every field is non-null whenever
     * one exists.
     */
    private PaymentRequestItemBinding(@NonNull MaterialCardView rootView, @NonNull LinearLayout itemLayout, @NonNull IndicatorBinding accountColorLayout, @NonNull TextView tvTitle, @NonNull TextView toField, @NonNull TextView tvDescription, @NonNull TextView description, @NonNull TextView tvDate, @NonNull TextView timeField, @NonNull TextView tvAmount, @NonNull TextView amount, @NonNull ImageView imgStatus, @NonNull ImageView statusIcon, @NonNull View divider, @NonNull LinearLayout actionButtonsParent, @NonNull MaterialButton btnSign, @NonNull MaterialButton btnUnsign, @NonNull MaterialButton btnPay, @NonNull MaterialButton btnPayOtp, @NonNull MaterialButton btnClone, @NonNull MaterialButton btnShare, @NonNull MaterialButton btnArchive, @NonNull MaterialButton btnRetry, @NonNull MaterialButton btnInquiry, @NonNull MaterialButton btnDelete, @NonNull MaterialButton signButton, @NonNull MaterialButton unsignButton, @NonNull MaterialButton payButton, @NonNull MaterialButton payOtpButton, @NonNull MaterialButton cloneButton, @NonNull MaterialButton shareButton, @NonNull MaterialButton archiveButton, @NonNull MaterialButton retryButton, @NonNull MaterialButton retryOtpButton, @NonNull MaterialButton inquiryButton, @NonNull MaterialButton deleteButton, @NonNull MaterialButton detailsButton) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
        this.accountColorLayout = accountColorLayout;
        this.tvTitle = tvTitle;
        this.toField = toField;
        this.tvDescription = tvDescription;
        this.description = description;
        this.tvDate = tvDate;
        this.timeField = timeField;
        this.tvAmount = tvAmount;
        this.amount = amount;
        this.imgStatus = imgStatus;
        this.statusIcon = statusIcon;
        this.divider = divider;
        this.actionButtonsParent = actionButtonsParent;
        this.btnSign = btnSign;
        this.btnUnsign = btnUnsign;
        this.btnPay = btnPay;
        this.btnPayOtp = btnPayOtp;
        this.btnClone = btnClone;
        this.btnShare = btnShare;
        this.btnArchive = btnArchive;
        this.btnRetry = btnRetry;
        this.btnInquiry = btnInquiry;
        this.btnDelete = btnDelete;
        this.signButton = signButton;
        this.unsignButton = unsignButton;
        this.payButton = payButton;
        this.payOtpButton = payOtpButton;
        this.cloneButton = cloneButton;
        this.shareButton = shareButton;
        this.archiveButton = archiveButton;
        this.retryButton = retryButton;
        this.retryOtpButton = retryOtpButton;
        this.inquiryButton = inquiryButton;
        this.deleteButton = deleteButton;
        this.detailsButton = detailsButton;
    }

    /**
     * Narrows ViewBinding's View return type to MaterialCardView, so callers get the card without
     * a cast.
     */
    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the inflater has nothing to resolve the root's XML layout
     * parameters against and drops them.
     */
    @NonNull
    public static PaymentRequestItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentRequestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates unattached, with parent used only as the source of layout parameters.
        // With attachToRoot true the inflater would return the parent instead of the item's root.
        // Attaching is therefore done next by hand.
        View root = inflater.inflate(R.layout.payment_request_item, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; parent must be non-null then.
            parent.addView(root);
        }
        // Both branches bind the item's own root, so attaching does not change which views bind
        // finds.
        return bind(root);
    }

    @NonNull
    public static PaymentRequestItemBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup, so after a break it still names the view that was
        // missing.
        int id;
        // Every null check breaks out of this labelled block to the error path below. The block
        // ends in a return, so it can only be left through the return or a break.
        missingId: {
            id = R.id.itemLayout;
            // findChildViewById searches the root's descendants. A view that has the right id but
            // the wrong class fails the cast with ClassCastException, not with the missing-view
            // error.
            LinearLayout itemLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (itemLayout == null) {
                break missingId;
            }
            id = R.id.account_color_layout;
            // Looked up as a plain View because it is wrapped by IndicatorBinding rather than cast
            // to a widget.
            View accountColorLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (accountColorLayoutView == null) {
                break missingId;
            }
            // Bound at once, before the remaining lookups, so anything IndicatorBinding.bind
            // throws surfaces ahead of a missing tvTitle or any later view.
            IndicatorBinding accountColorLayout = IndicatorBinding.bind(accountColorLayoutView);
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.toField;
            TextView toField = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (toField == null) {
                break missingId;
            }
            id = R.id.tvDescription;
            TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.description;
            TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.tvDate;
            TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }
            id = R.id.timeField;
            TextView timeField = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeField == null) {
                break missingId;
            }
            id = R.id.tvAmount;
            TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }
            id = R.id.amount;
            TextView amount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }
            id = R.id.imgStatus;
            ImageView imgStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgStatus == null) {
                break missingId;
            }
            id = R.id.statusIcon;
            ImageView statusIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.actionButtonsParent;
            LinearLayout actionButtonsParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (actionButtonsParent == null) {
                break missingId;
            }
            // Worked case: if btnPay is absent, the error names btnPay, and btnPayOtp and every
            // view after it are never looked up.
            id = R.id.btnSign;
            MaterialButton btnSign = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnSign == null) {
                break missingId;
            }
            id = R.id.btnUnsign;
            MaterialButton btnUnsign = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnUnsign == null) {
                break missingId;
            }
            id = R.id.btnPay;
            MaterialButton btnPay = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnPay == null) {
                break missingId;
            }
            id = R.id.btnPayOtp;
            MaterialButton btnPayOtp = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnPayOtp == null) {
                break missingId;
            }
            id = R.id.btnClone;
            MaterialButton btnClone = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnClone == null) {
                break missingId;
            }
            id = R.id.btnShare;
            MaterialButton btnShare = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }
            id = R.id.btnArchive;
            MaterialButton btnArchive = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnArchive == null) {
                break missingId;
            }
            id = R.id.btnRetry;
            MaterialButton btnRetry = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }
            id = R.id.btnInquiry;
            MaterialButton btnInquiry = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnInquiry == null) {
                break missingId;
            }
            id = R.id.btnDelete;
            MaterialButton btnDelete = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }
            id = R.id.signButton;
            MaterialButton signButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (signButton == null) {
                break missingId;
            }
            id = R.id.unsignButton;
            MaterialButton unsignButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (unsignButton == null) {
                break missingId;
            }
            id = R.id.payButton;
            MaterialButton payButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (payButton == null) {
                break missingId;
            }
            id = R.id.payOtpButton;
            MaterialButton payOtpButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (payOtpButton == null) {
                break missingId;
            }
            id = R.id.cloneButton;
            MaterialButton cloneButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (cloneButton == null) {
                break missingId;
            }
            id = R.id.shareButton;
            MaterialButton shareButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }
            id = R.id.archiveButton;
            MaterialButton archiveButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (archiveButton == null) {
                break missingId;
            }
            id = R.id.retryButton;
            MaterialButton retryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }
            // retryOtpButton has no btn-prefixed twin; a layout without it makes every bind fail.
            id = R.id.retryOtpButton;
            MaterialButton retryOtpButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (retryOtpButton == null) {
                break missingId;
            }
            id = R.id.inquiryButton;
            MaterialButton inquiryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (inquiryButton == null) {
                break missingId;
            }
            id = R.id.deleteButton;
            MaterialButton deleteButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }
            // Last lookup; an instance is built only after this one succeeds.
            id = R.id.detailsButton;
            MaterialButton detailsButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (detailsButton == null) {
                break missingId;
            }
            // rootView is cast only after all children are found, so a root that is not a
            // MaterialCardView fails with ClassCastException only once every child id has passed.
            return new PaymentRequestItemBinding((MaterialCardView) rootView, itemLayout, accountColorLayout, tvTitle, toField, tvDescription, description, tvDate, timeField, tvAmount, amount, imgStatus, statusIcon, divider, actionButtonsParent, btnSign, btnUnsign, btnPay, btnPayOtp, btnClone, btnShare, btnArchive, btnRetry, btnInquiry, btnDelete, signButton, unsignButton, payButton, payOtpButton, cloneButton, shareButton, archiveButton, retryButton, retryOtpButton, inquiryButton, deleteButton, detailsButton);
        }
        // getResourceName returns the full package:type/entry form of the id left in id, for
        // example the app package followed by :id/btnPay.
        String missingId = rootView.getResources().getResourceName(id);
        // Raised as NullPointerException with that name appended, so the crash message points at
        // the layout id rather than at a later null dereference.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
