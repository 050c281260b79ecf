/*
 * Binds the views of the bottom_sheet_otp layout to typed fields. inflate builds the layout and
 * hands its root to bind, which finds each of the sixteen required children by id, casts it to its
 * widget type and returns a binding holding them together with the root. If any child is absent,
 * bind throws an exception naming that id, so a partly filled binding is never returned.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetOtpBinding implements ViewBinding {
  /**
   * The layout's root, cast to NestedScrollView in bind and returned by getRoot.
   */
  public final NestedScrollView rootView;

  public final MaterialButton resendButton;

  public final MaterialButton cancelButton;

  public final MaterialButton confirmButton;

  public final View handle;

  public final TextView id;

  public final TextView infoText;

  public final ImageView resendIcon;

  public final View line;

  public final TextView paymentRequestAmount;

  public final TextView paymentRequestId;

  public final PinView pinView;

  public final TextView readyCountText;

  public final ConstraintLayout resendLayout;

  public final TextView rowNum;

  public final LinearLayout timerResendSection;

  public final TextView amountText;

  /**
   * Several parameters get new names when stored: btnResend becomes resendButton, cancel and
   * confirm gain a Button suffix, info becomes infoText, ivResend resendIcon, readyCount
   * readyCountText and total amountText; the ids looked up in bind follow the parameter names.
   */
  public BottomSheetOtpBinding(NestedScrollView rootView,
      MaterialButton btnResend, MaterialButton cancel,
      MaterialButton confirm, View handle, TextView id,
      TextView info, ImageView ivResend, View line,
      TextView paymentRequestAmount, TextView paymentRequestId,
      PinView pinView, TextView readyCount,
      ConstraintLayout resendLayout, TextView rowNum,
      LinearLayout timerResendSection, TextView total) {
    this.rootView = rootView;
    this.resendButton = btnResend;
    this.cancelButton = cancel;
    this.confirmButton = confirm;
    this.handle = handle;
    this.id = id;
    this.infoText = info;
    this.resendIcon = ivResend;
    this.line = line;
    this.paymentRequestAmount = paymentRequestAmount;
    this.paymentRequestId = paymentRequestId;
    this.pinView = pinView;
    this.readyCountText = readyCount;
    this.resendLayout = resendLayout;
    this.rowNum = rowNum;
    this.timerResendSection = timerResendSection;
    this.amountText = total;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static BottomSheetOtpBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the root gets layout params from parent without being
    // added to it; it is added just below only when asked, which needs a non-null parent because
    // addView is called on it.
    View root = inflater.inflate(R.layout.bottom_sheet_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws after the root is already attached to
    // parent.
    return bind(root);
  }

  public static BottomSheetOtpBinding bind(View rootView) {
    // Each required child is looked up in turn; the last id tried names the missing view.
    int id;
    // Breaking out of this labeled block skips the return at its end, so reaching the code after
    // the block means a lookup failed.
    missingId: {
      id = ViewIds.btn_resend;
      // findChildViewById searches the children of rootView rather than matching rootView itself;
      // a child of the wrong type fails at the cast with ClassCastException, not at the null
      // check.
      MaterialButton btnResend = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = ViewIds.cancel;
      MaterialButton cancel = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = ViewIds.confirm;
      MaterialButton confirm = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = ViewIds.handle;
      View handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      // The local is named id_ because id already holds the resource id being looked up.
      id = ViewIds.id;
      TextView id_ = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = ViewIds.info;
      TextView info = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = ViewIds.iv_resend;
      ImageView ivResend = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivResend == null) {
        break missingId;
      }

      id = ViewIds.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = ViewIds.payment_request_amount;
      TextView paymentRequestAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentRequestAmount == null) {
        break missingId;
      }

      id = ViewIds.payment_request_id;
      TextView paymentRequestId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentRequestId == null) {
        break missingId;
      }

      id = ViewIds.pin_view;
      PinView pinView = (PinView) ViewBindings.findChildViewById(rootView, id);
      // Example: if pin_view is absent, the ten lookups before it succeed, this break leaves id
      // equal to ViewIds.pin_view, and the message below carries that id's resource name.
      if (pinView == null) {
        break missingId;
      }

      id = ViewIds.ready_count;
      TextView readyCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (readyCount == null) {
        break missingId;
      }

      id = ViewIds.resend_layout;
      ConstraintLayout resendLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (resendLayout == null) {
        break missingId;
      }

      id = ViewIds.row_num;
      TextView rowNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rowNum == null) {
        break missingId;
      }

      id = ViewIds.timer_resend_section;
      LinearLayout timerResendSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (timerResendSection == null) {
        break missingId;
      }

      id = ViewIds.total;
      TextView total = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a NestedScrollView.
      // Arguments are positional, and neighbours often share a type (three MaterialButtons, seven
      // TextViews), so a swap would still compile but bind the wrong view.
      return new BottomSheetOtpBinding((NestedScrollView) rootView, btnResend, cancel, confirm,
          handle, id_, info, ivResend, line, paymentRequestAmount, paymentRequestId, pinView,
          readyCount, resendLayout, rowNum, timerResendSection, total);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so callers handling a layout mismatch must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
