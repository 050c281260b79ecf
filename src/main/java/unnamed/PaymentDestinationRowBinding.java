/*
 * Binds the views of one payment destination row, whose root is a CardView, into typed final
 * fields. inflate creates the row from its layout and passes the root to bind. bind looks up each
 * required child by ID and either returns a binding holding the root and thirteen children, or
 * throws an exception that names the missing view. The fields are set once in the constructor, so
 * a binding keeps the views that were found at bind time.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaymentDestinationRowBinding implements ViewBinding {
   /**
    * The row's root view, which getRoot returns.
    */
   public final CardView rootView;
   public final TextView chequeSerialSeries;
   public final TextView destinationAmount;
   public final TextView destinationDescription;
   public final TextView failureMessage;
   /**
    * numberAndType, referenceCode and warningTv are MaterialButtons; the other children are
    * TextViews, and bind casts each lookup result to that type.
    */
   public final MaterialButton numberAndType;
   public final TextView payDate;
   public final TextView payTime;
   public final TextView receiverName;
   public final MaterialButton referenceCode;
   public final TextView requestReason;
   public final TextView statusText;
   public final TextView successMessage;
   public final MaterialButton warningTv;

   public PaymentDestinationRowBinding(CardView rootView, TextView chequeSerialSeries, TextView destinationAmount, TextView destinationDescription, TextView failureMessage, MaterialButton numberAndType, TextView payDate, TextView payTime, TextView receiverName, MaterialButton referenceCode, TextView requestReason, TextView statusText, TextView successMessage, MaterialButton warningTv) {
      this.rootView = rootView;
      this.chequeSerialSeries = chequeSerialSeries;
      this.destinationAmount = destinationAmount;
      this.destinationDescription = destinationDescription;
      this.failureMessage = failureMessage;
      this.numberAndType = numberAndType;
      this.payDate = payDate;
      this.payTime = payTime;
      this.receiverName = receiverName;
      this.referenceCode = referenceCode;
      this.requestReason = requestReason;
      this.statusText = statusText;
      this.successMessage = successMessage;
      this.warningTv = warningTv;
   }

   public static PaymentDestinationRowBinding bind(View rootView) {
      // id always holds the ID of the lookup in progress, so when a lookup returns null, the
      // exception after the nested checks reports exactly that view.
      int id = ViewIds.cheque_serial_series;
      // Lookups run in a fixed order and stop at the first missing view. If destination_amount and
      // pay_date were both absent, only destination_amount would be reported.
      TextView chequeSerialSeries = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (chequeSerialSeries != null) {
         id = ViewIds.destination_amount;
         TextView destinationAmount = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (destinationAmount != null) {
            id = ViewIds.destination_description;
            TextView destinationDescription = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (destinationDescription != null) {
               id = ViewIds.failure_message;
               TextView failureMessage = (TextView)ViewBindings.findChildViewById(rootView, id);
               if (failureMessage != null) {
                  id = ViewIds.number_and_type;
                  MaterialButton numberAndType = (MaterialButton)ViewBindings.findChildViewById(rootView, id);
                  if (numberAndType != null) {
                     id = ViewIds.pay_date;
                     TextView payDate = (TextView)ViewBindings.findChildViewById(rootView, id);
                     if (payDate != null) {
                        id = ViewIds.pay_time;
                        TextView payTime = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (payTime != null) {
                           id = ViewIds.receiver_name;
                           TextView receiverName = (TextView)ViewBindings.findChildViewById(rootView, id);
                           if (receiverName != null) {
                              id = ViewIds.reference_code;
                              MaterialButton referenceCode = (MaterialButton)ViewBindings.findChildViewById(rootView, id);
                              if (referenceCode != null) {
                                 id = ViewIds.request_reason;
                                 TextView requestReason = (TextView)ViewBindings.findChildViewById(rootView, id);
                                 if (requestReason != null) {
                                    id = ViewIds.status_text;
                                    TextView statusText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                    if (statusText != null) {
                                       id = ViewIds.success_message;
                                       TextView successMessage = (TextView)ViewBindings.findChildViewById(rootView, id);
                                       if (successMessage != null) {
                                          id = ViewIds.warning_tv;
                                          MaterialButton warningTv = (MaterialButton)ViewBindings.findChildViewById(rootView, id);
                                          if (warningTv != null) {
                                             // Every child was found. rootView is cast to
                                             // CardView, so a root of any other type throws
                                             // ClassCastException here.
                                             return new PaymentDestinationRowBinding((CardView)rootView, chequeSerialSeries, destinationAmount, destinationDescription, failureMessage, numberAndType, payDate, payTime, receiverName, referenceCode, requestReason, statusText, successMessage, warningTv);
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

      // Reached only after a failed lookup. The resource name of the missing ID is resolved from
      // the root's resources and goes into the NullPointerException message.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static PaymentDestinationRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The inflater is never asked to attach, so parent only supplies layout parameters;
      // attaching is done by hand below.
      View root = inflater.inflate(R.layout.row_payment_destination_old, parent, false);
      if (attachToParent) {
         // With attachToParent true, parent must be non-null. The root is added before bind runs,
         // so a missing view still throws after the root is already inside the parent.
         parent.addView(root);
      }

      // bind checks the freshly inflated root, so a layout that lacks any required ID fails as
      // soon as it is inflated.
      return bind(root);
   }

   @Override
   public CardView getRoot() {
      return this.rootView;
   }
}
