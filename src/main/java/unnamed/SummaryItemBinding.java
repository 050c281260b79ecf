/*
 * Wraps the summary_item layout's root LinearLayout and its two text views as fields. inflate
 * always inflates without attaching, adds the root to the parent itself only when asked, and then
 * goes through bind. bind requires both ids and a LinearLayout root.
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
 * View binding for {@code res/layout/summary_item.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class SummaryItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvSummary;

    @NonNull
    public final TextView paidInfo;

    private SummaryItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSummary, @NonNull TextView paidInfo) {
        this.rootView = rootView;
        this.tvSummary = tvSummary;
        this.paidInfo = paidInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent drops the root's layout parameters, since they are read only
        // against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SummaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.summary_item, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent; with null this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SummaryItemBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup break out while id still holds the absent
        // view's id, so one throw site names whichever view is absent. A layout without paidInfo,
        // for example, reports that id's resource name.
        missingId: {
            id = R.id.tvSummary;
            TextView tvSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSummary == null) {
                break missingId;
            }
            id = R.id.paidInfo;
            TextView paidInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (paidInfo == null) {
                break missingId;
            }
            // The cast throws ClassCastException when the root is not a LinearLayout.
            return new SummaryItemBinding((LinearLayout) rootView, tvSummary, paidInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
