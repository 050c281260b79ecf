/*
 * Inflates the cheque-detail layout and holds eleven of its views plus the coordinator root as
 * typed fields. bind() resolves them in a fixed order, from the icon down to the request button,
 * and builds the holder only when every lookup succeeds. The date, destination and comment inputs
 * are each found as two ids, a TextInputLayout and its TextInputEditText, kept as separate fields.
 * The amount is a ComposeView, so what it shows comes from Compose code.
 */
package ir.dradevo.kilid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import com.google.android.material.textfield.TextInputEditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;
import ir.dradevo.kilid.R;

/**
 * View binding for {@code res/layout/fragment_cheque_detail.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentChequeDetailBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView title;

    @NonNull
    public final RecyclerView infoList;

    /**
     * A ComposeView shows nothing from the layout itself; its content must be set on it by the
     * caller.
     */
    @NonNull
    public final ComposeView chequeDetailAmountField;

    /**
     * The TextInputLayout wrapping the date input; the text itself is read from chequeDate, so
     * hint or error state and the value live on different fields.
     */
    @NonNull
    public final TextInputLayout chequeDateTitle;

    @NonNull
    public final TextInputEditText chequeDate;

    /**
     * Same split as the date input: the wrapper is here, and the editable text is in
     * chequeDestination.
     */
    @NonNull
    public final TextInputLayout chequeDestinationTitle;

    @NonNull
    public final TextInputEditText chequeDestination;

    /**
     * Wrapper for the comment input, whose text is in chequeComment; its id commentTitle lacks the
     * cheque prefix the others carry.
     */
    @NonNull
    public final TextInputLayout commentTitle;

    @NonNull
    public final TextInputEditText chequeComment;

    @NonNull
    public final Button requestCheque;

    private FragmentChequeDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView title, @NonNull RecyclerView infoList, @NonNull ComposeView chequeDetailAmountField, @NonNull TextInputLayout chequeDateTitle, @NonNull TextInputEditText chequeDate, @NonNull TextInputLayout chequeDestinationTitle, @NonNull TextInputEditText chequeDestination, @NonNull TextInputLayout commentTitle, @NonNull TextInputEditText chequeComment, @NonNull Button requestCheque) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.title = title;
        this.infoList = infoList;
        this.chequeDetailAmountField = chequeDetailAmountField;
        this.chequeDateTitle = chequeDateTitle;
        this.chequeDate = chequeDate;
        this.chequeDestinationTitle = chequeDestinationTitle;
        this.chequeDestination = chequeDestination;
        this.commentTitle = commentTitle;
        this.chequeComment = chequeComment;
        this.requestCheque = requestCheque;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChequeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root without parent-supplied layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChequeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false, so a parent only supplies layout params; attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_cheque_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChequeDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivIcon;
            // Eleven lookups run in the order the constructor takes them; adding a view means a
            // new lookup here plus a constructor parameter and a field.
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.infoList;
            RecyclerView infoList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (infoList == null) {
                break missingId;
            }
            id = R.id.chequeDetailAmountField;
            // Cast to ComposeView; a layout declaring another view type under this id fails here
            // with ClassCastException.
            ComposeView chequeDetailAmountField = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (chequeDetailAmountField == null) {
                break missingId;
            }
            id = R.id.chequeDateTitle;
            TextInputLayout chequeDateTitle = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (chequeDateTitle == null) {
                break missingId;
            }
            id = R.id.chequeDate;
            // TextInputEditText is imported from the material package, so the view under
            // chequeDate must be that class or a subclass.
            TextInputEditText chequeDate = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (chequeDate == null) {
                break missingId;
            }
            id = R.id.chequeDestinationTitle;
            TextInputLayout chequeDestinationTitle = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (chequeDestinationTitle == null) {
                break missingId;
            }
            id = R.id.chequeDestination;
            TextInputEditText chequeDestination = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (chequeDestination == null) {
                break missingId;
            }
            id = R.id.commentTitle;
            TextInputLayout commentTitle = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (commentTitle == null) {
                break missingId;
            }
            id = R.id.chequeComment;
            TextInputEditText chequeComment = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (chequeComment == null) {
                break missingId;
            }
            id = R.id.requestCheque;
            Button requestCheque = (Button) ViewBindings.findChildViewById(rootView, id);
            if (requestCheque == null) {
                break missingId;
            }
            // Arguments follow the constructor's parameter order; since several share a type,
            // swapping two of the same type would compile yet wire the wrong views.
            return new FragmentChequeDetailBinding((CoordinatorLayout) rootView, ivIcon, title, infoList, chequeDetailAmountField, chequeDateTitle, chequeDate, chequeDestinationTitle, chequeDestination, commentTitle, chequeComment, requestCheque);
        }
        // id holds the lookup that returned null, for example chequeComment when everything before
        // it was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
