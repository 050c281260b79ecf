/*
 * Ties a card row layout to four typed child views. inflate builds the tree and bind looks the
 * children up by id, and a binding is only built once all of them are found. Every field is then
 * non-null for the binding's life.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding for {@code res/layout/row_pay_bill.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class RowPayBillBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    /**
     * The only ImageView; the three views after it are TextViews.
     */
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView amountView;

    /**
     * The constructor is private, so bind is the only way to build a binding, and bind passes it
     * only views it found.
     */
    private RowPayBillBinding(@NonNull MaterialCardView rootView, @NonNull ImageView iconView, @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull TextView amountView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.amountView = amountView;
    }

    /**
     * Returns the card type rather than ViewBinding's plain View, so callers need no cast.
     */
    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowPayBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowPayBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the row's own root comes back for bind; the parent only
        // lends layout params until addView attaches the row.
        View root = inflater.inflate(R.layout.row_pay_bill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowPayBillBinding bind(@NonNull View rootView) {
        // The last id tried before the break, used for the error message below.
        int id;
        missingId: {
            id = R.id.iconView;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.titleView;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.subtitleView;
            TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }
            id = R.id.amountView;
            TextView amountView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (amountView == null) {
                break missingId;
            }
            // Reached only when all four lookups succeed. A root that is not a MaterialCardView
            // throws ClassCastException.
            return new RowPayBillBinding((MaterialCardView) rootView, iconView, titleView, subtitleView, amountView);
        }
        // For example, if iconView is absent, the first lookup breaks out at once, no further
        // lookups run, and the message ends in id/iconView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
