/*
 * Holds typed references to the views of an activation screen whose root is a FrameLayout, built
 * in one step by the static bind method. bind looks up each of thirteen child views by id in a
 * fixed order and stops at the first one it cannot find, throwing with that view's resource name.
 * Only when every lookup succeeds does it call the constructor. The nested info layout is found as
 * a plain View and wrapped by CertificateInfoBinding.bind, so callers reach its children through
 * infoView.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import ir.dradevo.kilid.presentation.ui.customview.LoadingButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivationBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final TextView activationLabelTv;

  public final View divider1;

  public final View divider2;

  public final MaterialButton enterKilidBtn;

  public final ImageView help;

  public final HorizontalScrollView horizontalScrollView;

  public final ImageView imageView2;

  /**
   * This is a binding for the included info layout, not a View; its root is the child found under
   * ViewIds.infoView.
   */
  public final CertificateInfoBinding infoView;

  public final MaterialButton pushAuthBtn;

  public final LoadingButton remoteActivationBtn;

  public final MaterialButton sendSmsBtn;

  public final TextView smsHintTv;

  public final TextView versionView;

  public ActivationBinding(FrameLayout rootView, TextView activationLabelTv,
      View divider1, View divider2, MaterialButton enterKilidBtn,
      ImageView help, HorizontalScrollView horizontalScrollView,
      ImageView imageView2, CertificateInfoBinding infoView,
      MaterialButton pushAuthBtn, LoadingButton remoteActivationBtn,
      MaterialButton sendSmsBtn, TextView smsHintTv,
      TextView versionView) {
    this.rootView = rootView;
    this.activationLabelTv = activationLabelTv;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.enterKilidBtn = enterKilidBtn;
    this.help = help;
    this.horizontalScrollView = horizontalScrollView;
    this.imageView2 = imageView2;
    this.infoView = infoView;
    this.pushAuthBtn = pushAuthBtn;
    this.remoteActivationBtn = remoteActivationBtn;
    this.sendSmsBtn = sendSmsBtn;
    this.smsHintTv = smsHintTv;
    this.versionView = versionView;
  }

  @Override
  public FrameLayout getRoot() {
    // Returns the same FrameLayout given to the constructor, which bind obtains by casting the
    // view it was passed.
    return rootView;
  }

  public static ActivationBinding bind(View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A break leaves this labeled block and skips the return, so control falls through to the
    // error path with id still holding the failed lookup.
    missingId: {
      id = ViewIds.activationLabelTv;
      TextView activationLabelTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (activationLabelTv == null) {
        break missingId;
      }

      id = ViewIds.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = ViewIds.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = ViewIds.enterKilidBtn;
      MaterialButton enterKilidBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (enterKilidBtn == null) {
        break missingId;
      }

      id = ViewIds.help;
      ImageView help = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = ViewIds.horizontalScrollView;
      HorizontalScrollView horizontalScrollView =
          (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = ViewIds.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = ViewIds.infoView;
      View infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }
      // Binds the found container before the remaining lookups run, so any exception from
      // CertificateInfoBinding.bind propagates out of this method first.
      CertificateInfoBinding binding_infoView = CertificateInfoBinding.bind(infoView);

      id = ViewIds.pushAuthBtn;
      MaterialButton pushAuthBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (pushAuthBtn == null) {
        break missingId;
      }

      id = ViewIds.remoteActivationBtn;
      LoadingButton remoteActivationBtn = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (remoteActivationBtn == null) {
        break missingId;
      }

      id = ViewIds.sendSmsBtn;
      MaterialButton sendSmsBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (sendSmsBtn == null) {
        break missingId;
      }

      id = ViewIds.smsHintTv;
      TextView smsHintTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (smsHintTv == null) {
        break missingId;
      }

      // The layout id is version_view while the field is versionView, so a missing-view message
      // shows the version_view resource name.
      id = ViewIds.version_view;
      TextView versionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (versionView == null) {
        break missingId;
      }

      // Casts the given root to FrameLayout, so a root of another type fails here with
      // ClassCastException even after every child was found. The child casts above likewise throw
      // ClassCastException if an id resolves to a view of another class.
      return new ActivationBinding((FrameLayout) rootView, activationLabelTv, divider1, divider2,
          enterKilidBtn, help, horizontalScrollView, imageView2, binding_infoView, pushAuthBtn,
          remoteActivationBtn, sendSmsBtn, smsHintTv, versionView);
    }
    // Reached only through a break. getResourceName turns the failed id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
