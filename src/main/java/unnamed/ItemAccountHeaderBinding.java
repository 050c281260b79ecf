/*
 * Holds the account header row's single text view together with its LinearLayout root, so an
 * adapter can set the text without looking views up again. Callers either inflate the layout
 * through inflate(), which always ends in bind(), or pass an already inflated view to bind().
 * bind() returns a binding whose fields are all non-null, or it throws, so no field needs a null
 * check.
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

/**
 * View binding for {@code res/layout/item_account_header.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class ItemAccountHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvData;

    private ItemAccountHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvData) {
        this.rootView = rootView;
        this.tvData = tvData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAccountHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAccountHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false and adding the view afterwards still gives the root layout params
        // from the parent, and bind() receives the row itself either way; passing true with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_account_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAccountHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_data;
            // findChildViewById searches only the children of rootView and their descendants, so
            // an id placed on the root itself is not found.
            TextView tvData = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvData == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a LinearLayout; any other root fails here with
            // ClassCastException.
            return new ItemAccountHeaderBinding((LinearLayout) rootView, tvData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
