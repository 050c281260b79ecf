/*
 * Gives typed access to the account list header layout: a lastUpdate text and three ImageView
 * controls for sort, navigate and refresh, under a LinearLayout root. Both inflate overloads
 * inflate R.layout.layout_account_list_header and pass the root to bind. bind finds the four views
 * and only then calls the private constructor, so every field of a returned binding is set.
 */
package ir.dradevo.kilid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.dradevo.kilid.R;

/**
 * View binding for {@code res/layout/layout_account_list_header.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class LayoutAccountListHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView lastUpdate;

    /**
     * The sort, navigate and refresh controls are ImageView, not Button, so the layout must
     * declare them as ImageView or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final ImageView sortButton;

    @NonNull
    public final ImageView navigateButton;

    @NonNull
    public final ImageView refreshButton;

    private LayoutAccountListHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView lastUpdate, @NonNull ImageView sortButton, @NonNull ImageView navigateButton, @NonNull ImageView refreshButton) {
        this.rootView = rootView;
        this.lastUpdate = lastUpdate;
        this.sortButton = sortButton;
        this.navigateButton = navigateButton;
        this.refreshButton = refreshButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAccountListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAccountListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout params. With
        // attachToRoot true, inflate would return the parent rather than this layout's root, and
        // bind would search the wrong view.
        View root = inflater.inflate(R.layout.layout_account_list_header, parent, false);
        // Attaching by hand requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAccountListHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Views are searched in the order lastUpdate, sortButton, navigateButton, refreshButton.
        // If sortButton and refreshButton are both absent, the exception names sortButton, since
        // the block is left at the first miss.
        missingId: {
            id = R.id.lastUpdate;
            TextView lastUpdate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lastUpdate == null) {
                break missingId;
            }
            id = R.id.sortButton;
            ImageView sortButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (sortButton == null) {
                break missingId;
            }
            id = R.id.navigateButton;
            ImageView navigateButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (navigateButton == null) {
                break missingId;
            }
            id = R.id.refreshButton;
            ImageView refreshButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (refreshButton == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new LayoutAccountListHeaderBinding((LinearLayout) rootView, lastUpdate, sortButton, navigateButton, refreshButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
