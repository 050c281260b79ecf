/*
 * View binding for a phone-verification layout. bind looks up each required child of a FrameLayout
 * root by id. Only when all seven are found does it return an instance holding them as final
 * fields. The lookups run in a fixed order and stop at the first one that fails, so that is the
 * view reported.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PhoneVerificationBinding implements ViewBinding {
   public final FrameLayout rootView;
   public final MaterialButton confirmButton;
   public final LinearLayout container;
   public final TextView incorrectPhone;
   public final TextView phoneHintText;
   public final PinView pinView;
   public final MaterialButton resendButton;
   public final TextView versionView;

   public PhoneVerificationBinding(
      FrameLayout rootView,
      MaterialButton confirmButton,
      LinearLayout container,
      TextView incorrectPhone,
      TextView phoneHintText,
      PinView pinView,
      MaterialButton resendButton,
      TextView versionView
   ) {
      this.rootView = rootView;
      this.confirmButton = confirmButton;
      this.container = container;
      this.incorrectPhone = incorrectPhone;
      this.phoneHintText = phoneHintText;
      this.pinView = pinView;
      this.resendButton = resendButton;
      this.versionView = versionView;
   }

   public static PhoneVerificationBinding bind(View rootView) {
      // id is reassigned before each lookup, so that when one returns null and the nested ifs fall
      // through, it still names the missing view.
      int id = ViewIds.confirm_button;
      MaterialButton confirmButton = (MaterialButton)ViewBindings.findChildViewById(rootView, id);
      if (confirmButton != null) {
         id = ViewIds.container;
         LinearLayout container = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
         if (container != null) {
            id = ViewIds.incorrect_phone;
            TextView incorrectPhone = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (incorrectPhone != null) {
               id = ViewIds.phone_hint_text;
               TextView phoneHintText = (TextView)ViewBindings.findChildViewById(rootView, id);
               if (phoneHintText != null) {
                  id = ViewIds.pin_view;
                  PinView pinView = (PinView)ViewBindings.findChildViewById(rootView, id);
                  if (pinView != null) {
                     id = ViewIds.resend;
                     MaterialButton resendButton = (MaterialButton)ViewBindings.findChildViewById(rootView, id);
                     if (resendButton != null) {
                        id = ViewIds.version_view;
                        TextView versionView = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (versionView != null) {
                           // rootView is cast to FrameLayout, so a root of another type fails here
                           // with ClassCastException even when every child exists.
                           return new PhoneVerificationBinding(
                              (FrameLayout)rootView, confirmButton, container, incorrectPhone, phoneHintText, pinView, resendButton, versionView
                           );
                        }
                     }
                  }
               }
            }
         }
      }

      // The numeric id is resolved to its resource name for the message. A missing view surfaces
      // as NullPointerException rather than as a null return.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   public FrameLayout getRoot() {
      return this.rootView;
   }
}
