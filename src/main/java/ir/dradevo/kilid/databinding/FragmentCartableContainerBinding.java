/*
 * Inflates the cartable container layout and holds its coordinator root, a nested binding for the
 * header and a ViewPager2. bind() finds the header view, wraps it with
 * LayoutCartableContainerHeaderBinding.bind, then finds the pager, and builds the holder only when
 * both exist.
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
import androidx.viewpager2.widget.ViewPager2;
import ir.dradevo.kilid.R;
import ir.dradevo.kilid.databinding.LayoutCartableContainerHeaderBinding;

/**
 * View binding for {@code res/layout/fragment_cartable_container.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentCartableContainerBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * Built by binding the view found under the header id, so the header's own children are
     * reached through this nested object, not through fields here.
     */
    @NonNull
    public final LayoutCartableContainerHeaderBinding header;

    /**
     * A ViewPager2 cast from the view under cartablePager; a layout that puts another widget type
     * there fails with ClassCastException.
     */
    @NonNull
    public final ViewPager2 cartablePager;

    private FragmentCartableContainerBinding(@NonNull CoordinatorLayout rootView, @NonNull LayoutCartableContainerHeaderBinding header, @NonNull ViewPager2 cartablePager) {
        this.rootView = rootView;
        this.header = header;
        this.cartablePager = cartablePager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCartableContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCartableContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false; a given parent only supplies layout params, and attaching
        // below requires it to be non-null.
        View root = inflater.inflate(R.layout.fragment_cartable_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCartableContainerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.header;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            // The nested bind runs before the pager is looked up, so its work on the header
            // happens even when the pager turns out to be missing.
            LayoutCartableContainerHeaderBinding header = LayoutCartableContainerHeaderBinding.bind(headerView);
            id = R.id.cartablePager;
            ViewPager2 cartablePager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (cartablePager == null) {
                break missingId;
            }
            return new FragmentCartableContainerBinding((CoordinatorLayout) rootView, header, cartablePager);
        }
        // id names the lookup that failed, either header or cartablePager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
