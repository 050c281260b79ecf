/*
 * Binds one receiver card: a name, a national-id text and edit and delete buttons. inflate builds
 * the card unattached, adds it to the parent only when asked and passes it to bind. bind looks up
 * nameText, cifText, editButton and deleteButton in that order. nameView and nidView are second
 * names for nameText and cifText, so a screen using either name writes to the same TextView.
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
 * View binding for {@code res/layout/cheque_receiver_item.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class ChequeReceiverItemBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView cifText;

    @NonNull
    public final ImageView editButton;

    @NonNull
    public final ImageView deleteButton;

    /** nameText, as the receivers list of the pichak register and transfer screens names it. */
    @NonNull
    public final TextView nameView;

    /** cifText, which the receivers list fills with the receiver's national id. */
    @NonNull
    public final TextView nidView;

    /**
     * Only the four looked-up views are passed in; the two aliases are filled from them, not from
     * lookups of their own.
     */
    private ChequeReceiverItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView nameText, @NonNull TextView cifText, @NonNull ImageView editButton, @NonNull ImageView deleteButton) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.cifText = cifText;
        this.editButton = editButton;
        this.deleteButton = deleteButton;
        // These assignments share the view objects, so text set through nameView shows in
        // nameText.
        this.nameView = nameText;
        this.nidView = cifText;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ChequeReceiverItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChequeReceiverItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the card itself; adding it to the parent is
        // left to the next lines.
        View root = inflater.inflate(R.layout.cheque_receiver_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChequeReceiverItemBinding bind(@NonNull View rootView) {
        int id;
        // The first missing view leaves the block with its id in id, e.g. a layout without
        // deleteButton fails only after the other three were found.
        missingId: {
            id = R.id.nameText;
            TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.cifText;
            TextView cifText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cifText == null) {
                break missingId;
            }
            id = R.id.editButton;
            ImageView editButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (editButton == null) {
                break missingId;
            }
            id = R.id.deleteButton;
            ImageView deleteButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }
            // The root must be a MaterialCardView; the cast fails for any other.
            return new ChequeReceiverItemBinding((MaterialCardView) rootView, nameText, cifText, editButton, deleteButton);
        }
        // getResourceName gives the full name of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
