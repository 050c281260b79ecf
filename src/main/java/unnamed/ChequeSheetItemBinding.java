/*
 * Binds the cheque sheet card layout: a MaterialCardView root holding an edge indicator, the sayad
 * id and serial number texts, and an action button. inflate always inflates detached, attaches by
 * hand when asked and hands the root to bind. bind finds the four views in order, or throws and
 * names the first one missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding for {@code res/layout/cheque_sheet_item.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class ChequeSheetItemBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final View edgeIndicator;

    @NonNull
    public final TextView sayadIdValue;

    @NonNull
    public final TextView serialNumberValue;

    @NonNull
    public final Button actionButton;

    /**
     * Only bind calls this, after every view was found, so no field is ever null.
     */
    private ChequeSheetItemBinding(@NonNull MaterialCardView rootView, @NonNull View edgeIndicator, @NonNull TextView sayadIdValue, @NonNull TextView serialNumberValue, @NonNull Button actionButton) {
        this.rootView = rootView;
        this.edgeIndicator = edgeIndicator;
        this.sayadIdValue = sayadIdValue;
        this.serialNumberValue = serialNumberValue;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ChequeSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The root built here has no layout params from a parent, since no parent is passed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChequeSheetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.cheque_sheet_item, parent, false);
        // attachToParent true with a null parent fails at addView, so a caller that attaches must
        // pass the container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChequeSheetItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.edge_indicator;
            // findChildViewById searches the root's descendants, not the root itself. The edge
            // indicator is kept as a plain View, so a view of any type passes.
            View edgeIndicator = ViewBindings.findChildViewById(rootView, id);
            if (edgeIndicator == null) {
                break missingId;
            }
            id = R.id.sayadIdValue;
            // Each lookup runs only if the earlier ones succeeded. If sayadIdValue is missing, id
            // is left as R.id.sayadIdValue and the serial number and button are never searched.
            TextView sayadIdValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sayadIdValue == null) {
                break missingId;
            }
            id = R.id.serialNumberValue;
            TextView serialNumberValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (serialNumberValue == null) {
                break missingId;
            }
            id = R.id.actionButton;
            Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            // The root is cast without a check, so a root that is not a MaterialCardView throws
            // ClassCastException.
            return new ChequeSheetItemBinding((MaterialCardView) rootView, edgeIndicator, sayadIdValue, serialNumberValue, actionButton);
        }
        // getResourceName gives the full package:type/entry name of the missing id for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
