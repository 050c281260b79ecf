/*
 * Inflates the deposit-selection dialog layout and holds its linear root, title text and deposit
 * list as typed fields. The inflate overloads funnel into bind(), which resolves the title first
 * and the list second and then builds the holder through the private constructor; callers reach
 * the views only through these final fields or getRoot().
 */
package ir.dradevo.kilid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.dradevo.kilid.R;

/**
 * View binding for {@code res/layout/dialog_fragment_deposit_selection.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class DialogFragmentDepositSelectionBinding implements ViewBinding {
    /**
     * Set from the view passed to bind(), cast to LinearLayout; a root of any other type throws
     * ClassCastException there.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView depositList;

    private DialogFragmentDepositSelectionBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull RecyclerView depositList) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.depositList = depositList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentDepositSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentDepositSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent while keeping attachToRoot false lets it supply layout params without
        // attaching; with attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_fragment_deposit_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentDepositSelectionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.titleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.depositList;
            RecyclerView depositList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (depositList == null) {
                break missingId;
            }
            return new DialogFragmentDepositSelectionBinding((LinearLayout) rootView, titleText, depositList);
        }
        // Reached only through a break, with id set to the view that was not found; for example, a
        // layout lacking depositList yields that resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
