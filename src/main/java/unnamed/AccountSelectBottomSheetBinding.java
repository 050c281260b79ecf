/*
 * Holds typed references to the views of a bottom sheet layout whose root is a CoordinatorLayout:
 * buttons, text views, cards, two radio buttons and a check box. bind is the entry point. It looks
 * up each child by its resource id under a root that is already inflated, and it calls the
 * constructor only when every lookup succeeds. One missing view stops the search and raises a
 * NullPointerException naming that id, so a caller never receives a binding with null fields. The
 * object keeps no other state and changes nothing in the views it holds.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountSelectBottomSheetBinding implements ViewBinding {
  /**
   * getRoot returns this same object, which is the view bind received, cast to CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton accountSelectBottomSheet;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amountInfo;

  @NonNull
  public final CardView bounce;

  @NonNull
  public final TextView bounceDsc;

  /**
   * bounceRadioButton and partiallyBounceRadioButton are separate fields, and nothing in this
   * class links them as a group.
   */
  @NonNull
  public final MaterialRadioButton bounceRadioButton;

  @NonNull
  public final TextView bounceTitle;

  @NonNull
  public final TextView bounceTypeTitle;

  @NonNull
  public final CardView bouncedView;

  @NonNull
  public final MaterialButton btnCash;

  /**
   * This is the one plain platform CheckBox among the fields; the buttons and radio buttons are
   * Material widgets.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CardView chequeGuarantee;

  @NonNull
  public final CardView chequeInfo;

  @NonNull
  public final CardView destinationAccount;

  @NonNull
  public final TextView dueDate;

  @NonNull
  public final TextView dueDateInfo;

  @NonNull
  public final TextView guaranteeName;

  @NonNull
  public final TextView guaranteeNameInfo;

  @NonNull
  public final TextView partiallyBounceDsc;

  @NonNull
  public final MaterialRadioButton partiallyBounceRadioButton;

  @NonNull
  public final TextView partiallyBounceTitle;

  @NonNull
  public final TextView sayyadId;

  @NonNull
  public final TextView sayyadInfo;

  @NonNull
  public final TextView selectAccountDsc;

  /**
   * Takes the root and all twenty-four child views in field order and only stores them. Checking
   * that each view is present happens in bind, not here.
   */
  public AccountSelectBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton accountSelectBottomSheet, @NonNull TextView amount,
      @NonNull TextView amountInfo, @NonNull CardView bounce, @NonNull TextView bounceDsc,
      @NonNull MaterialRadioButton bounceRadioButton, @NonNull TextView bounceTitle,
      @NonNull TextView bounceTypeTitle, @NonNull CardView bouncedView,
      @NonNull MaterialButton btnCash, @NonNull CheckBox checkBox,
      @NonNull CardView chequeGuarantee, @NonNull CardView chequeInfo,
      @NonNull CardView destinationAccount, @NonNull TextView dueDate,
      @NonNull TextView dueDateInfo, @NonNull TextView guaranteeName,
      @NonNull TextView guaranteeNameInfo, @NonNull TextView partiallyBounceDsc,
      @NonNull MaterialRadioButton partiallyBounceRadioButton,
      @NonNull TextView partiallyBounceTitle, @NonNull TextView sayyadId,
      @NonNull TextView sayyadInfo, @NonNull TextView selectAccountDsc) {
    this.rootView = rootView;
    this.accountSelectBottomSheet = accountSelectBottomSheet;
    this.amount = amount;
    this.amountInfo = amountInfo;
    this.bounce = bounce;
    this.bounceDsc = bounceDsc;
    this.bounceRadioButton = bounceRadioButton;
    this.bounceTitle = bounceTitle;
    this.bounceTypeTitle = bounceTypeTitle;
    this.bouncedView = bouncedView;
    this.btnCash = btnCash;
    this.checkBox = checkBox;
    this.chequeGuarantee = chequeGuarantee;
    this.chequeInfo = chequeInfo;
    this.destinationAccount = destinationAccount;
    this.dueDate = dueDate;
    this.dueDateInfo = dueDateInfo;
    this.guaranteeName = guaranteeName;
    this.guaranteeNameInfo = guaranteeNameInfo;
    this.partiallyBounceDsc = partiallyBounceDsc;
    this.partiallyBounceRadioButton = partiallyBounceRadioButton;
    this.partiallyBounceTitle = partiallyBounceTitle;
    this.sayyadId = sayyadId;
    this.sayyadInfo = sayyadInfo;
    this.selectAccountDsc = selectAccountDsc;
  }

  /**
   * Overrides the ViewBinding method with the narrower CoordinatorLayout return type, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the inflated root of the matching layout. A root of any type other than
   * CoordinatorLayout fails with ClassCastException, but only at the final cast, after every child
   * lookup has passed.
   */
  @NonNull
  public static AccountSelectBottomSheetBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names exactly the view
    // that was missing.
    int id;
    // The labeled block is a shared failure exit. Each null lookup breaks out of it to the error
    // code below and skips the constructor call, while full success returns from inside the block.
    missingId: {
      id = ResourceIds.accountSelectBottomSheet;
      // findChildViewById searches the views under rootView. The returned view is cast to the type
      // of the variable it is assigned to, so a view of a different class under this id fails with
      // ClassCastException rather than returning null.
      MaterialButton accountSelectBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (accountSelectBottomSheet == null) {
        break missingId;
      }

      id = ResourceIds.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = ResourceIds.amountInfo;
      TextView amountInfo = ViewBindings.findChildViewById(rootView, id);
      if (amountInfo == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing, the first one in this
      // sequence is the one reported.
      id = ResourceIds.bounce;
      CardView bounce = ViewBindings.findChildViewById(rootView, id);
      if (bounce == null) {
        break missingId;
      }

      id = ResourceIds.bounceDsc;
      TextView bounceDsc = ViewBindings.findChildViewById(rootView, id);
      if (bounceDsc == null) {
        break missingId;
      }

      id = ResourceIds.bounceRadioButton;
      MaterialRadioButton bounceRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (bounceRadioButton == null) {
        break missingId;
      }

      id = ResourceIds.bounceTitle;
      TextView bounceTitle = ViewBindings.findChildViewById(rootView, id);
      if (bounceTitle == null) {
        break missingId;
      }

      id = ResourceIds.bounceTypeTitle;
      TextView bounceTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (bounceTypeTitle == null) {
        break missingId;
      }

      id = ResourceIds.bouncedView;
      CardView bouncedView = ViewBindings.findChildViewById(rootView, id);
      if (bouncedView == null) {
        break missingId;
      }

      id = ResourceIds.btnCash;
      MaterialButton btnCash = ViewBindings.findChildViewById(rootView, id);
      if (btnCash == null) {
        break missingId;
      }

      id = ResourceIds.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = ResourceIds.chequeGuarantee;
      CardView chequeGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (chequeGuarantee == null) {
        break missingId;
      }

      id = ResourceIds.chequeInfo;
      CardView chequeInfo = ViewBindings.findChildViewById(rootView, id);
      if (chequeInfo == null) {
        break missingId;
      }

      id = ResourceIds.destinationAccount;
      CardView destinationAccount = ViewBindings.findChildViewById(rootView, id);
      if (destinationAccount == null) {
        break missingId;
      }

      id = ResourceIds.dueDate;
      TextView dueDate = ViewBindings.findChildViewById(rootView, id);
      if (dueDate == null) {
        break missingId;
      }

      id = ResourceIds.dueDateInfo;
      TextView dueDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (dueDateInfo == null) {
        break missingId;
      }

      id = ResourceIds.guaranteeName;
      TextView guaranteeName = ViewBindings.findChildViewById(rootView, id);
      if (guaranteeName == null) {
        break missingId;
      }

      id = ResourceIds.guaranteeNameInfo;
      TextView guaranteeNameInfo = ViewBindings.findChildViewById(rootView, id);
      if (guaranteeNameInfo == null) {
        break missingId;
      }

      id = ResourceIds.partiallyBounceDsc;
      TextView partiallyBounceDsc = ViewBindings.findChildViewById(rootView, id);
      if (partiallyBounceDsc == null) {
        break missingId;
      }

      id = ResourceIds.partiallyBounceRadioButton;
      MaterialRadioButton partiallyBounceRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (partiallyBounceRadioButton == null) {
        break missingId;
      }

      id = ResourceIds.partiallyBounceTitle;
      TextView partiallyBounceTitle = ViewBindings.findChildViewById(rootView, id);
      if (partiallyBounceTitle == null) {
        break missingId;
      }

      id = ResourceIds.sayyadId;
      TextView sayyadId = ViewBindings.findChildViewById(rootView, id);
      if (sayyadId == null) {
        break missingId;
      }

      id = ResourceIds.sayyadInfo;
      TextView sayyadInfo = ViewBindings.findChildViewById(rootView, id);
      if (sayyadInfo == null) {
        break missingId;
      }

      id = ResourceIds.selectAccountDsc;
      TextView selectAccountDsc = ViewBindings.findChildViewById(rootView, id);
      if (selectAccountDsc == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups found a view; the cast of rootView is the last
      // step that can fail.
      return new AccountSelectBottomSheetBinding((CoordinatorLayout) rootView,
          accountSelectBottomSheet, amount, amountInfo, bounce, bounceDsc, bounceRadioButton,
          bounceTitle, bounceTypeTitle, bouncedView, btnCash, checkBox, chequeGuarantee, chequeInfo,
          destinationAccount, dueDate, dueDateInfo, guaranteeName, guaranteeNameInfo,
          partiallyBounceDsc, partiallyBounceRadioButton, partiallyBounceTitle, sayyadId, sayyadInfo,
          selectAccountDsc);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if the dueDate view is absent, the eleven lookups before it succeed, id still holds
    // ResourceIds.dueDate, and the message ends with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
