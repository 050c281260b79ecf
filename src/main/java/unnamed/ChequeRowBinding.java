/*
 * Binds the row_cheque layout to typed fields: inflate creates the row and hands it to bind, which
 * looks up the arrow image and the two number text views under the root card. bind throws when any
 * of the three is absent, so a binding it returns never holds a null view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChequeRowBinding implements ViewBinding {
    public final MaterialCardView rootView;

    public final ImageView arrow;

    public final TextView chequeNumber;

    public final TextView chequeNumberLabel;

    public ChequeRowBinding(
            MaterialCardView rootView,
            ImageView arrow,
            TextView chequeNumber,
            TextView chequeNumberLabel) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.chequeNumber = chequeNumber;
        this.chequeNumberLabel = chequeNumberLabel;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static ChequeRowBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the call returns the row itself, with parent used
        // only for layout params; attaching is then done by hand when asked.
        View root = inflater.inflate(R.layout.row_cheque, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChequeRowBinding bind(View rootView) {
        int id;
        // id is updated before each lookup, so after a failed lookup it still holds the first
        // missing view's ID for the exception message.
        missingId:
        {
            id = ViewIds.arrow;
            ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrow != null) {
                id = ViewIds.cheque_number;
                TextView chequeNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (chequeNumber != null) {
                    id = ViewIds.cheque_number_label;
                    TextView chequeNumberLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (chequeNumberLabel != null) {
                        // The root cast throws ClassCastException if the layout's root is not a
                        // MaterialCardView.
                        return new ChequeRowBinding(
                                (MaterialCardView) rootView, arrow, chequeNumber, chequeNumberLabel);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
