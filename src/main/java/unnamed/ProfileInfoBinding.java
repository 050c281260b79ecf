/*
 * Gives typed access to the views of a profile information layout rooted at a CoordinatorLayout:
 * two image views, two cards, two buttons and seven text views. bind finds each of the thirteen
 * children by id beneath an inflated root and calls the constructor only after all of them are
 * found. The first absent view ends the search with a NullPointerException naming its resource.
 * Fields are final and set once, so each instance is a fixed set of view references.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileInfoBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView bullet1;

  @NonNull
  public final ImageView bullet2;

  @NonNull
  public final CardView infoCard;

  @NonNull
  public final CardView information;

  @NonNull
  public final TextView nationalCode;

  @NonNull
  public final MaterialButton profileActivation;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final TextView profileNationalCode;

  @NonNull
  public final TextView profileTitleMessage;

  @NonNull
  public final MaterialButton profileUpdate;

  @NonNull
  public final TextView profileUpdateMessageFirst;

  @NonNull
  public final TextView profileUpdateMessageSecond;

  @NonNull
  public final TextView userName;

  /**
   * Stores the root and the thirteen children without checking them; instances with every view
   * present come from bind.
   */
  public ProfileInfoBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView bullet1,
      @NonNull ImageView bullet2, @NonNull CardView infoCard, @NonNull CardView information,
      @NonNull TextView nationalCode, @NonNull MaterialButton profileActivation,
      @NonNull TextView profileName, @NonNull TextView profileNationalCode,
      @NonNull TextView profileTitleMessage, @NonNull MaterialButton profileUpdate,
      @NonNull TextView profileUpdateMessageFirst, @NonNull TextView profileUpdateMessageSecond,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.bullet1 = bullet1;
    this.bullet2 = bullet2;
    this.infoCard = infoCard;
    this.information = information;
    this.nationalCode = nationalCode;
    this.profileActivation = profileActivation;
    this.profileName = profileName;
    this.profileNationalCode = profileNationalCode;
    this.profileTitleMessage = profileTitleMessage;
    this.profileUpdate = profileUpdate;
    this.profileUpdateMessageFirst = profileUpdateMessageFirst;
    this.profileUpdateMessageSecond = profileUpdateMessageSecond;
    this.userName = userName;
  }

  /**
   * Returns the same CoordinatorLayout that bind was given.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Success requires a CoordinatorLayout root. A root of another type is cast only after every
   * child is found, and then fails with ClassCastException.
   */
  @NonNull
  public static ProfileInfoBinding bind(@NonNull View rootView) {
    // Each step writes the id it is about to look up into id before searching, which lets the code
    // after the block name the missing view.
    int id;
    // Breaking out of this labeled block is the only path to the exception; a complete set of
    // views returns from inside it.
    missingId: {
      id = ResourceIds.bullet1;
      ImageView bullet1 = ViewBindings.findChildViewById(rootView, id);
      if (bullet1 == null) {
        break missingId;
      }

      id = ResourceIds.bullet2;
      ImageView bullet2 = ViewBindings.findChildViewById(rootView, id);
      if (bullet2 == null) {
        break missingId;
      }

      // The layout id here is info_card, and bind stores the view it finds in the field infoCard.
      id = ResourceIds.info_card;
      CardView infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      id = ResourceIds.information;
      CardView information = ViewBindings.findChildViewById(rootView, id);
      if (information == null) {
        break missingId;
      }

      id = ResourceIds.nationalCode;
      TextView nationalCode = ViewBindings.findChildViewById(rootView, id);
      if (nationalCode == null) {
        break missingId;
      }

      id = ResourceIds.profileActivation;
      MaterialButton profileActivation = ViewBindings.findChildViewById(rootView, id);
      if (profileActivation == null) {
        break missingId;
      }

      id = ResourceIds.profileName;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = ResourceIds.profileNationalCode;
      TextView profileNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (profileNationalCode == null) {
        break missingId;
      }

      id = ResourceIds.profileTitleMessage;
      TextView profileTitleMessage = ViewBindings.findChildViewById(rootView, id);
      if (profileTitleMessage == null) {
        break missingId;
      }

      id = ResourceIds.profileUpdate;
      MaterialButton profileUpdate = ViewBindings.findChildViewById(rootView, id);
      if (profileUpdate == null) {
        break missingId;
      }

      id = ResourceIds.profileUpdateMessageFirst;
      TextView profileUpdateMessageFirst = ViewBindings.findChildViewById(rootView, id);
      if (profileUpdateMessageFirst == null) {
        break missingId;
      }

      id = ResourceIds.profileUpdateMessageSecond;
      TextView profileUpdateMessageSecond = ViewBindings.findChildViewById(rootView, id);
      if (profileUpdateMessageSecond == null) {
        break missingId;
      }

      id = ResourceIds.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two of the same type, such as
      // profileName and profileNationalCode, would compile but wire the wrong view.
      return new ProfileInfoBinding((CoordinatorLayout) rootView, bullet1, bullet2, infoCard,
          information, nationalCode, profileActivation, profileName, profileNationalCode,
          profileTitleMessage, profileUpdate, profileUpdateMessageFirst, profileUpdateMessageSecond,
          userName);
    }
    // Example: with userName missing, all twelve earlier lookups succeed, id holds
    // ResourceIds.userName, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
