/*
 * Binds a bottom sheet holding a title and a list of choices under a LinearLayout root; inflate
 * and bind work as in the other bindings, checking both views before an instance exists.
 */
package unnamed;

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

/**
 * View binding for {@code res/layout/fragment_bottom_sheet_item_selector_cheque.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentBottomSheetItemSelectorChequeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView bottomTextTitle;

    @NonNull
    public final RecyclerView bottomListSelectItem;

    /**
     * Called only from bind once both views are found.
     */
    private FragmentBottomSheetItemSelectorChequeBinding(@NonNull LinearLayout rootView, @NonNull TextView bottomTextTitle, @NonNull RecyclerView bottomListSelectItem) {
        this.rootView = rootView;
        this.bottomTextTitle = bottomTextTitle;
        this.bottomListSelectItem = bottomListSelectItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBottomSheetItemSelectorChequeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBottomSheetItemSelectorChequeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent gives correct layout params, while attach false keeps the returned
        // view as this layout's root.
        View root = inflater.inflate(R.layout.fragment_bottom_sheet_item_selector_cheque, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBottomSheetItemSelectorChequeBinding bind(@NonNull View rootView) {
        int id;
        // break missingId skips to the throw with id naming the view that was not found.
        missingId: {
            id = R.id.bottomTextTitle;
            // Searches the root's descendants only; a wrong view class throws ClassCastException
            // on this cast.
            TextView bottomTextTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bottomTextTitle == null) {
                break missingId;
            }
            id = R.id.bottomListSelectItem;
            RecyclerView bottomListSelectItem = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (bottomListSelectItem == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or the cast fails here.
            return new FragmentBottomSheetItemSelectorChequeBinding((LinearLayout) rootView, bottomTextTitle, bottomListSelectItem);
        }
        // Reached for any missing view; the message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
