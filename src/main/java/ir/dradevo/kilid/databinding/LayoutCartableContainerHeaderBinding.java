/*
 * Gives typed access to the cartable container header: a Material TabLayout and two plain views
 * for the new-request and menu controls, under a LinearLayout root. Both inflate overloads inflate
 * R.layout.layout_cartable_container_header and end in bind. bind finds the three views and builds
 * the binding through the private constructor.
 */
package ir.dradevo.kilid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import ir.dradevo.kilid.R;

/**
 * View binding for {@code res/layout/layout_cartable_container_header.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class LayoutCartableContainerHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final View newRequestButton;

    @NonNull
    public final View menuButton;

    private LayoutCartableContainerHeaderBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout, @NonNull View newRequestButton, @NonNull View menuButton) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.newRequestButton = newRequestButton;
        this.menuButton = menuButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCartableContainerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCartableContainerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout params. With
        // attachToRoot true, inflate would return the parent rather than this layout's root, so
        // attaching is left to addView below, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_cartable_container_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCartableContainerHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The tab strip is looked up by tab_layout, not by the field's name. Renaming that id
            // in the XML means changing it here too, and a missing one is reported as tab_layout.
            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.newRequestButton;
            // newRequestButton and menuButton are kept as View with no cast, so the layout may use
            // any widget for them; only their presence is checked.
            View newRequestButton = ViewBindings.findChildViewById(rootView, id);
            if (newRequestButton == null) {
                break missingId;
            }
            id = R.id.menuButton;
            View menuButton = ViewBindings.findChildViewById(rootView, id);
            if (menuButton == null) {
                break missingId;
            }
            return new LayoutCartableContainerHeaderBinding((LinearLayout) rootView, tabLayout, newRequestButton, menuButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
