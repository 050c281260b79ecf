/*
 * Holds one row's icon, key text and value text under a ConstraintLayout root. Both inflate
 * overloads end in bind. bind checks icon, then keyText, then valueText, and returns only when all
 * three exist.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for {@code res/layout/row_inquiry_result.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class InquiryResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView keyText;

    @NonNull
    public final TextView valueText;

    private InquiryResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon, @NonNull TextView keyText, @NonNull TextView valueText) {
        this.rootView = rootView;
        this.icon = icon;
        this.keyText = keyText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InquiryResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_* attributes are not applied. To keep them, pass the
        // parent with attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InquiryResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached and added by hand below, so the returned root is the row itself either
        // way.
        View root = inflater.inflate(R.layout.row_inquiry_result, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InquiryResultBinding bind(@NonNull View rootView) {
        // Set before each lookup so the throw below reports whichever id failed. For example, with
        // icon and keyText found but valueText absent, it names valueText.
        int id;
        missingId: {
            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.keyText;
            TextView keyText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (keyText == null) {
                break missingId;
            }
            id = R.id.valueText;
            TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }
            // The root cast assumes a ConstraintLayout at the top of the layout.
            return new InquiryResultBinding((ConstraintLayout) rootView, icon, keyText, valueText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
