/*
 * Inflates the cheque-inquiry layout and holds its coordinator root, an account icon, alias and
 * number texts and a cheque-book list. bind() checks those four children in order under the given
 * root and returns a holder only when all are present; both inflate overloads just produce that
 * root first.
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
 * View binding for {@code res/layout/fragment_cheque_inquiry.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentChequeInquiryBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * Found under account_icon, a snake-case id unlike the camel-case accountAlias beside it, so
     * each lookup in bind() must use the id exactly as the layout spells it.
     */
    @NonNull
    public final ImageView accountIcon;

    @NonNull
    public final TextView accountAlias;

    @NonNull
    public final TextView accountNumber;

    @NonNull
    public final RecyclerView chequeBookList;

    private FragmentChequeInquiryBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView accountIcon, @NonNull TextView accountAlias, @NonNull TextView accountNumber, @NonNull RecyclerView chequeBookList) {
        this.rootView = rootView;
        this.accountIcon = accountIcon;
        this.accountAlias = accountAlias;
        this.accountNumber = accountNumber;
        this.chequeBookList = chequeBookList;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChequeInquiryBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is returned detached, with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChequeInquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false; a parent only supplies layout params, and attachToParent true
        // needs it to be non-null.
        View root = inflater.inflate(R.layout.fragment_cheque_inquiry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChequeInquiryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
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
            id = R.id.chequeBookList;
            // The last lookup; a view under chequeBookList of a type other than RecyclerView fails
            // here with ClassCastException.
            RecyclerView chequeBookList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (chequeBookList == null) {
                break missingId;
            }
            // The root is cast to CoordinatorLayout only after all four children are found.
            return new FragmentChequeInquiryBinding((CoordinatorLayout) rootView, accountIcon, accountAlias, accountNumber, chequeBookList);
        }
        // id names the lookup that returned null; for example, with icon and alias found but
        // account_number absent, the message names account_number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
