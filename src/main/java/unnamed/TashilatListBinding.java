/*
 * View binding for a list screen in which the root CoordinatorLayout also serves as the filter
 * view, so root and tashilatFilter are the same object. bind looks up the RecyclerView and the
 * not-found text by id and fails with a NullPointerException that names the first missing view.
 * inflate builds the layout, attaches it to the parent if asked, and binds it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TashilatListBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final CoordinatorLayout tashilatFilter;
    public final RecyclerView tashilatList;
    public final TextView tashilatNotFound;

    @Override
    public CoordinatorLayout getRoot() {
        return this.root;
    }

    public TashilatListBinding(CoordinatorLayout coordinatorLayout, CoordinatorLayout coordinatorLayout2, RecyclerView recyclerView, TextView textView) {
        this.root = coordinatorLayout;
        this.tashilatFilter = coordinatorLayout2;
        this.tashilatList = recyclerView;
        this.tashilatNotFound = textView;
    }

    public static TashilatListBinding bind(View view) {
        // The root is cast before any lookup, so a root of the wrong type fails before the
        // missing-view check.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
        int i = ViewIds.tashilat_list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            i = ViewIds.tashilat_not_found;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                return new TashilatListBinding(coordinatorLayout, coordinatorLayout, recyclerView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static TashilatListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false and then calling addView keeps the inflated view as
        // the return value, which bind needs. When z is true, the parent must be non-null.
        View inflate = layoutInflater.inflate(R.layout.fragment_tashilat_list, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
