/*
 * Holds typed references to the views of a cheque detail layout, so screens can use fields instead
 * of repeated lookups. bind looks up each required child view by id in a fixed sequence and builds
 * the binding only when all sixteen are found. Otherwise it throws, naming the first id that was
 * missing. The constructor just stores what it is given, and getRoot exposes the CoordinatorLayout
 * root.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChequeDetailBinding implements ViewBinding {
    /**
     * Top-level view of the layout. bind gets it by casting the view it receives, so a root of
     * another type throws ClassCastException there.
     */
    public final CoordinatorLayout root;

    /**
     * Each of the following fields is a child view that bind finds by its matching ViewIds entry.
     * After a successful bind none of them is null.
     */
    public final TextView amount;

    public final TextView amountInfo;

    public final CardView chequeInfo;

    public final LinearLayout container;

    public final TextView dueDate;

    public final TextView dueDateInfo;

    public final TextView holders;

    public final TextView holdersInfo;

    public final TextView returnReason;

    public final TextView returnReasonInfo;

    /**
     * Typed as MaterialCardView, so the cast in bind fails if this id belongs to a plain CardView.
     */
    public final MaterialCardView returnReasonLayout;

    public final MaterialButton revokeBtn;

    public final TextView sayyadId;

    public final TextView sayyadInfo;

    public final TextView seriAndSerial;

    public final TextView seriInfo;

    /**
     * Performs no checks. Only bind guarantees every view was found, so direct callers must pass
     * non-null views themselves.
     */
    public ChequeDetailBinding(
            CoordinatorLayout root,
            TextView amount,
            TextView amountInfo,
            CardView chequeInfo,
            LinearLayout container,
            TextView dueDate,
            TextView dueDateInfo,
            TextView holders,
            TextView holdersInfo,
            TextView returnReason,
            TextView returnReasonInfo,
            MaterialCardView returnReasonLayout,
            MaterialButton revokeBtn,
            TextView sayyadId,
            TextView sayyadInfo,
            TextView seriAndSerial,
            TextView seriInfo) {
        this.root = root;
        this.amount = amount;
        this.amountInfo = amountInfo;
        this.chequeInfo = chequeInfo;
        this.container = container;
        this.dueDate = dueDate;
        this.dueDateInfo = dueDateInfo;
        this.holders = holders;
        this.holdersInfo = holdersInfo;
        this.returnReason = returnReason;
        this.returnReasonInfo = returnReasonInfo;
        this.returnReasonLayout = returnReasonLayout;
        this.revokeBtn = revokeBtn;
        this.sayyadId = sayyadId;
        this.sayyadInfo = sayyadInfo;
        this.seriAndSerial = seriAndSerial;
        this.seriInfo = seriInfo;
    }

    /**
     * Required by ViewBinding; returns the root with its concrete CoordinatorLayout type.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * Expects a layout that is already inflated; nothing is inflated or attached here.
     */
    public static ChequeDetailBinding bind(View rootView) {
        // id always holds the last id looked up, so when a lookup fails it names that exact view
        // in the exception.
        int id = ViewIds.amount;
        // A view that is found under an id but has another class throws ClassCastException at its
        // cast instead of reaching the missing-view error.
        TextView amount = (TextView) ViewBindings.findChildViewById(rootView, id);
        // Each lookup is nested inside the previous null check, so the search stops at the first
        // missing view and later ids are never looked up.
        if (amount != null) {
            id = ViewIds.amountInfo;
            TextView amountInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (amountInfo != null) {
                id = ViewIds.chequeInfo;
                CardView chequeInfo = (CardView) ViewBindings.findChildViewById(rootView, id);
                if (chequeInfo != null) {
                    id = ViewIds.container;
                    LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (container != null) {
                        id = ViewIds.dueDate;
                        TextView dueDate = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (dueDate != null) {
                            id = ViewIds.dueDateInfo;
                            TextView dueDateInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (dueDateInfo != null) {
                                id = ViewIds.holders;
                                TextView holders = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (holders != null) {
                                    id = ViewIds.holdersInfo;
                                    TextView holdersInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (holdersInfo != null) {
                                        id = ViewIds.returnReason;
                                        TextView returnReason = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (returnReason != null) {
                                            id = ViewIds.returnReasonInfo;
                                            TextView returnReasonInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (returnReasonInfo != null) {
                                                id = ViewIds.returnReasonLayout;
                                                MaterialCardView returnReasonLayout = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                                                if (returnReasonLayout != null) {
                                                    id = ViewIds.revokeBtn;
                                                    MaterialButton revokeBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                                                    if (revokeBtn != null) {
                                                        id = ViewIds.sayyadId;
                                                        TextView sayyadId = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (sayyadId != null) {
                                                            id = ViewIds.sayyadInfo;
                                                            TextView sayyadInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (sayyadInfo != null) {
                                                                id = ViewIds.seriAndSerial;
                                                                TextView seriAndSerial = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (seriAndSerial != null) {
                                                                    id = ViewIds.seriInfo;
                                                                    TextView seriInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (seriInfo != null) {
                                                                        // Reached only when all sixteen lookups succeed.
                                                                        return new ChequeDetailBinding(
                                                                                (CoordinatorLayout) rootView,
                                                                                amount,
                                                                                amountInfo,
                                                                                chequeInfo,
                                                                                container,
                                                                                dueDate,
                                                                                dueDateInfo,
                                                                                holders,
                                                                                holdersInfo,
                                                                                returnReason,
                                                                                returnReasonInfo,
                                                                                returnReasonLayout,
                                                                                revokeBtn,
                                                                                sayyadId,
                                                                                sayyadInfo,
                                                                                seriAndSerial,
                                                                                seriInfo);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup. getResourceName turns the numeric id into its resource
        // name for the message, so a missing dueDate view reports the dueDate id.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails at once with NullPointerException instead of returning a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
