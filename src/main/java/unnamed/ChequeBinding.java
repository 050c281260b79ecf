/*
 * View binding for a cheque screen whose root is a CoordinatorLayout. bind looks up eleven child
 * views by id under the given root and stores them with the root in public final fields. The
 * lookups run in a fixed order and stop at the first view that is missing. That view is reported
 * by resource name in a NullPointerException, so no partially filled binding is ever returned.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChequeBinding implements ViewBinding {
    public final MaterialButton chequeBookBtn;
    public final TextView chequeBookTv;
    public final TextView confirmTv;
    public final CoordinatorLayout root;
    public final TextView submitTv;
    public final TextView transferTv;
    public final MaterialButton viewConfirmButton;
    public final MaterialButton viewRedundantButton;
    public final MaterialButton viewRegisterButton;
    public final MaterialButton viewReturnButton;
    public final TextView viewReturnTv;
    public final MaterialButton viewTransferButton;

    @Override
    public CoordinatorLayout getRoot() {
        return this.root;
    }

    /**
     * Arguments follow the order in which bind finds the views, not the order of the field
     * declarations. For example, the fifth button goes to viewTransferButton and the sixth to
     * viewRedundantButton.
     */
    public ChequeBinding(CoordinatorLayout coordinatorLayout, MaterialButton materialButton, TextView textView, TextView textView2, TextView textView3, TextView textView4, MaterialButton materialButton2, MaterialButton materialButton3, MaterialButton materialButton4, TextView textView5, MaterialButton materialButton5, MaterialButton materialButton6) {
        this.root = coordinatorLayout;
        this.chequeBookBtn = materialButton;
        this.chequeBookTv = textView;
        this.confirmTv = textView2;
        this.submitTv = textView3;
        this.transferTv = textView4;
        this.viewConfirmButton = materialButton2;
        this.viewRegisterButton = materialButton3;
        this.viewReturnButton = materialButton4;
        this.viewReturnTv = textView5;
        this.viewTransferButton = materialButton5;
        this.viewRedundantButton = materialButton6;
    }

    /**
     * Every listed child must be present under view. The root itself is not looked up; it is taken
     * as the view that is passed in.
     */
    public static ChequeBinding bind(View view) {
        // i always holds the id of the current lookup. When a lookup returns null, the error
        // message therefore names that exact view.
        int i = R.id.chequeBookBtn;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
        if (materialButton != null) {
            i = R.id.chequeBookTv;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.cheque_confirm_tv;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.cheque_submit_tv;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView3 != null) {
                        i = R.id.cheque_transfer_tv;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView4 != null) {
                            i = R.id.view_cheque_confirm;
                            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, i);
                            if (materialButton2 != null) {
                                i = R.id.view_cheque_register;
                                MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(view, i);
                                if (materialButton3 != null) {
                                    i = R.id.view_cheque_return;
                                    MaterialButton materialButton4 = (MaterialButton) ViewBindings.findChildViewById(view, i);
                                    if (materialButton4 != null) {
                                        i = R.id.view_cheque_return_tv;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView5 != null) {
                                            i = R.id.view_cheque_transfer;
                                            MaterialButton materialButton5 = (MaterialButton) ViewBindings.findChildViewById(view, i);
                                            if (materialButton5 != null) {
                                                i = R.id.view_redundant;
                                                MaterialButton materialButton6 = (MaterialButton) ViewBindings.findChildViewById(view, i);
                                                if (materialButton6 != null) {
                                                    // The root is cast to CoordinatorLayout without a
                                                    // check. A root of another type throws
                                                    // ClassCastException here, even after all the
                                                    // children have been found.
                                                    return new ChequeBinding((CoordinatorLayout) view, materialButton, textView, textView2, textView3, textView4, materialButton2, materialButton3, materialButton4, textView5, materialButton5, materialButton6);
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
        // Reached only when one of the lookups returned null. getResourceName turns the numeric id
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
