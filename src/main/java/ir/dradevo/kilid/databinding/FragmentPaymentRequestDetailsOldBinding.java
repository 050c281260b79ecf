/*
 * Binds the fragment_payment_request_details_old layout to typed, final fields. These cover a
 * toolbar row with a back image and two texts, a SwipeRefreshLayout, two RecyclerViews, a
 * ToggleSwitch, a register container and nine MaterialButtons, all under a CoordinatorLayout root.
 * inflate creates the tree and hands the root to bind. bind checks the eighteen children one after
 * another and passes them to the private constructor in the same order. There are no optional
 * views: a layout without any one of them fails in bind, naming the first absent ID.
 */
package ir.dradevo.kilid.databinding;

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
import ir.dradevo.kilid.R;
import unnamed.ToggleSwitch;

/**
 * View binding for {@code res/layout/fragment_payment_request_details_old.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 *
 * historyFilter switches the history list between every entry and the comments only.
 */
public final class FragmentPaymentRequestDetailsOldBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * Looked up under toolbar_payment_request_details_old. Its snake-case IDs map to camel-case
     * fields, as for several views below.
     */
    @NonNull
    public final LinearLayout toolbarPaymentRequestDetailsOld;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView registerPaymentRequestToolbarSrcAccount;

    /**
     * Looked up under the ID swipeRefreshLayout, which is already camel case, so the field and the
     * ID share a name.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Bound from payment_request_container. The field is a RecyclerView, not a container layout,
     * despite its name.
     */
    @NonNull
    public final RecyclerView paymentRequestContainer;

    /**
     * Declared with the ToggleSwitch type, and bind casts the found view to it. A view of another
     * class under historyFilter throws ClassCastException.
     */
    @NonNull
    public final ToggleSwitch historyFilter;

    @NonNull
    public final RecyclerView historyList;

    /**
     * Bound from register_payment_container as a LinearLayout. The nine buttons are separate
     * fields, not reached through this one.
     */
    @NonNull
    public final LinearLayout registerPaymentContainer;

    /**
     * First of nine required MaterialButtons. Any of them removed from the layout stops bind.
     * Hiding one does not, because the lookup finds views whatever their visibility.
     */
    @NonNull
    public final MaterialButton addPaymentRequest;

    @NonNull
    public final MaterialButton editRow;

    @NonNull
    public final MaterialButton ceremoniesAction;

    @NonNull
    public final MaterialButton signAction;

    @NonNull
    public final MaterialButton payAction;

    @NonNull
    public final MaterialButton payOtpAction;

    @NonNull
    public final MaterialButton btnReject;

    @NonNull
    public final MaterialButton shareAction;

    @NonNull
    public final MaterialButton addComment;

    /**
     * Nineteen arguments in lookup order. The nine MaterialButtons share a type, so swapping two
     * of them would compile and bind each field to the other's view.
     */
    private FragmentPaymentRequestDetailsOldBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout toolbarPaymentRequestDetailsOld, @NonNull ImageView back, @NonNull TextView title, @NonNull TextView registerPaymentRequestToolbarSrcAccount, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView paymentRequestContainer, @NonNull ToggleSwitch historyFilter, @NonNull RecyclerView historyList, @NonNull LinearLayout registerPaymentContainer, @NonNull MaterialButton addPaymentRequest, @NonNull MaterialButton editRow, @NonNull MaterialButton ceremoniesAction, @NonNull MaterialButton signAction, @NonNull MaterialButton payAction, @NonNull MaterialButton payOtpAction, @NonNull MaterialButton btnReject, @NonNull MaterialButton shareAction, @NonNull MaterialButton addComment) {
        this.rootView = rootView;
        this.toolbarPaymentRequestDetailsOld = toolbarPaymentRequestDetailsOld;
        this.back = back;
        this.title = title;
        this.registerPaymentRequestToolbarSrcAccount = registerPaymentRequestToolbarSrcAccount;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.paymentRequestContainer = paymentRequestContainer;
        this.historyFilter = historyFilter;
        this.historyList = historyList;
        this.registerPaymentContainer = registerPaymentContainer;
        this.addPaymentRequest = addPaymentRequest;
        this.editRow = editRow;
        this.ceremoniesAction = ceremoniesAction;
        this.signAction = signAction;
        this.payAction = payAction;
        this.payOtpAction = payOtpAction;
        this.btnReject = btnReject;
        this.shareAction = shareAction;
        this.addComment = addComment;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaymentRequestDetailsOldBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent with no attaching, so the root has no parent-built layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaymentRequestDetailsOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is kept false so this returns the layout's root, which bind then casts to
        // CoordinatorLayout. When attachToParent is true, the root is added below, and parent must
        // not be null.
        View root = inflater.inflate(R.layout.fragment_payment_request_details_old, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaymentRequestDetailsOldBinding bind(@NonNull View rootView) {
        // Always the ID of the lookup in progress. After a break it names the missing view used in
        // the message.
        int id;
        // Eighteen lookups run in declaration order. The first null leaves the block, and the rest
        // are skipped. A layout missing both title and add_comment reports title only.
        missingId: {
            id = R.id.toolbar_payment_request_details_old;
            // findChildViewById searches beneath rootView. A found view of the wrong class throws
            // ClassCastException here instead of the missing-view error.
            LinearLayout toolbarPaymentRequestDetailsOld = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (toolbarPaymentRequestDetailsOld == null) {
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
            id = R.id.historyFilter;
            // A match that is not a ToggleSwitch throws ClassCastException rather than breaking
            // out.
            ToggleSwitch historyFilter = (ToggleSwitch) ViewBindings.findChildViewById(rootView, id);
            if (historyFilter == null) {
                break missingId;
            }
            id = R.id.historyList;
            RecyclerView historyList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (historyList == null) {
                break missingId;
            }
            id = R.id.register_payment_container;
            LinearLayout registerPaymentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (registerPaymentContainer == null) {
                break missingId;
            }
            id = R.id.add_payment_request;
            MaterialButton addPaymentRequest = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (addPaymentRequest == null) {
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
            id = R.id.btn_reject;
            MaterialButton btnReject = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnReject == null) {
                break missingId;
            }
            id = R.id.share_action;
            MaterialButton shareAction = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (shareAction == null) {
                break missingId;
            }
            id = R.id.add_comment;
            // The last child lookup; success here means all eighteen were found.
            MaterialButton addComment = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (addComment == null) {
                break missingId;
            }
            // The root cast runs only after all eighteen children were found, so a missing child
            // is always reported before a wrong root class.
            return new FragmentPaymentRequestDetailsOldBinding((CoordinatorLayout) rootView, toolbarPaymentRequestDetailsOld, back, title, registerPaymentRequestToolbarSrcAccount, swipeRefreshLayout, paymentRequestContainer, historyFilter, historyList, registerPaymentContainer, addPaymentRequest, editRow, ceremoniesAction, signAction, payAction, payOtpAction, btnReject, shareAction, addComment);
        }
        // getResourceName gives package:id/entry. For example, a missing btn_reject produces a
        // message ending in id/btn_reject.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
