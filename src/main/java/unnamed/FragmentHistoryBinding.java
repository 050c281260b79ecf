/*
 * Binds the history layout: a swipe-to-refresh container, a RecyclerView list, a comment EditText
 * and a send control, under a CoordinatorLayout root. inflate builds the tree and delegates to
 * bind. bind looks up the four children in order and either returns a binding or throws naming the
 * first absent id. Fields are final, so a binding always points at the views it was built from.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for {@code res/layout/fragment_history.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentHistoryBinding implements ViewBinding {
    /**
     * The view passed to bind, cast once; getRoot returns it unchanged.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final RecyclerView historyRecyclerView;

    @NonNull
    public final EditText commentInput;

    /**
     * Typed as plain View with no cast in bind, so any view type at sendButton is accepted.
     */
    @NonNull
    public final View sendButton;

    /**
     * Private; instances come only from bind, after every view has been found.
     */
    private FragmentHistoryBinding(@NonNull CoordinatorLayout rootView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView historyRecyclerView, @NonNull EditText commentInput, @NonNull View sendButton) {
        this.rootView = rootView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.historyRecyclerView = historyRecyclerView;
        this.commentInput = commentInput;
        this.sendButton = sendButton;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false makes the call return the inflated root instead of the
        // parent; parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_history, parent, false);
        // A true attachToParent with a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHistoryBinding bind(@NonNull View rootView) {
        int id;
        // id is set just before each lookup, so after a break it names the view that was missing.
        missingId: {
            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }
            id = R.id.historyRecyclerView;
            RecyclerView historyRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (historyRecyclerView == null) {
                break missingId;
            }
            id = R.id.commentInput;
            EditText commentInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (commentInput == null) {
                break missingId;
            }
            id = R.id.sendButton;
            // The only lookup here without a cast, so a wrong view type at this id cannot fail
            // here.
            View sendButton = ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }
            // Root cast fails with ClassCastException if the layout root is not a
            // CoordinatorLayout, even though all four children were found.
            return new FragmentHistoryBinding((CoordinatorLayout) rootView, swipeRefreshLayout, historyRecyclerView, commentInput, sendButton);
        }
        // With swipeRefreshLayout missing, the first check breaks out, and the message ends in
        // "<package>:id/swipeRefreshLayout"; the other three ids are never tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
