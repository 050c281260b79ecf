/*
 * Binds the payment request details layout into one object. inflate builds the tree, bind finds
 * twenty-five required views under the CoordinatorLayout root in a fixed order, and the private
 * constructor stores them together with the root. The views run from the toolbar items (back,
 * title, account text), through a refresh layout and a list, to eighteen MaterialButton actions,
 * each in its own field. Every button is required, so removing any one of them from the layout
 * makes bind throw, whether or not the screen ever shows it.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for {@code res/layout/fragment_payment_request_details.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 *
 * The screen's actions are one button each in register_payment_container; the screen shows those
 * the request allows now.
 */
public final class FragmentPaymentRequestDetailsBinding implements ViewBinding {
    /**
     * Root of the tree. bind casts the given view to CoordinatorLayout only after all twenty-five
     * lookups have succeeded.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * From R.id.toolbar_payment_request_details. Ids in this layout use underscores while the
     * fields use camel case, so use bind to map field names to ids when searching.
     */
    @NonNull
    public final LinearLayout toolbarPaymentRequestDetails;

    /**
     * ImageView under R.id.back. bind throws ClassCastException if the layout uses another view
     * type at that id.
     */
    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView title;

    /**
     * From R.id.register_payment_request_toolbar_src_account and cast to TextView.
     */
    @NonNull
    public final TextView registerPaymentRequestToolbarSrcAccount;

    /**
     * This SwipeRefreshLayout and the RecyclerView below are looked up independently, and bind
     * does not check how they are nested.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final RecyclerView paymentRequestContainer;

    /**
     * LinearLayout under R.id.register_payment_container. The buttons below are found by searching
     * the whole tree from the root, not this container, so moving a button out of it does not
     * affect bind.
     */
    @NonNull
    public final LinearLayout registerPaymentContainer;

    /**
     * The first of eighteen MaterialButton fields, all required. A GONE or INVISIBLE button is
     * still found by the lookup, so hiding one at runtime is fine, but deleting it from the layout
     * is not.
     */
    @NonNull
    public final MaterialButton addPaymentRequest;

    @NonNull
    public final MaterialButton addRow;

    @NonNull
    public final MaterialButton editRow;

    @NonNull
    public final MaterialButton ceremoniesAction;

    @NonNull
    public final MaterialButton signAction;

    /**
     * Bound from R.id.unSign_action, the only action id here with a capital letter.
     */
    @NonNull
    public final MaterialButton unSignAction;

    @NonNull
    public final MaterialButton payAction;

    /**
     * Pay, instant pay and retry each come as a plain button plus an Otp variant: six separate
     * fields with six separate ids.
     */
    @NonNull
    public final MaterialButton payOtpAction;

    @NonNull
    public final MaterialButton instantPay;

    @NonNull
    public final MaterialButton instantPayOtp;

    @NonNull
    public final MaterialButton retryAction;

    @NonNull
    public final MaterialButton retryOtpAction;

    @NonNull
    public final MaterialButton inquiryAction;

    @NonNull
    public final MaterialButton shareAction;

    @NonNull
    public final MaterialButton cloneAction;

    @NonNull
    public final MaterialButton archiveAction;

    @NonNull
    public final MaterialButton deleteAction;

    /**
     * The last lookup in bind. If only this button is absent, every earlier lookup still runs
     * before the throw.
     */
    @NonNull
    public final MaterialButton addComment;

