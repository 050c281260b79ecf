/*
 * Binds the views of the payment type card layout. inflate always inflates without attaching and
 * adds the view itself when asked; bind then finds each required child by ID. A missing child
 * makes bind fail, naming that child's resource.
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

public final class PaymentTypeItemBinding implements ViewBinding {
    /**
     * Holds the same MaterialCardView as card, because the inflated root is the card itself.
     */
    public final MaterialCardView rootView;
    public final MaterialCardView card;
    public final ImageView transferIcon;
    public final TextView rial;
    public final TextView transferType;
    public final TextView wage;
    public final TextView wageTitle;
    public PaymentTypeItemBinding(MaterialCardView rootView, MaterialCardView card, ImageView transferIcon, TextView rial, TextView transferType, TextView wage, TextView wageTitle) {
        this.rootView = rootView;
        this.card = card;
        this.transferIcon = transferIcon;
        this.rial = rial;
        this.transferType = transferType;
        this.wage = wage;
        this.wageTitle = wageTitle;
    }

    @Override
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    public static PaymentTypeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and then calling addView attaches the view just as a
        // true flag would, but bind still receives the inflated root.
        View root = inflater.inflate(R.layout.payment_type_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PaymentTypeItemBinding bind(View view) {
        // The cast requires the root of the layout to be a MaterialCardView; any other root fails
        // here with a ClassCastException.
        MaterialCardView card = (MaterialCardView) view;
        int imgTransferIcon = ViewIds.imgTransferIcon;
        ImageView transferIcon = (ImageView) ViewBindings.findChildViewById(view, imgTransferIcon);
        if (transferIcon != null) {
            int tvRial = ViewIds.tvRial;
            TextView rial = (TextView) ViewBindings.findChildViewById(view, tvRial);
            if (rial != null) {
                int tvTransferType = ViewIds.tvTransferType;
                TextView transferType = (TextView) ViewBindings.findChildViewById(view, tvTransferType);
                if (transferType != null) {
                    int tvWage = ViewIds.tvWage;
                    TextView wage = (TextView) ViewBindings.findChildViewById(view, tvWage);
                    if (wage != null) {
                        int tvWageTitle = ViewIds.tvWageTitle;
                        TextView wageTitle = (TextView) ViewBindings.findChildViewById(view, tvWageTitle);
                        if (wageTitle != null) {
                            return new PaymentTypeItemBinding(card, card, transferIcon, rial, transferType, wage, wageTitle);
                        }
                        // imgTransferIcon is reused to carry the ID of the first child that was
                        // not found, so that the error below names that view.
                        imgTransferIcon = tvWageTitle;
                    } else {
                        imgTransferIcon = tvWage;
                    }
                } else {
                    imgTransferIcon = tvTransferType;
                }
            } else {
                imgTransferIcon = tvRial;
            }
        }
        // Only reached after a lookup returned null; getResourceName turns the saved ID into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(imgTransferIcon)));
    }
}
