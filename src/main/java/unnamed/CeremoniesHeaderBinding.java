/*
 * Gives typed access to the ceremonies header. Both inflate overloads end in bind, so the root
 * must be a LinearLayout that contains headerBackground.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for {@code res/layout/ceremonies_header.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class CeremoniesHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View headerBackground;

    private CeremoniesHeaderBinding(@NonNull LinearLayout rootView, @NonNull View headerBackground) {
        this.rootView = rootView;
        this.headerBackground = headerBackground;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CeremoniesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout parameters declared on the XML root are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CeremoniesHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed for layout parameters, but the inflater never attaches the view, so
        // it is attached only once, below.
        View root = inflater.inflate(R.layout.ceremonies_header, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CeremoniesHeaderBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup break out to a single throw site, with id holding
        // the id that was being looked up.
        missingId: {
            id = R.id.headerBackground;
            View headerBackground = ViewBindings.findChildViewById(rootView, id);
            if (headerBackground == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new CeremoniesHeaderBinding((LinearLayout) rootView, headerBackground);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
