/*
 * Builds the typed holder for the dashboard detail screen: a CoordinatorLayout root with a history
 * control, pull-to-refresh around a NestedScrollView and its content view, and a bottom row of
 * four action buttons. bind must find all nine views before the private constructor is reached.
 * The first missing id, in the order the fields are declared, stops it with a NullPointerException
 * carrying that id's resource name. Both inflate overloads share bind, so the check is the same
 * whether the tree was inflated here or elsewhere.
 */
package ir.dradevo.kilid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.dradevo.kilid.R;

/**
 * View binding for {@code res/layout/fragment_dashboard_details.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentDashboardDetailsBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * Kept as a plain View, so the layout can use any widget type for it without a cast failing in
     * bind.
     */
    @NonNull
    public final View historyButton;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Looked up from the root, not from scrollView, so it is found anywhere in the tree below the
     * root. As a plain View it takes no cast.
     */
    @NonNull
    public final View scrollContent;

    @NonNull
    public final LinearLayout bottomHolders;

    @NonNull
    public final Button signButton;

    @NonNull
    public final Button unsignButton;

    @NonNull
    public final Button rejectButton;

    @NonNull
    public final Button hideButton;

    private FragmentDashboardDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull View historyButton, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull NestedScrollView scrollView, @NonNull View scrollContent, @NonNull LinearLayout bottomHolders, @NonNull Button signButton, @NonNull Button unsignButton, @NonNull Button rejectButton, @NonNull Button hideButton) {
        this.rootView = rootView;
        this.historyButton = historyButton;
        this.swipeRefresh = swipeRefresh;
        this.scrollView = scrollView;
        this.scrollContent = scrollContent;
        this.bottomHolders = bottomHolders;
        this.signButton = signButton;
        this.unsignButton = unsignButton;
        this.rejectButton = rejectButton;
        this.hideButton = hideButton;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDashboardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDashboardDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with parent for layout params but left detached unless attachToParent is true,
        // which also requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_dashboard_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDashboardDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.historyButton;
            View historyButton = ViewBindings.findChildViewById(rootView, id);
            if (historyButton == null) {
                break missingId;
            }
            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            id = R.id.scrollView;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            // Some ids here are snake_case (scroll_content, bottom_holders) while others are
            // camelCase, so field names do not always match R.id names. A rename in the XML must
            // be matched in these lookups.
            id = R.id.scroll_content;
            View scrollContent = ViewBindings.findChildViewById(rootView, id);
            if (scrollContent == null) {
                break missingId;
            }
            id = R.id.bottom_holders;
            LinearLayout bottomHolders = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomHolders == null) {
                break missingId;
            }
            // The four buttons are checked one by one. If several are missing, only the first is
            // reported, in the order signButton, unsignButton, rejectButton, hideButton.
            id = R.id.signButton;
            Button signButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (signButton == null) {
                break missingId;
            }
            id = R.id.unsignButton;
            Button unsignButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (unsignButton == null) {
                break missingId;
            }
            id = R.id.rejectButton;
            Button rejectButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (rejectButton == null) {
                break missingId;
            }
            id = R.id.hideButton;
            Button hideButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (hideButton == null) {
                break missingId;
            }
            // Every argument is non-null here because each lookup above breaks out on null, and
            // the @NonNull fields depend on that.
            return new FragmentDashboardDetailsBinding((CoordinatorLayout) rootView, historyButton, swipeRefresh, scrollView, scrollContent, bottomHolders, signButton, unsignButton, rejectButton, hideButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
