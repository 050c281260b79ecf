/*
 * Binds the wage account selection layout. inflate() builds
 * R.layout.fragment_select_account_for_wage and hands the root to bind(), which resolves seven
 * views in order and passes them, with the CoordinatorLayout root, to the private constructor.
 * Callers get the wage and account TextViews, the accountBalanceLnr row with its alias and balance
 * TextViews, a MaterialButton for checking the balance, and the next button. If any view is
 * missing, bind() throws a NullPointerException naming it.
 */
package ir.dradevo.kilid.cheque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ir.dradevo.kilid.cheque.R;

/**
 * View binding for {@code res/layout/fragment_select_account_for_wage.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentSelectAccountForWageBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final TextView wageText;

    @NonNull
    public final TextView accountText;

    /**
     * Typed LinearLayout, and bind() casts the looked-up view to that class, so changing this
     * container's type in the XML needs this field's type changed too.
     */
    @NonNull
    public final LinearLayout accountBalanceLnr;

    @NonNull
    public final TextView aliasText;

    @NonNull
    public final TextView balanceText;

    /**
     * MaterialButton, while nextBtn is a plain Button; the narrower cast in bind() means a plain
     * Button under this ID fails with ClassCastException.
     */
    @NonNull
    public final MaterialButton checkBalanceBtn;

    @NonNull
    public final Button nextBtn;

    /**
     * Private; bind() passes the seven views in this parameter order, and since several are
     * TextViews, swapping two would still compile.
     */
    private FragmentSelectAccountForWageBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView wageText, @NonNull TextView accountText, @NonNull LinearLayout accountBalanceLnr, @NonNull TextView aliasText, @NonNull TextView balanceText, @NonNull MaterialButton checkBalanceBtn, @NonNull Button nextBtn) {
        this.rootView = rootView;
        this.wageText = wageText;
        this.accountText = accountText;
        this.accountBalanceLnr = accountBalanceLnr;
        this.aliasText = aliasText;
        this.balanceText = balanceText;
        this.checkBalanceBtn = checkBalanceBtn;
        this.nextBtn = nextBtn;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectAccountForWageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectAccountForWageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never asked to attach, so bind() always gets this layout's root; parent
        // only supplies layout params, and attachToParent true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.fragment_select_account_for_wage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectAccountForWageBinding bind(@NonNull View rootView) {
        // id is set before each lookup and read after the labelled block, so it names whichever
        // view broke out.
        int id;
        missingId: {
            id = R.id.wageText;
            TextView wageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (wageText == null) {
                break missingId;
            }
            id = R.id.accountText;
            TextView accountText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (accountText == null) {
                break missingId;
            }
            id = R.id.accountBalanceLnr;
            LinearLayout accountBalanceLnr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (accountBalanceLnr == null) {
                break missingId;
            }
            id = R.id.aliasText;
            TextView aliasText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (aliasText == null) {
                break missingId;
            }
            id = R.id.balanceText;
            TextView balanceText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (balanceText == null) {
                break missingId;
            }
            id = R.id.checkBalanceBtn;
            MaterialButton checkBalanceBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (checkBalanceBtn == null) {
                break missingId;
            }
            id = R.id.nextBtn;
            Button nextBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (nextBtn == null) {
                break missingId;
            }
            return new FragmentSelectAccountForWageBinding((CoordinatorLayout) rootView, wageText, accountText, accountBalanceLnr, aliasText, balanceText, checkBalanceBtn, nextBtn);
        }
        // Example: a layout missing only aliasText passes three lookups and stops at the fourth
        // with id at R.id.aliasText; the exception names it, and balanceText, checkBalanceBtn and
        // nextBtn are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
