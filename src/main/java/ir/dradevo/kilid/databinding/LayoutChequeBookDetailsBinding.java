/*
 * Gives typed access to the chequebook details layout under a LinearLayout root. Its views are the
 * account's icon, alias and number, the cheque count, the first cheque number and a RecyclerView
 * for the info list. Both inflate overloads inflate R.layout.layout_cheque_book_details and end in
 * bind, which finds the six views in order and only then calls the private constructor.
 */
package ir.dradevo.kilid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.dradevo.kilid.R;

/**
 * View binding for {@code res/layout/layout_cheque_book_details.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class LayoutChequeBookDetailsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView accountIcon;

    @NonNull
    public final TextView accountAlias;

    @NonNull
    public final TextView accountNumber;

    @NonNull
    public final TextView chequeCount;

    @NonNull
    public final TextView firstChequeNumber;

    @NonNull
    public final RecyclerView infoList;

    private LayoutChequeBookDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView accountIcon, @NonNull TextView accountAlias, @NonNull TextView accountNumber, @NonNull TextView chequeCount, @NonNull TextView firstChequeNumber, @NonNull RecyclerView infoList) {
        this.rootView = rootView;
        this.accountIcon = accountIcon;
        this.accountAlias = accountAlias;
        this.accountNumber = accountNumber;
        this.chequeCount = chequeCount;
        this.firstChequeNumber = firstChequeNumber;
        this.infoList = infoList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutChequeBookDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChequeBookDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout params. With
        // attachToRoot true, inflate would return the parent rather than this layout's root, and
        // bind would search the wrong view.
        View root = inflater.inflate(R.layout.layout_cheque_book_details, parent, false);
        // Attaching by hand requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutChequeBookDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is account_icon, accountAlias, account_number, chequeCount,
        // firstChequeNumber, infoList. If accountAlias is missing, the block is left there with id
        // still R.id.accountAlias, and the message names accountAlias even when later views are
        // missing too.
        missingId: {
            // Two ids here, account_icon and account_number, are snake_case while their fields are
            // camelCase. The exception message shows the id's form, not the field's.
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
            id = R.id.chequeCount;
            TextView chequeCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (chequeCount == null) {
                break missingId;
            }
            id = R.id.firstChequeNumber;
            TextView firstChequeNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstChequeNumber == null) {
                break missingId;
            }
            id = R.id.infoList;
            // The cast needs a RecyclerView, or a subclass of it, under infoList.
            RecyclerView infoList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (infoList == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new LayoutChequeBookDetailsBinding((LinearLayout) rootView, accountIcon, accountAlias, accountNumber, chequeCount, firstChequeNumber, infoList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
