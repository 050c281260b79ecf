/*
 * Gives a screen typed fields for the six views of the item-selector bottom sheet layout. Either
 * inflate overload inflates the layout and hands the root to bind. bind looks each view up below a
 * LinearLayout root and builds the binding only when all are present.
 */
package ir.dradevo.kilid.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.dradevo.kilid.common.R;
import ir.dradevo.kilid.common.view.customview.SearchView;

/**
 * View binding for {@code res/layout/fragment_bottom_sheet_item_selector.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentBottomSheetItemSelectorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Like empty, this field is a plain View, so bind does no cast on it and accepts a view of any
     * class under that id.
     */
    @NonNull
    public final View handle;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final View empty;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Reached only through bind, after all six lookups succeeded.
     */
    private FragmentBottomSheetItemSelectorBinding(@NonNull LinearLayout rootView, @NonNull View handle, @NonNull TextView titleText, @NonNull TextView tvTitle, @NonNull SearchView searchView, @NonNull View empty, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.handle = handle;
        this.titleText = titleText;
        this.tvTitle = tvTitle;
        this.searchView = searchView;
        this.empty = empty;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, nothing is attached and the root's layout_ attributes have no container to
     * build LayoutParams from.
     */
    @NonNull
    public static FragmentBottomSheetItemSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null; the parent also goes to the inflater so
     * the root's LayoutParams match it.
     */
    @NonNull
    public static FragmentBottomSheetItemSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bottom_sheet_item_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBottomSheetItemSelectorBinding bind(@NonNull View rootView) {
        // The last id tried; after a failed lookup it names the missing view.
        int id;
        missingId: {
            id = R.id.handle;
            View handle = ViewBindings.findChildViewById(rootView, id);
            if (handle == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.searchView;
            // The cast is to the app's SearchView in the customview package, so a platform
            // SearchView under this id fails with ClassCastException.
            SearchView searchView = (SearchView) ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }
            id = R.id.empty;
            View empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The cast needs the layout root to be a LinearLayout.
            return new FragmentBottomSheetItemSelectorBinding((LinearLayout) rootView, handle, titleText, tvTitle, searchView, empty, recyclerView);
        }
        // For example, with only recyclerView missing, id is R.id.recyclerView and the message
        // ends in id/recyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
