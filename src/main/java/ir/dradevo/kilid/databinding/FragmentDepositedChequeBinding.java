/*
 * Binds the deposited-cheque layout: account icon, alias and number, an empty-state text, and the
 * cheque RecyclerView, all under a CoordinatorLayout root. bind looks up the five views in field
 * order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException with the first missing id in the message. Both inflate paths go through
 * bind, so the same checks apply either way.
 */
package ir.dradevo.kilid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.dradevo.kilid.R;

/**
 * View binding for {@code res/layout/fragment_deposited_cheque.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentDepositedChequeBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final ImageView accountIcon;

    @NonNull
    public final TextView accountAlias;

    @NonNull
    public final TextView accountNumber;

    /**
     * Bound together with the list whenever the binding is built. bind does not change any view's
     * visibility.
     */
    @NonNull
    public final TextView emptyText;

    @NonNull
    public final RecyclerView depositedChequeList;

    private FragmentDepositedChequeBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView accountIcon, @NonNull TextView accountAlias, @NonNull TextView accountNumber, @NonNull TextView emptyText, @NonNull RecyclerView depositedChequeList) {
        this.rootView = rootView;
        this.accountIcon = accountIcon;
        this.accountAlias = accountAlias;
        this.accountNumber = accountNumber;
        this.emptyText = emptyText;
        this.depositedChequeList = depositedChequeList;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDepositedChequeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDepositedChequeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated against parent for layout params only; attaching happens below when the flag is
        // true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_deposited_cheque, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDepositedChequeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The ids mix snake_case (account_icon, account_number, empty_text) and camelCase
            // (accountAlias, depositedChequeList). Each lookup must match its XML id exactly.
            id = R.id.account_icon;
            ImageView accountIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (accountIcon == null) {
                break missingId;
            }
            id = R.id.accountAlias;
            TextView accountAlias = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (accountAlias == null) {
                break missingId;
            }
            id = R.id.account_number;
            TextView accountNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (accountNumber == null) {
                break missingId;
            }
            id = R.id.empty_text;
            TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }
            id = R.id.depositedChequeList;
            // Because of the cast, a view of another class under this id throws
            // ClassCastException, not the missing-view message.
            RecyclerView depositedChequeList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (depositedChequeList == null) {
                break missingId;
            }
            // Reached only when all five lookups returned views, so every field passed to the
            // constructor is non-null.
            return new FragmentDepositedChequeBinding((CoordinatorLayout) rootView, accountIcon, accountAlias, accountNumber, emptyText, depositedChequeList);
        }
        // Example: if account_number is absent, the icon and alias checks pass, id stays at
        // R.id.account_number, and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
