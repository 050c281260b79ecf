/*
 * Holds typed references to fourteen child views of one layout, plus the CoordinatorLayout root
 * they sit under. bind looks up each child by resource id in a fixed order and stops at the first
 * one that is missing, throwing a NullPointerException that names that id's resource. Only when
 * all fourteen are found does it build the binding, with the given view as root. All fields are
 * final and set once by the constructor, and getRoot returns the root as given.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;

import ir.dradevo.kilid.common.view.customview.KilidEditText;
import ir.dradevo.kilid.common.view.customview.RtlTextInputLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChequeReturnBinding implements ViewBinding {
    /**
     * The view given to bind, cast to CoordinatorLayout only after every child lookup has
     * succeeded.
     */
    public final CoordinatorLayout rootView;
    /**
     * amount and amountInfo, like the dueDate, guaranteeName and sayyadId pairs, are two distinct
     * TextViews, each found by its own id.
     */
    public final TextView amount;
    public final TextView amountInfo;
    public final MaterialButton btnReturn;
    public final CardView chequeGuarantee;
    public final CardView chequeInfo;
    public final TextView dueDate;
    public final TextView dueDateInfo;
    public final TextView guaranteeName;
    public final TextView guaranteeNameInfo;
    /**
     * The input view and its reasonDscTI layout are looked up separately, and both must exist for
     * bind to succeed.
     */
    public final KilidEditText reasonDsc;
    public final RtlTextInputLayout reasonDscTI;
    public final CardView returnReason;
    public final TextView sayyadId;
    public final TextView sayyadInfo;

    /**
     * The parameter order matches the field order and the argument order in bind. Adding or
     * removing a view means changing the signature, the assignments and that call together.
     */
    public ChequeReturnBinding(CoordinatorLayout coordinatorLayout,
                               TextView textView,
                               TextView textView2,
                               MaterialButton materialButton,
                               CardView cardView,
                               CardView cardView2,
                               TextView textView3,
                               TextView textView4,
                               TextView textView5,
                               TextView textView6,
                               KilidEditText kilidEditText,
                               RtlTextInputLayout rtlTextInputLayout,
                               CardView cardView3,
                               TextView textView7,
                               TextView textView8) {
        this.rootView = coordinatorLayout;
        this.amount = textView;
        this.amountInfo = textView2;
        this.btnReturn = materialButton;
        this.chequeGuarantee = cardView;
        this.chequeInfo = cardView2;
        this.dueDate = textView3;
        this.dueDateInfo = textView4;
        this.guaranteeName = textView5;
        this.guaranteeNameInfo = textView6;
        this.reasonDsc = kilidEditText;
        this.reasonDscTI = rtlTextInputLayout;
        this.returnReason = cardView3;
        this.sayyadId = textView7;
        this.sayyadInfo = textView8;
    }

    /**
     * Lookups are nested, so each view is looked up only after every earlier one was found. i
     * always holds the id of the latest lookup, and that id is the one named when bind fails.
     */
    public static ChequeReturnBinding bind(View view) {
        // i is reassigned before each lookup so the error path reports the view that was actually
        // missing.
        int i = ResourceIds.amount;
        // findChildViewById returns null when no view with this id exists under view, which ends
        // the chain; a view that has the id but a different type fails the cast instead.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = ResourceIds.amountInfo;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                i = ResourceIds.btnReturn;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
                if (materialButton != null) {
                    i = ResourceIds.chequeGuarantee;
                    CardView cardView = (CardView) ViewBindings.findChildViewById(view, i);
                    if (cardView != null) {
                        i = ResourceIds.chequeInfo;
                        // chequeInfo and chequeGuarantee are both CardViews, so swapping their ids
                        // would still cast and bind without error.
                        CardView cardView2 = (CardView) ViewBindings.findChildViewById(view, i);
                        if (cardView2 != null) {
                            i = ResourceIds.dueDate;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView3 != null) {
                                i = ResourceIds.dueDateInfo;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView4 != null) {
                                    i = ResourceIds.guaranteeName;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView5 != null) {
                                        i = ResourceIds.guaranteeNameInfo;
                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView6 != null) {
                                            i = ResourceIds.reasonDsc;
                                            // The cast target must match the exact view class used
                                            // in the layout, because the result is stored in a
                                            // field of that type.
                                            KilidEditText kilidEditText = (KilidEditText) ViewBindings.findChildViewById(view, i);
                                            if (kilidEditText != null) {
                                                i = ResourceIds.reasonDscTI;
                                                RtlTextInputLayout rtlTextInputLayout = (RtlTextInputLayout) ViewBindings.findChildViewById(view, i);
                                                if (rtlTextInputLayout != null) {
                                                    i = ResourceIds.returnReason;
                                                    // returnReason is the third CardView, and it is
                                                    // checked after the input pair.
                                                    CardView cardView3 = (CardView) ViewBindings.findChildViewById(view, i);
                                                    if (cardView3 != null) {
                                                        i = ResourceIds.sayyadId;
                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (textView7 != null) {
                                                            i = ResourceIds.sayyadInfo;
                                                            // Last lookup; only when it succeeds is a binding
                                                            // created.
                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(view, i);
                                                            if (textView8 != null) {
                                                                // The cast of view happens after all lookups, so a
                                                                // root of another type throws ClassCastException
                                                                // rather than the missing-view error.
                                                                return new ChequeReturnBinding(
                                                                        (CoordinatorLayout) view,
                                                                        textView,
                                                                        textView2,
                                                                        materialButton,
                                                                        cardView,
                                                                        cardView2,
                                                                        textView3,
                                                                        textView4,
                                                                        textView5,
                                                                        textView6,
                                                                        kilidEditText,
                                                                        rtlTextInputLayout,
                                                                        cardView3,
                                                                        textView7,
                                                                        textView8
                                                                );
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

        // Reached when any lookup returns null. For example, if dueDate is missing, i is
        // ResourceIds.dueDate and the message ends with that resource's name. getResourceName
        // itself throws Resources.NotFoundException for an id it cannot resolve.
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(i)));
    }

    @Override
    public CoordinatorLayout getRoot() {
        // Returns the same view object given to bind.
        return rootView;
    }
}
