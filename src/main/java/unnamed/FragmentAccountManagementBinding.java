/*
 * Inflates or wraps the account-management layout and exposes its root and one item view as final
 * fields. Both inflate overloads end in bind, which is where a missing view is caught.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for {@code res/layout/fragment_account_management.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentAccountManagementBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final View closeAccountItem;

    /**
     * Private: instances come only from bind, after every view was found.
     */
    private FragmentAccountManagementBinding(@NonNull CoordinatorLayout rootView, @NonNull View closeAccountItem) {
        this.rootView = rootView;
        this.closeAccountItem = closeAccountItem;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAccountManagementBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the view is created detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attach false inflate returns the layout's own root, which bind needs, rather than
        // the parent; the parent still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_account_management, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAccountManagementBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of the labelled block with id still holding the view it
        // was looking for.
        missingId: {
            id = R.id.closeAccountItem;
            // findChildViewById searches below the root, not the root itself.
            View closeAccountItem = ViewBindings.findChildViewById(rootView, id);
            if (closeAccountItem == null) {
                break missingId;
            }
            // The root is cast to CoordinatorLayout; a different root type throws
            // ClassCastException here.
            return new FragmentAccountManagementBinding((CoordinatorLayout) rootView, closeAccountItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
