/*
 * A view binding for a card row layout with an arrow image, an icon image and a title text.
 * inflate builds the layout and passes it to bind, which looks up each child by id and wraps the
 * root, cast to CardView, together with them. An instance only holds these view references.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RowChequeServicesBinding implements ViewBinding {
    public final ImageView arrow;
    public final ImageView icon;
    public final CardView root;
    public final TextView title;

    public RowChequeServicesBinding(CardView root, ImageView arrow, ImageView icon, TextView title) {
        this.root = root;
        this.arrow = arrow;
        this.icon = icon;
        this.title = title;
    }

    public static RowChequeServicesBinding bind(View view) {
        String resourceName;
        // Children are looked up in a fixed order, and id is reassigned before each lookup so
        // that, on failure, it still names the first child not found.
        int id = R.id.arrow;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.icon;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView2 != null) {
                id = R.id.title;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    return new RowChequeServicesBinding((CardView) view, imageView, imageView2, textView);
                }
            }
        }
        // Every null lookup falls through to here, and the message carries that id's resource name
        // rather than its number.
        resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static RowChequeServicesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets parent supply layout params, and the view
        // is added only when asked; parent must be non-null if attachToParent is true.
        View inflate = inflater.inflate(R.layout.row_cheque_services, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public CardView getRoot() {
        return this.root;
    }
}
