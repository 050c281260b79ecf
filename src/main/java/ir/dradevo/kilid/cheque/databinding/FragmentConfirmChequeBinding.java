/*
 * Binds the cheque confirmation layout. inflate() builds R.layout.fragment_confirm_cheque and
 * passes the root to bind(). bind() looks up tvAmount, tvSayyadId and tvDueDate, then the accept
 * and reject buttons, in that order, and hands them to the private constructor. The fields expose
 * the three TextViews and the two Buttons to callers. The binding exists only when all five views
 * were found under a CoordinatorLayout root.
 */
package ir.dradevo.kilid.cheque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.dradevo.kilid.cheque.R;

/**
 * View binding for {@code res/layout/fragment_confirm_cheque.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentConfirmChequeBinding implements ViewBinding {
    /**
     * Cast from the view given to bind(), so a layout whose root is not a CoordinatorLayout fails
     * with ClassCastException after the five lookups.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvSayyadId;

    @NonNull
    public final TextView tvDueDate;

    @NonNull
    public final Button btAccept;

    @NonNull
    public final Button btReject;

    /**
     * Private, so bind() is the only source and every field is non-null.
     */
    private FragmentConfirmChequeBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView tvAmount, @NonNull TextView tvSayyadId, @NonNull TextView tvDueDate, @NonNull Button btAccept, @NonNull Button btReject) {
        this.rootView = rootView;
        this.tvAmount = tvAmount;
        this.tvSayyadId = tvSayyadId;
        this.tvDueDate = tvDueDate;
        this.btAccept = btAccept;
        this.btReject = btReject;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConfirmChequeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConfirmChequeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaches manually instead of through the inflater's third argument, so bind() always
        // receives the inflated root rather than the parent. A null parent with attachToParent
        // true throws NullPointerException here.
        View root = inflater.inflate(R.layout.fragment_confirm_cheque, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentConfirmChequeBinding bind(@NonNull View rootView) {
        // The label lets any failed lookup jump straight to the error path, and id, declared
        // outside it, still holds the ID that was not found.
        int id;
        missingId: {
            id = R.id.tvAmount;
            TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }
            id = R.id.tvSayyadId;
            TextView tvSayyadId = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSayyadId == null) {
                break missingId;
            }
            id = R.id.tvDueDate;
            TextView tvDueDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDueDate == null) {
                break missingId;
            }
            id = R.id.btAccept;
            Button btAccept = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btAccept == null) {
                break missingId;
            }
            id = R.id.btReject;
            Button btReject = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btReject == null) {
                break missingId;
            }
            return new FragmentConfirmChequeBinding((CoordinatorLayout) rootView, tvAmount, tvSayyadId, tvDueDate, btAccept, btReject);
        }
        // Example: if btReject is absent, the four earlier lookups pass, id ends as R.id.btReject,
        // and the message is the fixed prefix followed by that ID's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
