/*
 * Binds the fragment_loan layout: six TextViews, a ComposeView and a Button under a
 * CoordinatorLayout root. Each is kept in a final field. inflate creates the views and passes the
 * root to bind. bind runs the lookups in field order and either returns a fully filled binding or
 * throws naming the first ID it could not find. getRoot returns that root so a fragment can use it
 * as its content view.
 */
package ir.dradevo.kilid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.dradevo.kilid.R;

/**
 * View binding for {@code res/layout/fragment_loan.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentLoanBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final TextView titleTextView2;

    /**
     * Named editText3 but declared and cast as TextView. Any TextView subclass passes the cast,
     * and callers see only the TextView API.
     */
    @NonNull
    public final TextView editText3;

    @NonNull
    public final TextView amountTextView;

    @NonNull
    public final TextView accountNumberTextView;

    @NonNull
    public final TextView depositTextView;

    /**
     * Cast to ComposeView in bind. If the layout declares another class under the compose ID, bind
     * throws ClassCastException.
     */
    @NonNull
    public final ComposeView compose;

    @NonNull
    public final Button payButton;

    /**
     * Arguments arrive in the same order bind looks them up. Swapping two of the same type, such
     * as the TextViews, would compile and silently bind the wrong views.
     */
    private FragmentLoanBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView titleTextView, @NonNull TextView titleTextView2, @NonNull TextView editText3, @NonNull TextView amountTextView, @NonNull TextView accountNumberTextView, @NonNull TextView depositTextView, @NonNull ComposeView compose, @NonNull Button payButton) {
        this.rootView = rootView;
        this.titleTextView = titleTextView;
        this.titleTextView2 = titleTextView2;
        this.editText3 = editText3;
        this.amountTextView = amountTextView;
        this.accountNumberTextView = accountNumberTextView;
        this.depositTextView = depositTextView;
        this.compose = compose;
        this.payButton = payButton;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoanBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching, so the root starts without parent-built layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is never attached by the inflater itself, so root is always the layout's top
        // view. When attachToParent is true, the addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_loan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoanBinding bind(@NonNull View rootView) {
        // Kept outside the labelled block so the code after it can still read the last ID that was
        // tried.
        int id;
        // The first null lookup breaks out here, and the remaining views are not searched. A
        // layout missing both amountTextView and payButton reports only amountTextView.
        missingId: {
            id = R.id.titleTextView;
            TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }
            id = R.id.titleTextView2;
            TextView titleTextView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextView2 == null) {
                break missingId;
            }
            id = R.id.editText3;
            TextView editText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (editText3 == null) {
                break missingId;
            }
            id = R.id.amountTextView;
            TextView amountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (amountTextView == null) {
                break missingId;
            }
            id = R.id.accountNumberTextView;
            TextView accountNumberTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (accountNumberTextView == null) {
                break missingId;
            }
            id = R.id.depositTextView;
            TextView depositTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (depositTextView == null) {
                break missingId;
            }
            id = R.id.compose;
            // A view with this ID of any other class throws ClassCastException here rather than
            // the missing-view message.
            ComposeView compose = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (compose == null) {
                break missingId;
            }
            id = R.id.payButton;
            Button payButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (payButton == null) {
                break missingId;
            }
            // The return leaves before the exception code below, so that code runs only after a
            // break.
            return new FragmentLoanBinding((CoordinatorLayout) rootView, titleTextView, titleTextView2, editText3, amountTextView, accountNumberTextView, depositTextView, compose, payButton);
        }
        // Turns the int ID into its resource name, package:id/entry, so the message names the
        // view, for example the entry payButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
