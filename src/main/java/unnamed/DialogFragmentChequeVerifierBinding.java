/*
 * Wraps the cheque-verifier dialog layout, a LinearLayout root holding a title TextView and a
 * receiver RecyclerView, so callers reach those views through fields. Both inflate methods end in
 * bind, and bind can also be called on a view already inflated elsewhere; an instance exists only
 * once every child was found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for {@code res/layout/dialog_fragment_cheque_verifier.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class DialogFragmentChequeVerifierBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView receiverList;

    /**
     * Private, so each instance comes from bind and no field is ever null.
     */
    private DialogFragmentChequeVerifierBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull RecyclerView receiverList) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.receiverList = receiverList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentChequeVerifierBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and the caller must
        // add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentChequeVerifierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated with attach false, so the returned view is the layout's own root rather
        // than parent; when attaching it is added by hand below, and parent must then not be null.
        View root = inflater.inflate(R.layout.dialog_fragment_cheque_verifier, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentChequeVerifierBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block with id still set to the view being
        // sought, which the code after the block turns into the message.
        missingId: {
            id = R.id.titleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.receiverList;
            RecyclerView receiverList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (receiverList == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout; any other root throws
            // ClassCastException here.
            return new DialogFragmentChequeVerifierBinding((LinearLayout) rootView, titleText, receiverList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
