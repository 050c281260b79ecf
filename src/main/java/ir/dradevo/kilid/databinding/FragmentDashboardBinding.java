/*
 * Wraps the dashboard layout in a holder of five required views under a CoordinatorLayout root: a
 * filter row with its switch, a SwipeRefreshLayout, a RecyclerView and a plain empty-state View.
 * bind runs the lookups in field order, and any gap aborts with a NullPointerException naming that
 * id. Once callers have a binding, they can use every field without null checks.
 */
package ir.dradevo.kilid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.dradevo.kilid.R;

/**
 * View binding for {@code res/layout/fragment_dashboard.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentDashboardBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout filterHolder;

    @NonNull
    public final CompoundButton filterSwitch;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Typed as plain View, so bind applies no cast and accepts any widget with this id.
     */
    @NonNull
    public final View emptyView;

    private FragmentDashboardBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout filterHolder, @NonNull CompoundButton filterSwitch, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView recyclerView, @NonNull View emptyView) {
        this.rootView = rootView;
        this.filterHolder = filterHolder;
        this.filterSwitch = filterSwitch;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated against parent for its layout params but not attached; the add
        // below depends on the flag, which needs a non-null parent when true.
        View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDashboardBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed check jump straight to the shared error path with id
        // still set to the id just tried. Success returns from inside the block, so the code after
        // it runs only on failure.
        missingId: {
            id = R.id.filterHolder;
            LinearLayout filterHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (filterHolder == null) {
                break missingId;
            }
            id = R.id.filterSwitch;
            CompoundButton filterSwitch = (CompoundButton) ViewBindings.findChildViewById(rootView, id);
            if (filterSwitch == null) {
                break missingId;
            }
            // The lookups are independent; their order only decides which id is reported when
            // several are missing. For example, with both swipeRefresh and emptyView gone, the
            // message names swipeRefresh.
            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.emptyView;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            return new FragmentDashboardBinding((CoordinatorLayout) rootView, filterHolder, filterSwitch, swipeRefresh, recyclerView, emptyView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins a fixed prefix and the resource name from getResourceName.
        // NullPointerException is the signal used for a missing required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
