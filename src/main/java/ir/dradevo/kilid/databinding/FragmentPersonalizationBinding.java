/*
 * Gives the personalization screen's code typed access to its list and its bottom bar through
 * final fields, so callers need no repeated lookups. Both inflate overloads end in bind. bind
 * resolves the two children, binds the bottom bar's own layout, and only then calls the private
 * constructor, so a returned binding never holds a null field.
 */
package ir.dradevo.kilid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.dradevo.kilid.R;
import ir.dradevo.kilid.databinding.LayoutBottomBarBinding;

/**
 * View binding for {@code res/layout/fragment_personalization.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentPersonalizationBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * This is a nested binding rather than a raw view. bind passes the found bottomBar view to
     * LayoutBottomBarBinding.bind, so the children of that layout are resolved as well.
     */
    @NonNull
    public final LayoutBottomBarBinding bottomBar;

    private FragmentPersonalizationBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView recyclerView, @NonNull LayoutBottomBarBinding bottomBar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.bottomBar = bottomBar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPersonalizationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPersonalizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater take layout params from
        // parent without attaching the root. The addView below does the attaching, and it needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_personalization, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPersonalizationBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block, and id still holds the resource
        // being searched for. For example, if recyclerView is found but bottomBar is not, id
        // equals R.id.bottomBar when the throw below runs.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.bottomBar;
            View bottomBarView = ViewBindings.findChildViewById(rootView, id);
            if (bottomBarView == null) {
                break missingId;
            }
            LayoutBottomBarBinding bottomBar = LayoutBottomBarBinding.bind(bottomBarView);
            // The CoordinatorLayout cast runs only after both children are found. A root of
            // another type therefore fails here with ClassCastException, not with the missing-view
            // message.
            return new FragmentPersonalizationBinding((CoordinatorLayout) rootView, recyclerView, bottomBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
