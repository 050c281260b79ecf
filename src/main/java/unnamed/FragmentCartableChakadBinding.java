/*
 * Binds the cartable list screen: a search bar, filter and clear-filter buttons, a filter list, a
 * swipe-to-refresh container around the main list, and an empty-state layout. inflate creates the
 * layout under a CoordinatorLayout root and bind looks up all seven views, refusing to return
 * unless each is found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.dradevo.kilid.common.view.customview.CartableSearchBar;

/**
 * View binding for {@code res/layout/fragment_cartable_chakad.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentCartableChakadBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final CartableSearchBar searchBar;

    @NonNull
    public final ImageView filterButton;

    @NonNull
    public final ImageView clearFilterButton;

    @NonNull
    public final RecyclerView filterRecyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final RecyclerView cartableRecyclerView;

    @NonNull
    public final LinearLayoutCompat emptyCartableLayout;

    /**
     * Only bind calls this, so all seven fields are non-null.
     */
    private FragmentCartableChakadBinding(@NonNull CoordinatorLayout rootView, @NonNull CartableSearchBar searchBar, @NonNull ImageView filterButton, @NonNull ImageView clearFilterButton, @NonNull RecyclerView filterRecyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView cartableRecyclerView, @NonNull LinearLayoutCompat emptyCartableLayout) {
        this.rootView = rootView;
        this.searchBar = searchBar;
        this.filterButton = filterButton;
        this.clearFilterButton = clearFilterButton;
        this.filterRecyclerView = filterRecyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.cartableRecyclerView = cartableRecyclerView;
        this.emptyCartableLayout = emptyCartableLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCartableChakadBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflate; the caller attaches the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCartableChakadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attach false the view returned is the layout's own root, which bind casts to
        // CoordinatorLayout.
        View root = inflater.inflate(R.layout.fragment_cartable_chakad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCartableChakadBinding bind(@NonNull View rootView) {
        int id;
        // All seven lookups share one labelled exit; id always holds the last id tried.
        missingId: {
            // Field names do not match ids on this screen: searchBar comes from searchView, so
            // renaming an id in the XML means renaming it here too.
            id = R.id.searchView;
            // findChildViewById looks among the root's descendants, not at the root.
            CartableSearchBar searchBar = (CartableSearchBar) ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }
            // filterButton comes from filterBtn and clearFilterButton from removeFilter.
            id = R.id.filterBtn;
            ImageView filterButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (filterButton == null) {
                break missingId;
            }
            id = R.id.removeFilter;
            ImageView clearFilterButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (clearFilterButton == null) {
                break missingId;
            }
            // filterRecyclerView is cartableFilterRv; the rows list below is cartableDataRv, a
            // separate RecyclerView.
            id = R.id.cartableFilterRv;
            RecyclerView filterRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (filterRecyclerView == null) {
                break missingId;
            }
            // swipeRefreshLayout is found by swipeLayout and must be a SwipeRefreshLayout, or the
            // cast throws ClassCastException.
            id = R.id.swipeLayout;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }
            id = R.id.cartableDataRv;
            RecyclerView cartableRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (cartableRecyclerView == null) {
                break missingId;
            }
            // The empty-state layout is looked up last, so it is named only when every other view
            // exists.
            id = R.id.emptyCartableLayout;
            LinearLayoutCompat emptyCartableLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (emptyCartableLayout == null) {
                break missingId;
            }
            // Reached only when all seven views were found; a root that is not a CoordinatorLayout
            // fails this cast.
            return new FragmentCartableChakadBinding((CoordinatorLayout) rootView, searchBar, filterButton, clearFilterButton, filterRecyclerView, swipeRefreshLayout, cartableRecyclerView, emptyCartableLayout);
        }
        // getResourceName turns the failed id into its package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
