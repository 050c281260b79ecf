/*
 * Binds the favourite-deposit layout: a CoordinatorLayout root exposed twice, as rootView and
 * rootLayout, plus an add button, a Toolbar, a contact image, a SearchBar, an EmptyRecyclerView
 * and a nested EmptyPageBinding. bind resolves them in field order, and the first absent id throws
 * a NullPointerException with its resource name. The nested empty page is bound only after its
 * container is found.
 */
package ir.dradevo.kilid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import ir.dradevo.kilid.R;
import ir.dradevo.kilid.common.view.customview.SearchBar;
import ir.dradevo.kilid.presentation.ui.customview.EmptyRecyclerView;
import unnamed.EmptyPageBinding;

/**
 * View binding for {@code res/layout/fragment_favorite_deposit.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentFavoriteDepositBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * The same object as rootView: the root cast, never looked up, so it cannot trigger the
     * missing-view path.
     */
    @NonNull
    public final CoordinatorLayout rootLayout;

    /**
     * Found under the add_favorite_deposit id and kept as a plain View, so no cast is applied.
     */
    @NonNull
    public final View fab;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ShapeableImageView btnContact;

    @NonNull
    public final SearchBar searchBar;

    @NonNull
    public final EmptyRecyclerView list;

    @NonNull
    public final EmptyPageBinding empty;

    private FragmentFavoriteDepositBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout rootLayout, @NonNull View fab, @NonNull Toolbar toolbar, @NonNull ShapeableImageView btnContact, @NonNull SearchBar searchBar, @NonNull EmptyRecyclerView list, @NonNull EmptyPageBinding empty) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.fab = fab;
        this.toolbar = toolbar;
        this.btnContact = btnContact;
        this.searchBar = searchBar;
        this.list = list;
        this.empty = empty;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFavoriteDepositBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFavoriteDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with parent for layout params but not attached; the flag decides attachment,
        // and a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_favorite_deposit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFavoriteDepositBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast before any lookup, so a root of another class throws ClassCastException before
            // any id is tried.
            CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;
            id = R.id.add_favorite_deposit;
            View fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.btnContact;
            ShapeableImageView btnContact = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnContact == null) {
                break missingId;
            }
            // From here on, field and id names differ: searchBar uses search_view, list uses
            // deposits_list, and empty uses layout_empty_page.
            id = R.id.search_view;
            SearchBar searchBar = (SearchBar) ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }
            id = R.id.deposits_list;
            EmptyRecyclerView list = (EmptyRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            id = R.id.layout_empty_page;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            // The nested bind runs last, only after every lookup above has succeeded.
            EmptyPageBinding empty = EmptyPageBinding.bind(emptyView);
            return new FragmentFavoriteDepositBinding((CoordinatorLayout) rootView, rootLayout, fab, toolbar, btnContact, searchBar, list, empty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message names the id of the first lookup that returned null, from
        // add_favorite_deposit through layout_empty_page.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
