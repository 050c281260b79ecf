/*
 * Binds the two text views of a key/value row under a ConstraintLayout root; it is the binding
 * that KeyValueAdapter's holder wraps. inflate() creates the row from key_value_row and hands it
 * to bind(), which fills both fields or throws, so bind() never returns a partial binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for {@code res/layout/key_value_row.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class KeyValueRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvKey;

    @NonNull
    public final TextView tvValue;

    private KeyValueRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvKey, @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.tvKey = tvKey;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KeyValueRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeyValueRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with false lets the inflater build layout params suited to that
        // parent without attaching, as RecyclerView requires for item views; attaching, when asked
        // for, happens separately so bind() still gets the row root.
        View root = inflater.inflate(R.layout.key_value_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeyValueRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvKey;
            TextView tvKey = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvKey == null) {
                break missingId;
            }
            // If tvKey was found but tvValue is missing, id now holds tvValue's id and the error
            // names it, as package:id/tvValue.
            id = R.id.tvValue;
            TextView tvValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a ConstraintLayout; any other root throws
            // ClassCastException here.
            return new KeyValueRowBinding((ConstraintLayout) rootView, tvKey, tvValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
