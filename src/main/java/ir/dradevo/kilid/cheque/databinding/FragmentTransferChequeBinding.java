package ir.dradevo.kilid.cheque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;
import ir.dradevo.kilid.cheque.R;

/**
 * View binding for {@code res/layout/fragment_transfer_cheque.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentTransferChequeBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final TextInputLayout nidLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Button confirmButton;

    private FragmentTransferChequeBinding(@NonNull CoordinatorLayout rootView, @NonNull TextInputLayout nidLayout, @NonNull ProgressBar progressBar, @NonNull Button confirmButton) {
        this.rootView = rootView;
        this.nidLayout = nidLayout;
        this.progressBar = progressBar;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTransferChequeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTransferChequeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_transfer_cheque, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTransferChequeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.nidLayout;
            TextInputLayout nidLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (nidLayout == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.confirmButton;
            Button confirmButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            return new FragmentTransferChequeBinding((CoordinatorLayout) rootView, nidLayout, progressBar, confirmButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
