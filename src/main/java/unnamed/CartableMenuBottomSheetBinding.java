/*
 * Binds the cartable menu sheet: a LinearLayout root with a statement text, five item containers
 * and two daily-amount texts. inflate creates the tree, and bind fetches the eight views in
 * declaration order, building the binding only when all are present. The containers are held as
 * plain View, so their type in the layout can change without touching this class.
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
 * View binding for {@code res/layout/cartable_menu_bottom_sheet.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class CartableMenuBottomSheetBinding implements ViewBinding {
    /**
     * getRoot returns this view; it is the one to place in a container or sheet.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvStatement;

    /**
     * Typed as View, so bind applies no cast and any view type under this id is accepted.
     */
    @NonNull
    public final View chequeTransferredItem;

    @NonNull
    public final View transferDetailsItem;

    @NonNull
    public final View chequeBookContainer;

    @NonNull
    public final View depositedChequesContainer;

    @NonNull
    public final View paymentConditionContainer;

    @NonNull
    public final TextView tvInternalDailyAmount;

    @NonNull
    public final TextView tvExternalDailyAmount;

    /**
     * Private: bind constructs it after every lookup has succeeded.
     */
    private CartableMenuBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView tvStatement, @NonNull View chequeTransferredItem, @NonNull View transferDetailsItem, @NonNull View chequeBookContainer, @NonNull View depositedChequesContainer, @NonNull View paymentConditionContainer, @NonNull TextView tvInternalDailyAmount, @NonNull TextView tvExternalDailyAmount) {
        this.rootView = rootView;
        this.tvStatement = tvStatement;
        this.chequeTransferredItem = chequeTransferredItem;
        this.transferDetailsItem = transferDetailsItem;
        this.chequeBookContainer = chequeBookContainer;
        this.depositedChequesContainer = depositedChequesContainer;
        this.paymentConditionContainer = paymentConditionContainer;
        this.tvInternalDailyAmount = tvInternalDailyAmount;
        this.tvExternalDailyAmount = tvExternalDailyAmount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CartableMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with default layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartableMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent without attaching lets it set the root's layout params;
        // attachToParent then adds the root and needs a non-null parent.
        View root = inflater.inflate(R.layout.cartable_menu_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartableMenuBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search, so a break leaves it on the first view not found and
        // the remaining lookups are skipped.
        missingId: {
            id = R.id.tvStatement;
            TextView tvStatement = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStatement == null) {
                break missingId;
            }
            id = R.id.chequeTransferredItem;
            // No cast here or in the next four lookups, unlike the TextView ones, which throw
            // ClassCastException if the id belongs to another view type.
            View chequeTransferredItem = ViewBindings.findChildViewById(rootView, id);
            if (chequeTransferredItem == null) {
                break missingId;
            }
            id = R.id.transferDetailsItem;
            View transferDetailsItem = ViewBindings.findChildViewById(rootView, id);
            if (transferDetailsItem == null) {
                break missingId;
            }
            id = R.id.chequeBookContainer;
            View chequeBookContainer = ViewBindings.findChildViewById(rootView, id);
            if (chequeBookContainer == null) {
                break missingId;
            }
            id = R.id.depositedChequesContainer;
            View depositedChequesContainer = ViewBindings.findChildViewById(rootView, id);
            if (depositedChequesContainer == null) {
                break missingId;
            }
            id = R.id.paymentConditionContainer;
            View paymentConditionContainer = ViewBindings.findChildViewById(rootView, id);
            if (paymentConditionContainer == null) {
                break missingId;
            }
            id = R.id.tvInternalDailyAmount;
            // The two daily-amount texts are the last lookups, so they are reached only when all
            // the containers were found.
            TextView tvInternalDailyAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvInternalDailyAmount == null) {
                break missingId;
            }
            id = R.id.tvExternalDailyAmount;
            TextView tvExternalDailyAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvExternalDailyAmount == null) {
                break missingId;
            }
            // The root cast is unchecked: a layout whose root is not a LinearLayout throws
            // ClassCastException here.
            return new CartableMenuBottomSheetBinding((LinearLayout) rootView, tvStatement, chequeTransferredItem, transferDetailsItem, chequeBookContainer, depositedChequesContainer, paymentConditionContainer, tvInternalDailyAmount, tvExternalDailyAmount);
        }
        // The id that was not found is turned into its package:type/name resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
