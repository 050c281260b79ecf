/*
 * Holds an account card's views under a MaterialCardView root, including a nested IndicatorBinding
 * for the colored strip. bind looks the ids up in field order and builds the instance only at the
 * end. The strip is bound by IndicatorBinding.bind, which can throw over its own missing colorView
 * before this binding checks anything else.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * View binding for {@code res/layout/item_account.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class ItemAccountBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    /**
     * The same object as rootView: bind fills both from the root cast.
     */
    @NonNull
    public final MaterialCardView card;

    /**
     * A nested binding over the strip's view; its child is reached as colorStrip.colorView.
     */
    @NonNull
    public final IndicatorBinding colorStrip;

    @NonNull
    public final TextView alias;

    @NonNull
    public final TextView accountNo;

    @NonNull
    public final TextView balance;

    @NonNull
    public final LinearLayout nonLoanInfo;

    @NonNull
    public final LinearLayout countLayout;

    @NonNull
    public final TextView count;

    @NonNull
    public final LinearLayout nonLoanAction;

    @NonNull
    public final MaterialButton detailsButton;

    @NonNull
    public final MaterialButton deleteButton;

    private ItemAccountBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView card, @NonNull IndicatorBinding colorStrip, @NonNull TextView alias, @NonNull TextView accountNo, @NonNull TextView balance, @NonNull LinearLayout nonLoanInfo, @NonNull LinearLayout countLayout, @NonNull TextView count, @NonNull LinearLayout nonLoanAction, @NonNull MaterialButton detailsButton, @NonNull MaterialButton deleteButton) {
        this.rootView = rootView;
        this.card = card;
        this.colorStrip = colorStrip;
        this.alias = alias;
        this.accountNo = accountNo;
        this.balance = balance;
        this.nonLoanInfo = nonLoanInfo;
        this.countLayout = countLayout;
        this.count = count;
        this.nonLoanAction = nonLoanAction;
        this.detailsButton = detailsButton;
        this.deleteButton = deleteButton;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the card's layout_* attributes are not applied; pass a parent to keep
        // them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached, then added by hand when asked, so bind always receives the card
        // itself.
        View root = inflater.inflate(R.layout.item_account, parent, false);
        // parent must be non-null here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAccountBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the throw below names the first id not found. For example,
        // it names accountNo when alias exists but accountNo does not.
        int id;
        missingId: {
            // The root is cast first, before any lookup, so a root that is not a MaterialCardView
            // throws ClassCastException before any id is checked.
            MaterialCardView card = (MaterialCardView) rootView;
            id = R.id.color_strip;
            // Found as a plain View and handed to IndicatorBinding.bind, which requires it to be a
            // FrameLayout holding colorView.
            View colorStripView = ViewBindings.findChildViewById(rootView, id);
            if (colorStripView == null) {
                break missingId;
            }
            // Throws its own NullPointerException, naming colorView, when the strip lacks it; that
            // error bypasses the throw at the end of this method.
            IndicatorBinding colorStrip = IndicatorBinding.bind(colorStripView);
            id = R.id.alias;
            // These casts trust the layout: a view of the wrong type throws ClassCastException
            // rather than the missing-view error.
            TextView alias = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (alias == null) {
                break missingId;
            }
            id = R.id.accountNo;
            TextView accountNo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (accountNo == null) {
                break missingId;
            }
            id = R.id.balance;
            TextView balance = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (balance == null) {
                break missingId;
            }
            id = R.id.nonLoanInfo;
            LinearLayout nonLoanInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (nonLoanInfo == null) {
                break missingId;
            }
            id = R.id.countLayout;
            LinearLayout countLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (countLayout == null) {
                break missingId;
            }
            id = R.id.count;
            TextView count = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }
            id = R.id.nonLoanAction;
            LinearLayout nonLoanAction = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (nonLoanAction == null) {
                break missingId;
            }
            id = R.id.detailsButton;
            MaterialButton detailsButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (detailsButton == null) {
                break missingId;
            }
            id = R.id.deleteButton;
            MaterialButton deleteButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }
            // rootView is cast again and passed alongside card, so both fields hold the same view.
            return new ItemAccountBinding((MaterialCardView) rootView, card, colorStrip, alias, accountNo, balance, nonLoanInfo, countLayout, count, nonLoanAction, detailsButton, deleteButton);
        }
        // getResourceName returns package:type/name, for example package:id/deleteButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
