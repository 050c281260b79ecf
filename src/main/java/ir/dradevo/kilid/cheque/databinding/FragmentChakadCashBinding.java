/*
 * Holds typed references to the root and twelve child views of the fragment_chakad_cash layout.
 * inflate() builds the layout and passes its root to bind(), and bind() can also be called on a
 * view inflated elsewhere. The private constructor only stores what bind() found. Every field is
 * final and non-null for the binding's whole life.
 */
package ir.dradevo.kilid.cheque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
 * View binding for {@code res/layout/fragment_chakad_cash.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentChakadCashBinding implements ViewBinding {
    /**
     * bind() casts the given view to CoordinatorLayout, so any other root type throws
     * ClassCastException.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final TextView ownerNameText;

    @NonNull
    public final TextView chequeNumberText;

    @NonNull
    public final TextView amountText;

    /**
     * This view must be a LinearLayout in the layout. Changing the container type there makes the
     * cast in bind() throw ClassCastException, and the same applies to the other LinearLayout
     * fields.
     */
    @NonNull
    public final LinearLayout cashOptionsLayout;

    /**
     * Typed as CompoundButton, so a RadioButton, Switch or CheckBox with this id all pass the
     * cast. The same holds for noAccountOption.
     */
    @NonNull
    public final CompoundButton accountOption;

    @NonNull
    public final CompoundButton noAccountOption;

    @NonNull
    public final LinearLayout accountLayout;

    @NonNull
    public final TextView accountSelector;

    @NonNull
    public final LinearLayout accountDetails;

    @NonNull
    public final LinearLayout bounceLayout;

    /**
     * Narrower than the two option buttons: only a CheckBox, or a subclass of it, passes the cast
     * here.
     */
    @NonNull
    public final CheckBox confirmCheckBox;

    @NonNull
    public final MaterialButton submitButton;

    /**
     * Private, because bind() is the only caller and has already found every argument.
     */
    private FragmentChakadCashBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView ownerNameText, @NonNull TextView chequeNumberText, @NonNull TextView amountText, @NonNull LinearLayout cashOptionsLayout, @NonNull CompoundButton accountOption, @NonNull CompoundButton noAccountOption, @NonNull LinearLayout accountLayout, @NonNull TextView accountSelector, @NonNull LinearLayout accountDetails, @NonNull LinearLayout bounceLayout, @NonNull CheckBox confirmCheckBox, @NonNull MaterialButton submitButton) {
        this.rootView = rootView;
        this.ownerNameText = ownerNameText;
        this.chequeNumberText = chequeNumberText;
        this.amountText = amountText;
        this.cashOptionsLayout = cashOptionsLayout;
        this.accountOption = accountOption;
        this.noAccountOption = noAccountOption;
        this.accountLayout = accountLayout;
        this.accountSelector = accountSelector;
        this.accountDetails = accountDetails;
        this.bounceLayout = bounceLayout;
        this.confirmCheckBox = confirmCheckBox;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root's layout_ attributes are not applied and the view stays
     * detached.
     */
    @NonNull
    public static FragmentChakadCashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChakadCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached even when attachToParent is true, then adds the root itself. The
        // parent must be non-null in that case, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_chakad_cash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChakadCashBinding bind(@NonNull View rootView) {
        // Assigned just before each lookup, so after a break it holds the id that failed.
        int id;
        // Labelled block whose only exit without a break is the return. Every failed lookup jumps
        // to the throw below it.
        missingId: {
            id = R.id.ownerNameText;
            // Lookups run top to bottom in this order. If several views are missing, fixing the
            // one reported can bring the next one up.
            TextView ownerNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ownerNameText == null) {
                break missingId;
            }
            id = R.id.chequeNumberText;
            TextView chequeNumberText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (chequeNumberText == null) {
                break missingId;
            }
            id = R.id.amountText;
            TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }
            id = R.id.cashOptionsLayout;
            LinearLayout cashOptionsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (cashOptionsLayout == null) {
                break missingId;
            }
            id = R.id.accountOption;
            CompoundButton accountOption = (CompoundButton) ViewBindings.findChildViewById(rootView, id);
            if (accountOption == null) {
                break missingId;
            }
            id = R.id.noAccountOption;
            CompoundButton noAccountOption = (CompoundButton) ViewBindings.findChildViewById(rootView, id);
            if (noAccountOption == null) {
                break missingId;
            }
            id = R.id.accountLayout;
            LinearLayout accountLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (accountLayout == null) {
                break missingId;
            }
            id = R.id.accountSelector;
            TextView accountSelector = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (accountSelector == null) {
                break missingId;
            }
            id = R.id.accountDetails;
            LinearLayout accountDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (accountDetails == null) {
                break missingId;
            }
            id = R.id.bounceLayout;
            LinearLayout bounceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bounceLayout == null) {
                break missingId;
            }
            id = R.id.confirmCheckBox;
            CheckBox confirmCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (confirmCheckBox == null) {
                break missingId;
            }
            id = R.id.submitButton;
            MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            // Reached only when all twelve lookups have succeeded.
            return new FragmentChakadCashBinding((CoordinatorLayout) rootView, ownerNameText, chequeNumberText, amountText, cashOptionsLayout, accountOption, noAccountOption, accountLayout, accountSelector, accountDetails, bounceLayout, confirmCheckBox, submitButton);
        }
        // getResourceName yields the package:type/name form, so a missing submit button gives a
        // message ending in id/submitButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
