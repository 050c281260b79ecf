/*
 * Inflates the older cartable container layout and holds its coordinator root, a floating action
 * button, the alias and account-number texts, a popup anchor view, a TabLayout and a ViewPager.
 * bind() looks all six children up in a fixed order and returns a holder only when every one is
 * found, so no field is ever null. The pager here is the androidx ViewPager, not ViewPager2.
 */
package ir.dradevo.kilid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import ir.dradevo.kilid.R;

/**
 * View binding for {@code res/layout/fragment_cartable_container_old.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentCartableContainerOldBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final TextView aliasText;

    @NonNull
    public final TextView accountNumberText;

    /**
     * Held as a plain View with no cast in bind(), so any widget under popupAnchor is accepted.
     */
    @NonNull
    public final View popupAnchor;

    /**
     * Found under tab_layout, and the pager under view_pager; these snake-case ids differ from the
     * field names, so a rename in the layout must be mirrored in bind().
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    private FragmentCartableContainerOldBinding(@NonNull CoordinatorLayout rootView, @NonNull FloatingActionButton fab, @NonNull TextView aliasText, @NonNull TextView accountNumberText, @NonNull View popupAnchor, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.fab = fab;
        this.aliasText = aliasText;
        this.accountNumberText = accountNumberText;
        this.popupAnchor = popupAnchor;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCartableContainerOldBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root comes back detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCartableContainerOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is kept false, so the parent only supplies layout params; attachToParent
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_cartable_container_old, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCartableContainerOldBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fab;
            // The order of these lookups sets which id is reported when several are absent: fab is
            // checked first, so a layout missing both fab and view_pager reports fab.
            FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }
            id = R.id.aliasText;
            TextView aliasText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (aliasText == null) {
                break missingId;
            }
            id = R.id.accountNumberText;
            TextView accountNumberText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (accountNumberText == null) {
                break missingId;
            }
            id = R.id.popupAnchor;
            View popupAnchor = ViewBindings.findChildViewById(rootView, id);
            if (popupAnchor == null) {
                break missingId;
            }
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
            // The root cast to CoordinatorLayout happens only after all six lookups succeed, so a
            // root of another type that still holds all six children fails here with
            // ClassCastException.
            return new FragmentCartableContainerOldBinding((CoordinatorLayout) rootView, fab, aliasText, accountNumberText, popupAnchor, tabLayout, viewPager);
        }
        // id is the failed lookup, for example tab_layout when everything before it is present.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
