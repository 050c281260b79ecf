/*
 * Binds a card-shaped cheque row layout to typed references for its fourteen text views, seven
 * values each paired with a label. Callers either inflate the row layout, optionally attaching it
 * to a parent, or bind an already inflated view. Both paths end in bind, which looks up every text
 * view by id in a fixed order and builds the binding only when all are found. The first id that
 * cannot be found is reported in a NullPointerException naming that resource, so a layout edit
 * that drops or renames a view fails at bind time rather than later.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class DepositedChequeBinding implements ViewBinding {
    /**
     * Root of the bound row; bind casts the given view to MaterialCardView, so the layout's
     * top-level element must be that type.
     */
    public final MaterialCardView rootView;
    public final TextView chequeAmount;
    public final TextView chequeAmountLabel;
    public final TextView chequeBank;
    public final TextView chequeBankLabel;
    public final TextView chequeDateAssignment;
    public final TextView chequeDateAssignmentLabel;
    public final TextView chequeDateDue;
    public final TextView chequeDateDueLabel;
    public final TextView chequeSerial;
    public final TextView chequeSerialLabel;
    public final TextView chequeSerie;
    public final TextView chequeSeriesLabel;
    public final TextView chequeType;
    public final TextView chequeTypeLabel;

    /**
     * Only stores the given views; bind is the path that checks they exist before calling this.
     */
    public DepositedChequeBinding(MaterialCardView rootView, TextView chequeAmount, TextView chequeAmountLabel, TextView chequeBank, TextView chequeBankLabel, TextView chequeDateAssignment, TextView chequeDateAssignmentLabel, TextView chequeDateDue, TextView chequeDateDueLabel, TextView chequeSerial, TextView chequeSerialLabel, TextView chequeSerie, TextView chequeSeriesLabel, TextView chequeType, TextView chequeTypeLabel) {
        this.rootView = rootView;
        this.chequeAmount = chequeAmount;
        this.chequeAmountLabel = chequeAmountLabel;
        this.chequeBank = chequeBank;
        this.chequeBankLabel = chequeBankLabel;
        this.chequeDateAssignment = chequeDateAssignment;
        this.chequeDateAssignmentLabel = chequeDateAssignmentLabel;
        this.chequeDateDue = chequeDateDue;
        this.chequeDateDueLabel = chequeDateDueLabel;
        this.chequeSerial = chequeSerial;
        this.chequeSerialLabel = chequeSerialLabel;
        this.chequeSerie = chequeSerie;
        this.chequeSeriesLabel = chequeSeriesLabel;
        this.chequeType = chequeType;
        this.chequeTypeLabel = chequeTypeLabel;
    }

    /**
     * Satisfies ViewBinding by returning the card itself, the same view that inflate created or
     * bind was given.
     */
    @Override
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null, because the view is added to it with
     * addView.
     */
    public static DepositedChequeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the call returns the row itself rather than the
        // parent, which bind needs; attaching is then done by hand.
        View inflate = inflater.inflate(R.layout.row_deposited_cheque, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each lookup searches the views below rootView, not rootView itself. The result is cast to
     * TextView, so an id bound to another view type throws ClassCastException instead of the
     * missing-view error.
     */
    public static DepositedChequeBinding bind(View rootView) {
        // i holds the id currently looked up, so a missing view is reported by its own name
        int i = R.id.cheque_amount;
        // Lookups run in the order of the constructor parameters; a null at any step skips all
        // deeper ones and falls through to the throw below.
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (textView != null) {
            i = R.id.cheque_amount_label;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (textView2 != null) {
                i = R.id.cheque_bank;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (textView3 != null) {
                    i = R.id.cheque_bank_label;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (textView4 != null) {
                        i = R.id.cheque_date_assignment;
                        TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (textView5 != null) {
                            i = R.id.cheque_date_assignment_label;
                            TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, i);
                            if (textView6 != null) {
                                i = R.id.cheque_date_due;
                                TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                if (textView7 != null) {
                                    i = R.id.cheque_date_due_label;
                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                    if (textView8 != null) {
                                        i = R.id.cheque_serial;
                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                        if (textView9 != null) {
                                            i = R.id.cheque_serial_label;
                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                            if (textView10 != null) {
                                                i = R.id.cheque_serie;
                                                TextView textView11 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                if (textView11 != null) {
                                                    i = R.id.cheque_series_label;
                                                    TextView textView12 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                    if (textView12 != null) {
                                                        i = R.id.cheque_type;
                                                        TextView textView13 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                        if (textView13 != null) {
                                                            i = R.id.cheque_type_label;
                                                            TextView textView14 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                            if (textView14 != null) {
                                                                // Reached only when all fourteen lookups succeed;
                                                                // the cast of rootView fails if the root is not a
                                                                // MaterialCardView.
                                                                return new DepositedChequeBinding((MaterialCardView) rootView, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14);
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
        // Example: if cheque_amount and cheque_amount_label are found but cheque_bank is not, i
        // was last set to R.id.cheque_bank and the message names that resource.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