    /**
     * Private constructor with twenty-six parameters. Their order matches the field order and the
     * lookup order in bind, so adding a view means changing all three together.
     */
    private FragmentPaymentRequestDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout toolbarPaymentRequestDetails, @NonNull ImageView back, @NonNull TextView title, @NonNull TextView registerPaymentRequestToolbarSrcAccount, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView paymentRequestContainer, @NonNull LinearLayout registerPaymentContainer, @NonNull MaterialButton addPaymentRequest, @NonNull MaterialButton addRow, @NonNull MaterialButton editRow, @NonNull MaterialButton ceremoniesAction, @NonNull MaterialButton signAction, @NonNull MaterialButton unSignAction, @NonNull MaterialButton payAction, @NonNull MaterialButton payOtpAction, @NonNull MaterialButton instantPay, @NonNull MaterialButton instantPayOtp, @NonNull MaterialButton retryAction, @NonNull MaterialButton retryOtpAction, @NonNull MaterialButton inquiryAction, @NonNull MaterialButton shareAction, @NonNull MaterialButton cloneAction, @NonNull MaterialButton archiveAction, @NonNull MaterialButton deleteAction, @NonNull MaterialButton addComment) {
        this.rootView = rootView;
        this.toolbarPaymentRequestDetails = toolbarPaymentRequestDetails;
        this.back = back;
        this.title = title;
        this.registerPaymentRequestToolbarSrcAccount = registerPaymentRequestToolbarSrcAccount;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.paymentRequestContainer = paymentRequestContainer;
        this.registerPaymentContainer = registerPaymentContainer;
        this.addPaymentRequest = addPaymentRequest;
        this.addRow = addRow;
        this.editRow = editRow;
        this.ceremoniesAction = ceremoniesAction;
        this.signAction = signAction;
        this.unSignAction = unSignAction;
        this.payAction = payAction;
        this.payOtpAction = payOtpAction;
        this.instantPay = instantPay;
        this.instantPayOtp = instantPayOtp;
        this.retryAction = retryAction;
        this.retryOtpAction = retryOtpAction;
        this.inquiryAction = inquiryAction;
        this.shareAction = shareAction;
        this.cloneAction = cloneAction;
        this.archiveAction = archiveAction;
        this.deleteAction = deleteAction;
        this.addComment = addComment;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaymentRequestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaymentRequestDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Kept unattached so the inflater returns the new root, while passing parent lets it
        // supply layout params. parent must be non-null when attachToParent is true, because
        // addView is called on it.
        View root = inflater.inflate(R.layout.fragment_payment_request_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaymentRequestDetailsBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the id that returned null.
        int id;
        missingId: {
            id = R.id.toolbar_payment_request_details;
            LinearLayout toolbarPaymentRequestDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (toolbarPaymentRequestDetails == null) {
                break missingId;
            }
            id = R.id.back;
            ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.register_payment_request_toolbar_src_account;
            TextView registerPaymentRequestToolbarSrcAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (registerPaymentRequestToolbarSrcAccount == null) {
                break missingId;
            }
            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }
            id = R.id.payment_request_container;
            RecyclerView paymentRequestContainer = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (paymentRequestContainer == null) {
                break missingId;
            }
            id = R.id.register_payment_container;
            LinearLayout registerPaymentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (registerPaymentContainer == null) {
                break missingId;
            }
            // From here on every lookup is cast to MaterialButton, so any view under these ids
            // that is not a MaterialButton throws ClassCastException.
            id = R.id.add_payment_request;
            MaterialButton addPaymentRequest = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (addPaymentRequest == null) {
                break missingId;
            }
            id = R.id.add_row;
            MaterialButton addRow = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (addRow == null) {
                break missingId;
            }
            id = R.id.edit_row;
            MaterialButton editRow = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (editRow == null) {
                break missingId;
            }
            id = R.id.ceremonies_action;
            MaterialButton ceremoniesAction = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (ceremoniesAction == null) {
                break missingId;
            }
            id = R.id.sign_action;
            MaterialButton signAction = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (signAction == null) {
                break missingId;
            }
            id = R.id.unSign_action;
            MaterialButton unSignAction = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (unSignAction == null) {
                break missingId;
            }
            id = R.id.pay_action;
            MaterialButton payAction = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (payAction == null) {
                break missingId;
            }
            id = R.id.pay_otp_action;
            MaterialButton payOtpAction = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (payOtpAction == null) {
                break missingId;
            }
            id = R.id.instant_pay;
            MaterialButton instantPay = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (instantPay == null) {
                break missingId;
            }
            id = R.id.instant_pay_otp;
            MaterialButton instantPayOtp = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (instantPayOtp == null) {
                break missingId;
            }
            id = R.id.retry_action;
            MaterialButton retryAction = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (retryAction == null) {
                break missingId;
            }
            id = R.id.retry_otp_action;
            MaterialButton retryOtpAction = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (retryOtpAction == null) {
                break missingId;
            }
            id = R.id.inquiry_action;
            MaterialButton inquiryAction = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (inquiryAction == null) {
                break missingId;
            }
            id = R.id.share_action;
            MaterialButton shareAction = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (shareAction == null) {
                break missingId;
            }
            id = R.id.clone_action;
            MaterialButton cloneAction = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (cloneAction == null) {
                break missingId;
            }
            id = R.id.archive_action;
            MaterialButton archiveAction = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (archiveAction == null) {
                break missingId;
            }
            id = R.id.delete_action;
            MaterialButton deleteAction = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (deleteAction == null) {
                break missingId;
            }
            id = R.id.add_comment;
            MaterialButton addComment = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (addComment == null) {
                break missingId;
            }
            // Reached only when all twenty-five views were found. The CoordinatorLayout cast of
            // rootView is the last step that can fail.
            return new FragmentPaymentRequestDetailsBinding((CoordinatorLayout) rootView, toolbarPaymentRequestDetails, back, title, registerPaymentRequestToolbarSrcAccount, swipeRefreshLayout, paymentRequestContainer, registerPaymentContainer, addPaymentRequest, addRow, editRow, ceremoniesAction, signAction, unSignAction, payAction, payOtpAction, instantPay, instantPayOtp, retryAction, retryOtpAction, inquiryAction, shareAction, cloneAction, archiveAction, deleteAction, addComment);
        }
        // Example: if the layout lacked archive_action, id would be R.id.archive_action here and
        // the message would end with "package:id/archive_action". Later ids such as delete_action
        // are never tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
