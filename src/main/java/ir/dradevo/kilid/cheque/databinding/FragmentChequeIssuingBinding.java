package ir.dradevo.kilid.cheque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.dradevo.kilid.cheque.R;
import ir.dradevo.kilid.common.view.customview.DateTextInput;

/**
 * View binding for {@code res/layout/fragment_cheque_issuing.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentChequeIssuingBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final DateTextInput formattedInput;

    private FragmentChequeIssuingBinding(@NonNull CoordinatorLayout rootView, @NonNull DateTextInput formattedInput) {
        this.rootView = rootView;
        this.formattedInput = formattedInput;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChequeIssuingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChequeIssuingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_cheque_issuing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChequeIssuingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.formattedInput;
            DateTextInput formattedInput = (DateTextInput) ViewBindings.findChildViewById(rootView, id);
            if (formattedInput == null) {
                break missingId;
            }
            return new FragmentChequeIssuingBinding((CoordinatorLayout) rootView, formattedInput);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
