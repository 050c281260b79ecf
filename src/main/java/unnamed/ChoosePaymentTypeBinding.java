/*
 * Holds typed references to the children of a payment-type form: two text inputs with their
 * layouts, a next button, a reason selector, a description label, a title and a list of transfer
 * types. A caller either calls inflate, which creates the form's layout and then binds it, or
 * calls bind on a view it already has. bind resolves each child by resource ID in a fixed order
 * and throws on the first that is absent. A bind-built instance therefore has all ten references
 * set, with the root first.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ir.dradevo.kilid.common.view.customview.BottomSheetItemSelectorLayout;
import ir.dradevo.kilid.common.view.customview.KilidEditText;
import ir.dradevo.kilid.common.view.customview.RtlTextInputLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChoosePaymentTypeBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final KilidEditText descriptionEditText;

  @NonNull
  public final RtlTextInputLayout descriptionLayout;

  @NonNull
  public final MaterialButton goNextButton;

  @NonNull
  public final KilidEditText payIdEditText;

  @NonNull
  public final RtlTextInputLayout payIdLayout;

  @NonNull
  public final BottomSheetItemSelectorLayout reasonBottomSheet;

  @NonNull
  public final MaterialTextView transferTypeDescription;

  @NonNull
  public final RecyclerView transferTypeList;

  @NonNull
  public final TextView transferTypeTitle;

  public ChoosePaymentTypeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull KilidEditText descriptionEditText,
      @NonNull RtlTextInputLayout descriptionLayout, @NonNull MaterialButton goNextButton,
      @NonNull KilidEditText payIdEditText, @NonNull RtlTextInputLayout payIdLayout,
      @NonNull BottomSheetItemSelectorLayout reasonBottomSheet,
      @NonNull MaterialTextView transferTypeDescription, @NonNull RecyclerView transferTypeList,
      @NonNull TextView transferTypeTitle) {
    this.root = rootView;
    this.descriptionEditText = descriptionEditText;
    this.descriptionLayout = descriptionLayout;
    this.goNextButton = goNextButton;
    this.payIdEditText = payIdEditText;
    this.payIdLayout = payIdLayout;
    this.reasonBottomSheet = reasonBottomSheet;
    this.transferTypeDescription = transferTypeDescription;
    this.transferTypeList = transferTypeList;
    this.transferTypeTitle = transferTypeTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  /**
   * The root must be a CoordinatorLayout, since it is cast as the last step, after all nine child
   * lookups succeed.
   */
  @NonNull
  public static ChoosePaymentTypeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the ID just searched, which
    // the code after the block turns into an error.
    missingId: {
      id = R.id.descEdt;
      KilidEditText descriptionEditText = (KilidEditText) ViewBindings.findChildViewById(rootView, id);
      if (descriptionEditText == null) {
        break missingId;
      }

      id = R.id.descLayout;
      RtlTextInputLayout descriptionLayout = (RtlTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.goNextBtn;
      MaterialButton goNextButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (goNextButton == null) {
        break missingId;
      }

      id = R.id.payIdEdt;
      KilidEditText payIdEditText = (KilidEditText) ViewBindings.findChildViewById(rootView, id);
      if (payIdEditText == null) {
        break missingId;
      }

      id = R.id.payIdLayout;
      RtlTextInputLayout payIdLayout = (RtlTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (payIdLayout == null) {
        break missingId;
      }

      id = R.id.reasonBtmSheet;
      BottomSheetItemSelectorLayout reasonBottomSheet = (BottomSheetItemSelectorLayout) ViewBindings.findChildViewById(rootView, id);
      if (reasonBottomSheet == null) {
        break missingId;
      }

      id = R.id.transferTypeDescTv;
      MaterialTextView transferTypeDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (transferTypeDescription == null) {
        break missingId;
      }

      id = R.id.transferTypeList;
      RecyclerView transferTypeList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (transferTypeList == null) {
        break missingId;
      }

      id = R.id.tvTransferTypeTitle;
      TextView transferTypeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transferTypeTitle == null) {
        break missingId;
      }

      return new ChoosePaymentTypeBinding((CoordinatorLayout) rootView, descriptionEditText,
          descriptionLayout, goNextButton, payIdEditText, payIdLayout, reasonBottomSheet,
          transferTypeDescription, transferTypeList, transferTypeTitle);
    }
    // The message carries the resource name, not the integer, e.g. an absent goNextBtn view is
    // reported by that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used to add the view.
   */
  @NonNull
  public static ChoosePaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build the root's layout parameters from
    // the parent. Attaching is then done by hand below, only when requested.
    View root = inflater.inflate(R.layout.fragment_choose_payment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks any of the bound IDs, bind throws here, after the view may already have
    // been added to parent.
    return bind(root);
  }
}
