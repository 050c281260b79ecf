/*
 * Binds the pay-bill layout to typed fields. The inflate overloads create the view tree, bind
 * resolves the nine required children under the root in a fixed order, and the private constructor
 * stores them with the CoordinatorLayout root. The fields appear in the same order as the lookups
 * in bind. A new instance is made on each call and holds no state beyond these references.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for {@code res/layout/fragment_pay_bill.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentPayBillBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * This is the first id checked. If it is absent, the other views are never looked up and the
     * error names imgAccountColor.
     */
    @NonNull
    public final ImageView imgAccountColor;

    @NonNull
    public final TextView txtAccountAlias;

    @NonNull
    public final TextView txtAccountNo;

    @NonNull
    public final RecyclerView billRecycler;

    /**
     * Its id in the layout is payBill_emptyError. The Java name drops the underscore, so searches
     * in the layout need the resource form.
     */
    @NonNull
    public final TextView payBillEmptyError;

    @NonNull
    public final Button btnAddBill;

    /**
     * Bound from R.id.txt_payBill_amount. txtPayBillAmountSum below comes from
     * R.id.txt_payBill_amountSum, so these are two separate views.
     */
    @NonNull
    public final TextView txtPayBillAmount;

    @NonNull
    public final TextView txtPayBillAmountSum;

    @NonNull
    public final Button btnPay;

    private FragmentPayBillBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView imgAccountColor, @NonNull TextView txtAccountAlias, @NonNull TextView txtAccountNo, @NonNull RecyclerView billRecycler, @NonNull TextView payBillEmptyError, @NonNull Button btnAddBill, @NonNull TextView txtPayBillAmount, @NonNull TextView txtPayBillAmountSum, @NonNull Button btnPay) {
        this.rootView = rootView;
        this.imgAccountColor = imgAccountColor;
        this.txtAccountAlias = txtAccountAlias;
        this.txtAccountNo = txtAccountNo;
        this.billRecycler = billRecycler;
        this.payBillEmptyError = payBillEmptyError;
        this.btnAddBill = btnAddBill;
        this.txtPayBillAmount = txtPayBillAmount;
        this.txtPayBillAmountSum = txtPayBillAmountSum;
        this.btnPay = btnPay;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPayBillBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root has no parent and no layout params
        // from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPayBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is kept false here because LayoutInflater would otherwise return parent instead
        // of the inflated root; the parent argument still supplies layout params. If
        // attachToParent is true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.fragment_pay_bill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPayBillBinding bind(@NonNull View rootView) {
        // Updated before every lookup so that, after a break, it names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.imgAccountColor;
            ImageView imgAccountColor = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgAccountColor == null) {
                break missingId;
            }
            id = R.id.txtAccountAlias;
            TextView txtAccountAlias = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtAccountAlias == null) {
                break missingId;
            }
            id = R.id.txtAccountNo;
            TextView txtAccountNo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtAccountNo == null) {
                break missingId;
            }
            id = R.id.billRecycler;
            RecyclerView billRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (billRecycler == null) {
                break missingId;
            }
            id = R.id.payBill_emptyError;
            TextView payBillEmptyError = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (payBillEmptyError == null) {
                break missingId;
            }
            id = R.id.btnAddBill;
            Button btnAddBill = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnAddBill == null) {
                break missingId;
            }
            id = R.id.txt_payBill_amount;
            TextView txtPayBillAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtPayBillAmount == null) {
                break missingId;
            }
            id = R.id.txt_payBill_amountSum;
            TextView txtPayBillAmountSum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtPayBillAmountSum == null) {
                break missingId;
            }
            id = R.id.btnPay;
            Button btnPay = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnPay == null) {
                break missingId;
            }
            // Reached only after all nine lookups returned non-null. The root cast to
            // CoordinatorLayout can still throw ClassCastException.
            return new FragmentPayBillBinding((CoordinatorLayout) rootView, imgAccountColor, txtAccountAlias, txtAccountNo, billRecycler, payBillEmptyError, btnAddBill, txtPayBillAmount, txtPayBillAmountSum, btnPay);
        }
        // For example, if only btnPay is absent, every earlier lookup succeeds, id is R.id.btnPay
        // here, and the message ends with "package:id/btnPay" from getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
