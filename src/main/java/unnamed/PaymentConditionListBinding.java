/*
 * Links an inflated payment-condition screen to typed fields for its empty-page include and its
 * EmptyRecyclerView. bind looks up each child by id, binds the include through EmptyPageBinding,
 * and returns the wrapper with the root cast to CoordinatorLayout. If any child is missing, it
 * throws a NullPointerException naming that id.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.dradevo.kilid.presentation.ui.customview.EmptyRecyclerView;

public final class PaymentConditionListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final EmptyPageBinding layoutEmptyPage;

  @NonNull
  public final EmptyRecyclerView paymentConditionList;

  public PaymentConditionListBinding(@NonNull CoordinatorLayout root,
      @NonNull EmptyPageBinding layoutEmptyPage,
      @NonNull EmptyRecyclerView paymentConditionList) {
    this.root = root;
    this.layoutEmptyPage = layoutEmptyPage;
    this.paymentConditionList = paymentConditionList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static PaymentConditionListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends each failed lookup to the shared throw. At that point id still
    // holds the id that failed.
    missingId: {
      id = ViewIds.layout_empty_page;
      View layoutEmptyPage = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyPage == null) {
        break missingId;
      }
      EmptyPageBinding binding_layoutEmptyPage = EmptyPageBinding.bind(layoutEmptyPage);

      id = ViewIds.payment_condition_list;
      EmptyRecyclerView paymentConditionList = ViewBindings.findChildViewById(rootView, id);
      if (paymentConditionList == null) {
        break missingId;
      }

      // The root view must be a CoordinatorLayout, or the cast throws.
      return new PaymentConditionListBinding((CoordinatorLayout) rootView, binding_layoutEmptyPage,
          paymentConditionList);
    }
    // Turns the failing id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
