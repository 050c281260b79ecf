/*
 * Binds the fragment_messages layout. The swipe-refresh container and the EmptyRecyclerView list
 * are held as views; the empty-page part is held as its own EmptyPageBinding rather than as a
 * view. inflate creates the tree and calls bind. bind finds the three required IDs in order, then
 * builds the nested binding from the third.
 */
package ir.dradevo.kilid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.dradevo.kilid.R;
import ir.dradevo.kilid.presentation.ui.customview.EmptyRecyclerView;
import unnamed.EmptyPageBinding;

/**
 * View binding for {@code res/layout/fragment_messages.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentMessagesBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final EmptyRecyclerView messagesList;

    /**
     * Holds a nested binding, not a view. It is built from the view whose ID is
     * empty_page_container, so the field name does not match any ID in this layout.
     */
    @NonNull
    public final EmptyPageBinding emptyState;

    private FragmentMessagesBinding(@NonNull CoordinatorLayout rootView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull EmptyRecyclerView messagesList, @NonNull EmptyPageBinding emptyState) {
        this.rootView = rootView;
        this.swipeRefresh = swipeRefresh;
        this.messagesList = messagesList;
        this.emptyState = emptyState;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching, so root is the layout's own top view even when a parent is
        // given. With attachToParent true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.fragment_messages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMessagesBinding bind(@NonNull View rootView) {
        // Holds the ID being tried, so a break leaves it naming the missing view.
        int id;
        missingId: {
            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            id = R.id.messagesList;
            // Cast to the app's EmptyRecyclerView. A plain RecyclerView under this ID throws
            // ClassCastException.
            EmptyRecyclerView messagesList = (EmptyRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (messagesList == null) {
                break missingId;
            }
            // The container is looked up like any other required view, so its absence is reported
            // under the empty_page_container name.
            id = R.id.empty_page_container;
            View emptyStateView = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateView == null) {
                break missingId;
            }
            // Runs only after the container was found. Anything EmptyPageBinding.bind throws
            // passes straight out of this method and is not turned into this method's missing-ID
            // message.
            EmptyPageBinding emptyState = EmptyPageBinding.bind(emptyStateView);
            return new FragmentMessagesBinding((CoordinatorLayout) rootView, swipeRefresh, messagesList, emptyState);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
