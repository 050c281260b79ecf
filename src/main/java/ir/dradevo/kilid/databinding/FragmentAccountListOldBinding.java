/*
 * Inflates the older account-list layout and exposes its coordinator root, an included header, a
 * swipe-refresh container, an EmptyRecyclerView and the empty-state view. bind() resolves the
 * header first and wraps it through LayoutAccountListHeaderBinding.bind, so the nested binding
 * holds views of that included layout; the other children are found under the same root. The order
 * of the lookups decides which id a failure reports when several are missing.
 */
package ir.dradevo.kilid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.dradevo.kilid.R;
import ir.dradevo.kilid.databinding.LayoutAccountListHeaderBinding;
import ir.dradevo.kilid.presentation.ui.customview.EmptyRecyclerView;

/**
 * View binding for {@code res/layout/fragment_account_list_old.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentAccountListOldBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * A nested binding rather than a view: it is built from the view found under includeHeader, so
     * its own fields point into the included layout.
     */
    @NonNull
    public final LayoutAccountListHeaderBinding includeHeader;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final EmptyRecyclerView recycler;

    @NonNull
    public final LinearLayout emptyView;

    private FragmentAccountListOldBinding(@NonNull CoordinatorLayout rootView, @NonNull LayoutAccountListHeaderBinding includeHeader, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull EmptyRecyclerView recycler, @NonNull LinearLayout emptyView) {
        this.rootView = rootView;
        this.includeHeader = includeHeader;
        this.swipeRefresh = swipeRefresh;
        this.recycler = recycler;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAccountListOldBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the root is returned detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountListOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false; attaching happens below only on request, and then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_account_list_old, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAccountListOldBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.includeHeader;
            View includeHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (includeHeaderView == null) {
                break missingId;
            }
            // The nested bind runs right after the header is found and before the remaining
            // lookups, so whatever it does with the header view happens before swipeRefresh,
            // recycler or emptyView are checked.
            LayoutAccountListHeaderBinding includeHeader = LayoutAccountListHeaderBinding.bind(includeHeaderView);
            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            id = R.id.recycler;
            EmptyRecyclerView recycler = (EmptyRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }
            id = R.id.emptyView;
            LinearLayout emptyView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            return new FragmentAccountListOldBinding((CoordinatorLayout) rootView, includeHeader, swipeRefresh, recycler, emptyView);
        }
        // id is the last one tried; for example, with header, swipeRefresh and recycler present
        // but emptyView missing, the message names emptyView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
