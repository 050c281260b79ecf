/*
 * Binds the views of the row_ceremony layout (a CardView root holding an avatar, a name label, an
 * order label, three images, two guidelines, a radio group and four radio buttons) to final
 * fields, so callers reach them without lookups. inflate creates the view tree and passes it to
 * bind. bind finds every required child by ID and builds the binding. If any ID is not found, bind
 * throws a NullPointerException naming the first missing one, so a layout edit that drops or
 * renames one of these views fails at bind time.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import ir.dradevo.kilid.presentation.ui.customview.CircleTextImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CeremonyRowBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final ImageView approverImg;

  /**
   * A separate CardView found among the root's descendants by ID; it is not the root.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CircleTextImageView ceremonyAvatar;

  @NonNull
  public final RadioGroup ceremonyOrder;

  @NonNull
  public final TextView ceremonyOrderLabel;

  @NonNull
  public final TextView ceremonyPersonName;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final RadioButton high;

  @NonNull
  public final ImageView keyImg;

  @NonNull
  public final RadioButton low;

  @NonNull
  public final RadioButton medium;

  @NonNull
  public final RadioButton off;

  @NonNull
  public final ImageView stampImg;

  /**
   * Stores each view as given without checking it; bind is the path that confirms every view is
   * present.
   */
  public CeremonyRowBinding(@NonNull CardView rootView, @NonNull ImageView approverImg,
                            @NonNull CardView cardView, @NonNull CircleTextImageView ceremonyAvatar,
                            @NonNull RadioGroup ceremonyOrder, @NonNull TextView ceremonyOrderLabel,
                            @NonNull TextView ceremonyPersonName, @NonNull Guideline guidelineEnd,
                            @NonNull Guideline guidelineStart, @NonNull RadioButton high,
                            @NonNull ImageView keyImg, @NonNull RadioButton low,
                            @NonNull RadioButton medium, @NonNull RadioButton off,
                            @NonNull ImageView stampImg) {
    this.root = rootView;
    this.approverImg = approverImg;
    this.cardView = cardView;
    this.ceremonyAvatar = ceremonyAvatar;
    this.ceremonyOrder = ceremonyOrder;
    this.ceremonyOrderLabel = ceremonyOrderLabel;
    this.ceremonyPersonName = ceremonyPersonName;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.high = high;
    this.keyImg = keyImg;
    this.low = low;
    this.medium = medium;
    this.off = off;
    this.stampImg = stampImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout params, then attaches by
   * hand if asked; parent must be non-null when attachToParent is true, because addView is called
   * on it.
   */
  @NonNull
  public static CeremonyRowBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_ceremony, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CeremonyRowBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still holds the ID of the view that
    // was not found.
    int id;
    // Every failed lookup breaks out of this block to the error path below; only a complete set of
    // views reaches the return.
    missingId: {
      id = ViewIds.approver_img;
      ImageView approverImg = ViewBindings.findChildViewById(rootView, id);
      if (approverImg == null) {
        break missingId;
      }

      // findChildViewById searches below the root, so this finds a nested CardView distinct from
      // the root passed in.
      id = ViewIds.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ViewIds.ceremony_avatar;
      CircleTextImageView ceremonyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ceremonyAvatar == null) {
        break missingId;
      }

      id = ViewIds.ceremony_order;
      RadioGroup ceremonyOrder = ViewBindings.findChildViewById(rootView, id);
      if (ceremonyOrder == null) {
        break missingId;
      }

      id = ViewIds.ceremony_order_label;
      TextView ceremonyOrderLabel = ViewBindings.findChildViewById(rootView, id);
      if (ceremonyOrderLabel == null) {
        break missingId;
      }

      id = ViewIds.ceremony_person_name;
      TextView ceremonyPersonName = ViewBindings.findChildViewById(rootView, id);
      if (ceremonyPersonName == null) {
        break missingId;
      }

      id = ViewIds.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = ViewIds.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = ViewIds.high;
      RadioButton high = ViewBindings.findChildViewById(rootView, id);
      if (high == null) {
        break missingId;
      }

      id = ViewIds.key_img;
      ImageView keyImg = ViewBindings.findChildViewById(rootView, id);
      if (keyImg == null) {
        break missingId;
      }

      id = ViewIds.low;
      RadioButton low = ViewBindings.findChildViewById(rootView, id);
      if (low == null) {
        break missingId;
      }

      id = ViewIds.medium;
      RadioButton medium = ViewBindings.findChildViewById(rootView, id);
      if (medium == null) {
        break missingId;
      }

      id = ViewIds.off;
      RadioButton off = ViewBindings.findChildViewById(rootView, id);
      if (off == null) {
        break missingId;
      }

      id = ViewIds.stamp_img;
      ImageView stampImg = ViewBindings.findChildViewById(rootView, id);
      if (stampImg == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a CardView; any other root type throws
      // ClassCastException here.
      return new CeremonyRowBinding((CardView) rootView, approverImg, cardView, ceremonyAvatar,
          ceremonyOrder, ceremonyOrderLabel, ceremonyPersonName, guidelineEnd, guidelineStart, high,
          keyImg, low, medium, off, stampImg);
    }
    // Turns the numeric ID into its full resource name, e.g. one ending in id/stamp_img when that
    // view is absent, so the message points at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
