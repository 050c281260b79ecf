/*
 * Gives typed, non-null access to the divider and the two texts of one date_item row. Both inflate
 * overloads end in bind, so a binding exists only when all three views were found. getRoot returns
 * the same LinearLayout that bind received.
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
 * View binding for {@code res/layout/date_item.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class DateItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View dateDivider;

    @NonNull
    public final TextView dateTxt;

    @NonNull
    public final TextView tvDate;

    private DateItemBinding(@NonNull LinearLayout rootView, @NonNull View dateDivider, @NonNull TextView dateTxt, @NonNull TextView tvDate) {
        this.rootView = rootView;
        this.dateDivider = dateDivider;
        this.dateTxt = dateTxt;
        this.tvDate = tvDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated unattached so that bind runs on this row's own root; when asked, addView
        // attaches it afterwards.
        View root = inflater.inflate(R.layout.date_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DateItemBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block while id still holds the missing
        // view's id, and the code after the block turns that id into a resource name for the
        // message.
        missingId: {
            id = R.id.dateDivider;
            View dateDivider = ViewBindings.findChildViewById(rootView, id);
            if (dateDivider == null) {
                break missingId;
            }
            id = R.id.dateTxt;
            TextView dateTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dateTxt == null) {
                break missingId;
            }
            id = R.id.tvDate;
            TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a LinearLayout; any other root type fails here
            // with ClassCastException.
            return new DateItemBinding((LinearLayout) rootView, dateDivider, dateTxt, tvDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
