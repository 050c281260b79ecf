/*
 * Holds typed references to a search box, a pull-to-refresh container, a list and a nested
 * empty-page binding taken from one inflated tree, so a fragment can reach them without doing its
 * own lookups. Callers either use one of the two inflate overloads, which both end in bind, or
 * call bind directly on a tree they already own. Every path yields an instance whose fields are
 * all set and non-null, or it throws.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.dradevo.kilid.common.view.customview.SearchView;
import ir.dradevo.kilid.presentation.ui.customview.EmptyRecyclerView;
import unnamed.EmptyPageBinding;

/**
 * View binding for {@code res/layout/fragment_cartable_old.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentCartableOldBinding implements ViewBinding {
    /**
     * The same object passed to bind, returned by getRoot under its concrete type instead of plain
     * View.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final EmptyRecyclerView paymentRequestList;

    /**
     * Nested binding for the included page found under id empty_page_container; the field name
     * does not follow that id.
     */
    @NonNull
    public final EmptyPageBinding emptyLayout;

    private FragmentCartableOldBinding(@NonNull CoordinatorLayout rootView, @NonNull SearchView searchView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull EmptyRecyclerView paymentRequestList, @NonNull EmptyPageBinding emptyLayout) {
        this.rootView = rootView;
        this.searchView = searchView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.paymentRequestList = paymentRequestList;
        this.emptyLayout = emptyLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCartableOldBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is inflated with no container to build layout params
        // from, and the inflater drops the root's own layout_* attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCartableOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates detached (false) so the parent only supplies layout params; attaching is
        // done separately below. When attachToParent is true the parent must not be null, because
        // addView is called on it.
        View root = inflater.inflate(R.layout.fragment_cartable_old, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCartableOldBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the next id before its lookup, so a break leaves id holding exactly the
        // view that was not found, and views after it are never looked up.
        missingId: {
            id = R.id.searchView;
            SearchView searchView = (SearchView) ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }
            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }
            id = R.id.paymentRequestList;
            EmptyRecyclerView paymentRequestList = (EmptyRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (paymentRequestList == null) {
                break missingId;
            }
            id = R.id.empty_page_container;
            // Kept as a plain View because only its id is checked here; the typed wrapping is left
            // to EmptyPageBinding.bind.
            View emptyLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayoutView == null) {
                break missingId;
            }
            EmptyPageBinding emptyLayout = EmptyPageBinding.bind(emptyLayoutView);
            // The root cast runs only after all children are found, so a wrong root type throws
            // ClassCastException rather than the missing-view error.
            return new FragmentCartableOldBinding((CoordinatorLayout) rootView, searchView, swipeRefreshLayout, paymentRequestList, emptyLayout);
        }
        // getResourceName gives the full package:id/entry form; for example, a missing list yields
        // a message ending in ':id/paymentRequestList'.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
