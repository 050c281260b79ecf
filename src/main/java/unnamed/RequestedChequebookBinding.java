/*
 * Ties one card layout to typed fields. inflate builds the view tree and hands its root to bind.
 * bind resolves fourteen children by id and passes them, with the root, to the private
 * constructor. The fields are final and set only there, so a binding either holds every view of
 * the layout or is never created.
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
 * View binding for {@code res/layout/requested_chequebook.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class RequestedChequebookBinding implements ViewBinding {
    /**
     * The root is the view bind received, cast to a card. getRoot returns this same object.
     */
    @NonNull
    public final MaterialCardView rootView;

    /**
     * The fields run in the same order as bind's lookups and the constructor's parameters. Keep
     * all three in step when adding a view.
     */
    @NonNull
    public final TextView depositTitle;

    @NonNull
    public final TextView deposit;

    @NonNull
    public final TextView requestDateTitle;

    @NonNull
    public final TextView requestDate;

    @NonNull
    public final TextView sheetCountTitle;

    @NonNull
    public final TextView sheetCount;

    @NonNull
    public final TextView trackIdTitle;

    @NonNull
    public final TextView trackId;

    @NonNull
    public final TextView lastUpdateTitle;

    @NonNull
    public final TextView lastUpdate;

    @NonNull
    public final TextView disproofTitle;

    @NonNull
    public final TextView disproofValue;

    @NonNull
    public final TextView status;

    /**
     * This is the only view whose id name differs from its field name: bind finds it by
     * R.id.tracking_btn.
     */
    @NonNull
    public final Button trackingBtn;

    /**
     * The constructor is private, so bind is the only way to build a binding, and bind passes it
     * only non-null views.
     */
    private RequestedChequebookBinding(@NonNull MaterialCardView rootView, @NonNull TextView depositTitle, @NonNull TextView deposit, @NonNull TextView requestDateTitle, @NonNull TextView requestDate, @NonNull TextView sheetCountTitle, @NonNull TextView sheetCount, @NonNull TextView trackIdTitle, @NonNull TextView trackId, @NonNull TextView lastUpdateTitle, @NonNull TextView lastUpdate, @NonNull TextView disproofTitle, @NonNull TextView disproofValue, @NonNull TextView status, @NonNull Button trackingBtn) {
        this.rootView = rootView;
        this.depositTitle = depositTitle;
        this.deposit = deposit;
        this.requestDateTitle = requestDateTitle;
        this.requestDate = requestDate;
        this.sheetCountTitle = sheetCountTitle;
        this.sheetCount = sheetCount;
        this.trackIdTitle = trackIdTitle;
        this.trackId = trackId;
        this.lastUpdateTitle = lastUpdateTitle;
        this.lastUpdate = lastUpdate;
        this.disproofTitle = disproofTitle;
        this.disproofValue = disproofValue;
        this.status = status;
        this.trackingBtn = trackingBtn;
    }

    /**
     * Narrows ViewBinding's View return type to MaterialCardView, so callers get the card without
     * a cast.
     */
    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Produces a detached tree: with no parent, the root gets no layout params from one.
     */
    @NonNull
    public static RequestedChequebookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RequestedChequebookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach set to false even when attachToParent is true. The parent still
        // supplies layout params, and addView attaches the root afterwards. This way bind always
        // receives the layout's own root, whereas inflating with attach true would return the
        // parent.
        View root = inflater.inflate(R.layout.requested_chequebook, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RequestedChequebookBinding bind(@NonNull View rootView) {
        // Holds the id currently being tried. When break leaves the labeled block, this id names
        // the view that was missing.
        int id;
        missingId: {
            id = R.id.depositTitle;
            // findChildViewById searches below rootView, not rootView itself. A view of the wrong
            // class under a matching id fails its cast with ClassCastException rather than the
            // missing-view message.
            TextView depositTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (depositTitle == null) {
                break missingId;
            }
            id = R.id.deposit;
            TextView deposit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (deposit == null) {
                break missingId;
            }
            id = R.id.requestDateTitle;
            TextView requestDateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (requestDateTitle == null) {
                break missingId;
            }
            id = R.id.requestDate;
            TextView requestDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (requestDate == null) {
                break missingId;
            }
            id = R.id.sheetCountTitle;
            TextView sheetCountTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sheetCountTitle == null) {
                break missingId;
            }
            id = R.id.sheetCount;
            TextView sheetCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sheetCount == null) {
                break missingId;
            }
            id = R.id.trackIdTitle;
            TextView trackIdTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (trackIdTitle == null) {
                break missingId;
            }
            id = R.id.trackId;
            TextView trackId = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (trackId == null) {
                break missingId;
            }
            id = R.id.lastUpdateTitle;
            TextView lastUpdateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lastUpdateTitle == null) {
                break missingId;
            }
            id = R.id.lastUpdate;
            TextView lastUpdate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lastUpdate == null) {
                break missingId;
            }
            id = R.id.disproofTitle;
            TextView disproofTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (disproofTitle == null) {
                break missingId;
            }
            id = R.id.disproofValue;
            TextView disproofValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (disproofValue == null) {
                break missingId;
            }
            id = R.id.status;
            TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }
            id = R.id.tracking_btn;
            Button trackingBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (trackingBtn == null) {
                break missingId;
            }
            // Reached only when all fourteen lookups found a view. The cast throws
            // ClassCastException if the root is not a MaterialCardView.
            return new RequestedChequebookBinding((MaterialCardView) rootView, depositTitle, deposit, requestDateTitle, requestDate, sheetCountTitle, sheetCount, trackIdTitle, trackId, lastUpdateTitle, lastUpdate, disproofTitle, disproofValue, status, trackingBtn);
        }
        // getResourceName gives the last tried id in package:id/entry form. For example, with
        // trackId absent, the eight earlier lookups pass and the message ends in id/trackId.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
