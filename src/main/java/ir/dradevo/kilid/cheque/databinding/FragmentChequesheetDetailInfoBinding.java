/*
 * Binds the cheque sheet detail layout. inflate() builds R.layout.fragment_chequesheet_detail_info
 * and hands the root to bind(), which requires a RecyclerView and a back button beneath a
 * CoordinatorLayout root and stores them in final fields. If either view is missing, a
 * NullPointerException naming it is thrown.
 */
package ir.dradevo.kilid.cheque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.dradevo.kilid.cheque.R;

/**
 * View binding for {@code res/layout/fragment_chequesheet_detail_info.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentChequesheetDetailInfoBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Typed as plain View, so any widget carrying the backButton ID satisfies bind(); callers get
     * only View methods, such as click listeners, without a cast.
     */
    @NonNull
    public final View backButton;

    private FragmentChequesheetDetailInfoBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView recyclerView, @NonNull View backButton) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.backButton = backButton;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChequesheetDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChequesheetDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so bind() gets the layout root and parent only supplies its
        // layout params; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_chequesheet_detail_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChequesheetDetailInfoBinding bind(@NonNull View rootView) {
        // id keeps the last ID tried, so a break reports exactly that view; recyclerView is
        // checked first, so when both views are missing the error names recyclerView.
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.backButton;
            // There is no cast here, so only absence can make this lookup fail.
            View backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            return new FragmentChequesheetDetailInfoBinding((CoordinatorLayout) rootView, recyclerView, backButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
