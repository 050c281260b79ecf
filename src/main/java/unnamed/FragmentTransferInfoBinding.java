/*
 * Connects a transfer-info bottom sheet layout to typed fields. inflate builds the layout and
 * hands the root to bind. bind looks up twelve required child views by ID, builds the binding, or
 * throws naming the first missing ID. The binding is a fixed snapshot: every field refers to a
 * view found once, at bind time.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTransferInfoBinding implements ViewBinding {
  /**
   * Is the inflated root itself, so bind requires the layout's root view to be a NestedScrollView.
   */
  public final NestedScrollView rootView;

  public final MaterialButton okButton;

  public final ImageView destinationLogo;

  public final ImageView sourceIcon;

  public final TextView accountName;

  public final TextView amount;

  public final TextView amountInfo;

  public final TextView destination;

  public final TextView from;

  public final TextView name;

  public final TextView source;

  public final TextView to;

  public final View line;

  public FragmentTransferInfoBinding(NestedScrollView rootView,
      MaterialButton okButton, ImageView destinationLogo,
      ImageView sourceIcon, TextView accountName, TextView amount,
      TextView amountInfo, TextView destination, TextView from,
      TextView name, TextView source, TextView to, View line) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.destinationLogo = destinationLogo;
    this.sourceIcon = sourceIcon;
    this.accountName = accountName;
    this.amount = amount;
    this.amountInfo = amountInfo;
    this.destination = destination;
    this.from = from;
    this.name = name;
    this.source = source;
    this.to = to;
    this.line = line;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentTransferInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false, so bind receives the layout root rather than the
    // parent. Attaching happens separately below.
    View root = inflater.inflate(R.layout.bottom_sheet_transfer_info, parent, false);
    // Here parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException if a required view is missing. A ClassCastException follows if a
   * found view or the root has an unexpected type.
   */
  public static FragmentTransferInfoBinding bind(View rootView) {
    int id;
    // Any failed lookup breaks out of this block. Views are checked in the order below, and id
    // keeps the ID of the first one that is missing.
    missingId: {
      // Each lookup assigns id before searching, so after a break id names exactly the view that
      // was not found.
      id = R.id.btn_transferInfo_ok;
      MaterialButton okButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.img_destinationLogo;
      ImageView destinationLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (destinationLogo == null) {
        break missingId;
      }

      id = R.id.img_transferInfo_sourceIcon;
      ImageView sourceIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sourceIcon == null) {
        break missingId;
      }

      id = R.id.txt_transferInfo_accountName;
      TextView accountName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.txt_transferInfo_amount;
      TextView amount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.txt_transferInfo_amountInfo;
      TextView amountInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountInfo == null) {
        break missingId;
      }

      id = R.id.txt_transferInfo_destination;
      TextView destination = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (destination == null) {
        break missingId;
      }

      id = R.id.txt_transferInfo_from;
      TextView from = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.txt_transferInfo_name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.txt_transferInfo_source;
      TextView source = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.txt_transferInfo_to;
      TextView to = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (to == null) {
        break missingId;
      }

      id = R.id.view_transferInfo_line;
      // Looked up as a plain View, so any view type is accepted under this ID.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new FragmentTransferInfoBinding((NestedScrollView) rootView, okButton, destinationLogo,
          sourceIcon, accountName, amount, amountInfo, destination, from, name, source, to, line);
    }
    // The message holds the resource name of the ID, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
