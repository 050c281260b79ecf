/*
 * Inflates the ceremonies layout and holds its coordinator root, three nested bindings (toolbar,
 * header and empty page) and an EmptyRecyclerView. bind() alternates lookups and nested binds:
 * each included view is found under the root and wrapped at once by its own binding class before
 * the next lookup. The nested bindings are built here from views found in this layout rather than
 * inflated on their own.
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
import ir.dradevo.kilid.R;
import ir.dradevo.kilid.presentation.ui.customview.EmptyRecyclerView;
import unnamed.CeremoniesHeaderBinding;
import unnamed.EmptyPageBinding;
import unnamed.ToolbarTitleDoneBinding;

/**
 * View binding for {@code res/layout/fragment_ceremonies.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentCeremoniesBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * Bound from the view under toolbar_title_done; the field name and the id differ, so the
     * lookup in bind() is what ties them together.
     */
    @NonNull
    public final ToolbarTitleDoneBinding toolbar;

    @NonNull
    public final CeremoniesHeaderBinding accountHeader;

    @NonNull
    public final EmptyRecyclerView ceremoniesList;

    /**
     * Bound from empty_page_container, the last lookup; the holder is built only after this nested
     * bind returns.
     */
    @NonNull
    public final EmptyPageBinding emptyLayout;

    private FragmentCeremoniesBinding(@NonNull CoordinatorLayout rootView, @NonNull ToolbarTitleDoneBinding toolbar, @NonNull CeremoniesHeaderBinding accountHeader, @NonNull EmptyRecyclerView ceremoniesList, @NonNull EmptyPageBinding emptyLayout) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.accountHeader = accountHeader;
        this.ceremoniesList = ceremoniesList;
        this.emptyLayout = emptyLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCeremoniesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the root comes back detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCeremoniesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false; a given parent only lends layout params, and attachToParent
        // true needs it to be non-null.
        View root = inflater.inflate(R.layout.fragment_ceremonies, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCeremoniesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar_title_done;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // The toolbar is wrapped before the header lookup, so whatever
            // ToolbarTitleDoneBinding.bind does with that view happens before later views are
            // checked.
            ToolbarTitleDoneBinding toolbar = ToolbarTitleDoneBinding.bind(toolbarView);
            id = R.id.layout_ceremonies_header;
            View accountHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (accountHeaderView == null) {
                break missingId;
            }
            CeremoniesHeaderBinding accountHeader = CeremoniesHeaderBinding.bind(accountHeaderView);
            // The list lives under recycler_view and is cast to EmptyRecyclerView, so the layout
            // must declare that custom class there or the cast throws.
            id = R.id.recycler_view;
            EmptyRecyclerView ceremoniesList = (EmptyRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (ceremoniesList == null) {
                break missingId;
            }
            id = R.id.empty_page_container;
            View emptyLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayoutView == null) {
                break missingId;
            }
            EmptyPageBinding emptyLayout = EmptyPageBinding.bind(emptyLayoutView);
            return new FragmentCeremoniesBinding((CoordinatorLayout) rootView, toolbar, accountHeader, ceremoniesList, emptyLayout);
        }
        // id holds the failed lookup; for example, with toolbar and header present but
        // recycler_view absent, the message names recycler_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
