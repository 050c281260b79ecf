/*
 * Holds a Toolbar root with its back button, title and done button. inflate never lets the
 * inflater attach; it adds the root to the parent itself only when attachToParent is true. Both
 * overloads end in bind, which returns a binding only when all three ids are found in order.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for {@code res/layout/toolbar_title_done.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class ToolbarTitleDoneBinding implements ViewBinding {
    @NonNull
    public final Toolbar rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView title;

    @NonNull
    public final Button done;

    private ToolbarTitleDoneBinding(@NonNull Toolbar rootView, @NonNull ImageView backButton, @NonNull TextView title, @NonNull Button done) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.title = title;
        this.done = done;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarTitleDoneBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no container, so layout parameters declared on the root tag are
        // dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarTitleDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.toolbar_title_done, parent, false);
        if (attachToParent) {
            // parent is nullable, yet a true flag needs one; with null this line throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarTitleDoneBinding bind(@NonNull View rootView) {
        int id;
        // On a miss, break leaves id set to the view that failed, and the code after the block
        // turns it into a resource name. Without done, for example, the message names that view
        // after backButton and title were found.
        missingId: {
            id = R.id.backButton;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.done;
            Button done = (Button) ViewBindings.findChildViewById(rootView, id);
            if (done == null) {
                break missingId;
            }
            // The root is cast to Toolbar only after the lookups, so a different root type throws
            // ClassCastException here.
            return new ToolbarTitleDoneBinding((Toolbar) rootView, backButton, title, done);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
