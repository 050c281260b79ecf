/*
 * Ties one card row layout to typed fields. Either inflate overload builds the tree, and bind
 * resolves nine children by id before the private constructor stores them with the root. No
 * binding exists with a view missing, so callers can use every field without null checks.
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
 * View binding for {@code res/layout/row_cartable_chakad_item.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class RowCartableChakadItemBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView serialText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView bankText;

    @NonNull
    public final Button moreInfoBtn;

    /**
     * Typed as a plain View, so its lookup in bind needs no cast and accepts any view class under
     * that id.
     */
    @NonNull
    public final View cartableBtnDivider;

    @NonNull
    public final Button chequeOperationsBtn;

    /**
     * The constructor is private, so bind is the only way to build a binding, and bind passes it
     * only views it found.
     */
    private RowCartableChakadItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView titleText, @NonNull TextView serialText, @NonNull TextView nameText, @NonNull TextView dateText, @NonNull TextView amountText, @NonNull TextView bankText, @NonNull Button moreInfoBtn, @NonNull View cartableBtnDivider, @NonNull Button chequeOperationsBtn) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.serialText = serialText;
        this.nameText = nameText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.bankText = bankText;
        this.moreInfoBtn = moreInfoBtn;
        this.cartableBtnDivider = cartableBtnDivider;
        this.chequeOperationsBtn = chequeOperationsBtn;
    }

    /**
     * Returns the card itself rather than a plain View, so callers skip a cast.
     */
    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params until something adds it to a container.
     */
    @NonNull
    public static RowCartableChakadItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowCartableChakadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach stays false so inflate returns the row's own root. The parent only lends layout
        // params, and addView attaches the row when asked.
        View root = inflater.inflate(R.layout.row_cartable_chakad_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowCartableChakadItemBinding bind(@NonNull View rootView) {
        // Keeps the id last tried, which the code after the labeled block turns into the error
        // message.
        int id;
        missingId: {
            id = R.id.titleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.serialText;
            TextView serialText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (serialText == null) {
                break missingId;
            }
            id = R.id.nameText;
            TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.dateText;
            TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }
            id = R.id.amountText;
            TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }
            id = R.id.bankText;
            TextView bankText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bankText == null) {
                break missingId;
            }
            id = R.id.moreInfoBtn;
            Button moreInfoBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (moreInfoBtn == null) {
                break missingId;
            }
            id = R.id.cartableBtnDivider;
            // A wrong view class under the other ids fails their casts with ClassCastException,
            // not the missing-view message.
            View cartableBtnDivider = ViewBindings.findChildViewById(rootView, id);
            if (cartableBtnDivider == null) {
                break missingId;
            }
            id = R.id.chequeOperationsBtn;
            Button chequeOperationsBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (chequeOperationsBtn == null) {
                break missingId;
            }
            // Reached only after all nine lookups succeed. A root that is not a MaterialCardView
            // throws ClassCastException here.
            return new RowCartableChakadItemBinding((MaterialCardView) rootView, titleText, serialText, nameText, dateText, amountText, bankText, moreInfoBtn, cartableBtnDivider, chequeOperationsBtn);
        }
        // For example, if only chequeOperationsBtn is absent, the eight earlier lookups pass, id
        // is left at R.id.chequeOperationsBtn, and the message ends in id/chequeOperationsBtn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
