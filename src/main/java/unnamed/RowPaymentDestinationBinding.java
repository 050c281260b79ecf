/*
 * A view binding for a card row layout. It holds typed references to eighteen child views plus the
 * root CardView: four MaterialButtons, one ConstraintLayout, eleven TextViews and two ImageViews.
 * inflate builds the layout and hands it to bind, which finds every child by id in a fixed order.
 * bind either returns a fully populated instance or throws, naming the first child it could not
 * find. Fields are final and set once, so a binding always reflects the view tree it was built
 * from.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RowPaymentDestinationBinding implements ViewBinding {
    /**
     * Every field is set once by the constructor; when an instance comes from bind, none of them
     * is null.
     */
    public final MaterialButton btnDestination;
    public final MaterialButton btnTransferTypeTitle;
    public final ConstraintLayout cardDetails;
    public final TextView chequeSerialSeries;
    public final TextView destinationAmount;
    public final TextView destinationDescription;
    public final TextView destinationPayid;
    public final TextView failureMessage;
    public final ImageView imgDelete;
    public final ImageView imgEdit;
    public final TextView payDate;
    public final TextView payTime;
    public final TextView receiverName;
    public final MaterialButton referenceCode;
    public final TextView requestReason;
    /**
     * This is the outer view passed to bind, cast to CardView, and is what getRoot returns.
     */
    public final CardView root;
    public final TextView statusText;
    public final TextView successMessage;
    public final MaterialButton warningTv;

    /**
     * The argument order differs from the field declaration order: root comes first, then the
     * children in the order bind looks them up. Swapping two views of the same type still compiles
     * but binds them to the wrong fields, so keep this order and bind's call in step.
     */
    public RowPaymentDestinationBinding(CardView root, MaterialButton btnDestination, MaterialButton btnTransferTypeTitle, ConstraintLayout cardDetails, TextView chequeSerialSeries, TextView destinationAmount, TextView destinationDescription, TextView destinationPayid, TextView failureMessage, ImageView imgDelete, ImageView imgEdit, TextView payDate, TextView payTime, TextView receiverName, MaterialButton referenceCode, TextView requestReason, TextView statusText, TextView successMessage, MaterialButton warningTv) {
        this.root = root;
        this.btnDestination = btnDestination;
        this.btnTransferTypeTitle = btnTransferTypeTitle;
        this.cardDetails = cardDetails;
        this.chequeSerialSeries = chequeSerialSeries;
        this.destinationAmount = destinationAmount;
        this.destinationDescription = destinationDescription;
        this.destinationPayid = destinationPayid;
        this.failureMessage = failureMessage;
        this.imgDelete = imgDelete;
        this.imgEdit = imgEdit;
        this.payDate = payDate;
        this.payTime = payTime;
        this.receiverName = receiverName;
        this.referenceCode = referenceCode;
        this.requestReason = requestReason;
        this.statusText = statusText;
        this.successMessage = successMessage;
        this.warningTv = warningTv;
    }

    /**
     * Each lookup uses ViewBindings.findChildViewById on the given view and casts the result to
     * its field's type. A child with the right id but another widget type throws
     * ClassCastException here, not the null-pointer exception at the end.
     */
    public static RowPaymentDestinationBinding bind(View view) {
        String resourceName;
        // id is reassigned before every lookup, so when a result is null, control drops out of the
        // nested checks with id still naming that child.
        int id = R.id.btnDestination;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (materialButton != null) {
            id = R.id.btnTransferTypeTitle;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (materialButton2 != null) {
                // Ids are generated R fields, and their names mix camelCase and snake_case as in
                // the layout; renaming one in the layout breaks compilation here rather than
                // failing at runtime.
                id = R.id.card_details;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (constraintLayout != null) {
                    id = R.id.cheque_serial_series;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = R.id.destination_amount;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            id = R.id.destination_description;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView3 != null) {
                                id = R.id.destination_payid;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView4 != null) {
                                    id = R.id.failure_message;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView5 != null) {
                                        // The two image views come after failure_message in the
                                        // lookup chain, matching their position in the constructor
                                        // arguments.
                                        id = R.id.imgDelete;
                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (imageView != null) {
                                            id = R.id.imgEdit;
                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                                            if (imageView2 != null) {
                                                id = R.id.pay_date;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView6 != null) {
                                                    id = R.id.pay_time;
                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (textView7 != null) {
                                                        id = R.id.receiver_name;
                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (textView8 != null) {
                                                            // reference_code is cast to MaterialButton even
                                                            // though it sits among text views, so changing its
                                                            // widget type in the layout means changing the field
                                                            // and constructor parameter types too.
                                                            id = R.id.reference_code;
                                                            MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(view, id);
                                                            if (materialButton3 != null) {
                                                                id = R.id.request_reason;
                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (textView9 != null) {
                                                                    id = R.id.status_text;
                                                                    TextView textView10 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (textView10 != null) {
                                                                        id = R.id.success_message;
                                                                        TextView textView11 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (textView11 != null) {
                                                                            // This is the last required child, and only when all
                                                                            // eighteen lookups succeed is an instance created.
                                                                            id = R.id.warning_tv;
                                                                            MaterialButton materialButton4 = (MaterialButton) ViewBindings.findChildViewById(view, id);
                                                                            if (materialButton4 != null) {
                                                                                // The children are passed in lookup order after the
                                                                                // root, and the root cast assumes the layout's top
                                                                                // element is a CardView.
                                                                                return new RowPaymentDestinationBinding((CardView) view, materialButton, materialButton2, constraintLayout, textView, textView2, textView3, textView4, textView5, imageView, imageView2, textView6, textView7, textView8, materialButton3, textView9, textView10, textView11, materialButton4);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup fails. The message carries the full resource name of the first
        // missing id, in the package:id/entry form that getResourceName returns, so a missing
        // pay_time child is named by that entry.
        resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static RowPaymentDestinationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets parent supply layout params, and the view
        // is added only when asked; bind runs after that add, so a failed lookup throws with the
        // view already attached.
        View inflate = inflater.inflate(R.layout.row_payment_destination, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public CardView getRoot() {
        return this.root;
    }
}
