/*
 * Binds the row_message layout to typed fields: inflate creates the row and passes it to bind,
 * which looks up the date, text and title views under the root card. bind throws when any of the
 * three is absent, so a binding it returns never holds a null view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessageRowBinding implements ViewBinding {
    public final CardView rootView;

    public final TextView date;

    public final TextView text;

    public final TextView title;

    public MessageRowBinding(
            CardView rootView,
            TextView date,
            TextView text,
            TextView title) {
        this.rootView = rootView;
        this.date = date;
        this.text = text;
        this.title = title;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static MessageRowBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the row itself comes back and parent supplies only
        // layout params; attaching is done by hand when asked.
        View root = inflater.inflate(R.layout.row_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MessageRowBinding bind(View rootView) {
        // id is set before each lookup, so after a failed lookup it names the first missing view
        // in the exception.
        int id;
        missingId:
        {
            id = ViewIds.message_date;
            TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (date != null) {
                id = ViewIds.message_text;
                TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (text != null) {
                    id = ViewIds.message_title;
                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        // The root cast throws ClassCastException if the layout's root is not a
                        // CardView.
                        return new MessageRowBinding((CardView) rootView, date, text, title);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
