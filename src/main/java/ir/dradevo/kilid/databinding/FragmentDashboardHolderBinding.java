/*
 * Binds the dashboard holder layout: a CoordinatorLayout root with a profile control, a TabLayout
 * and a ViewPager. The inflate overloads hand the tree to bind. bind finds the three views in
 * order and builds the binding, or throws with the first absent id in the message.
 */
package ir.dradevo.kilid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import ir.dradevo.kilid.R;

/**
 * View binding for {@code res/layout/fragment_dashboard_holder.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentDashboardHolderBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * Plain View, looked up without a cast, so any widget type under this id is accepted.
     */
    @NonNull
    public final View profileButton;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    private FragmentDashboardHolderBinding(@NonNull CoordinatorLayout rootView, @NonNull View profileButton, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.profileButton = profileButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDashboardHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDashboardHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated against parent but not attached, so attaching stays under the caller's flag.
        // Passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_dashboard_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDashboardHolderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.profileButton;
            View profileButton = ViewBindings.findChildViewById(rootView, id);
            if (profileButton == null) {
                break missingId;
            }
            // tab_layout and view_pager are snake_case ids behind camelCase fields. The lookups
            // must use the XML ids, not the field names.
            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.view_pager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            return new FragmentDashboardHolderBinding((CoordinatorLayout) rootView, profileButton, tabLayout, viewPager);
        }
        // Reached only after a break, with id holding the last lookup tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
