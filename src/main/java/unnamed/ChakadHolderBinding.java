/*
 * Gives typed access to a holder row of the inquiry result, a card whose container and title are
 * found by id. Both inflate overloads end in bind, which looks up container before title, so when
 * both are missing the error names container.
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
 * View binding for {@code res/layout/row_chakad_holders_inquiry_result.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class ChakadHolderBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView title;

    private ChakadHolderBinding(@NonNull MaterialCardView rootView, @NonNull LinearLayout container, @NonNull TextView title) {
        this.rootView = rootView;
        this.container = container;
        this.title = title;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ChakadHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout parameters declared on the XML root are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChakadHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the view; it is attached only once, below, when asked.
        View root = inflater.inflate(R.layout.row_chakad_holders_inquiry_result, parent, false);
        // parent may be null only when attachToParent is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChakadHolderBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so the single throw site below reports the lookup that
        // failed.
        missingId: {
            id = R.id.container;
            // A container of another view type throws ClassCastException here instead of reaching
            // the missing-id error.
            LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a MaterialCardView.
            return new ChakadHolderBinding((MaterialCardView) rootView, container, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
