/*
 * Holds the cheque holder card, its title and the LinearLayout its rows go into. inflate always
 * inflates unattached and adds the view to the parent itself when asked, then hands the root to
 * bind. bind finds rows and then title by id, and builds the binding only when both exist.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding for {@code res/layout/cheque_holder_list.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class ChequeHolderListBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final LinearLayout rows;

    @NonNull
    public final TextView title;

    private ChequeHolderListBinding(@NonNull MaterialCardView rootView, @NonNull LinearLayout rows, @NonNull TextView title) {
        this.rootView = rootView;
        this.rows = rows;
        this.title = title;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ChequeHolderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChequeHolderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root rather than the parent,
        // which is the view bind has to search.
        View root = inflater.inflate(R.layout.cheque_holder_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChequeHolderListBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks out of this block with id still holding its id, so the exception
        // after it names that view, e.g. title when only rows was found.
        missingId: {
            id = R.id.rows;
            LinearLayout rows = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rows == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout's root is not a MaterialCardView.
            return new ChequeHolderListBinding((MaterialCardView) rootView, rows, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
