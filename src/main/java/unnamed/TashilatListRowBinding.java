/*
 * Binds the row_tashilat_list_old layout (a CardView root with an included indicator layout, two
 * account text views, a divider, an action holder and two buttons) to final fields. inflate
 * creates the tree and passes it to bind. bind looks up the children by ID and wraps the included
 * indicator in its own IndicatorBinding. If any ID is not found, it throws a NullPointerException
 * naming the first one missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import ir.dradevo.kilid.presentation.ui.customview.RightDrawableButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TashilatListRowBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  /**
   * A binding for the included indicator layout rather than a plain view; its own bind runs on the
   * view found by ID.
   */
  @NonNull
  public final IndicatorBinding accountIndicator;

  @NonNull
  public final TextView accountListAccountAlias;

  @NonNull
  public final TextView accountListAccountNumber;

  @NonNull
  public final View actionDivider;

  @NonNull
  public final LinearLayout actionHolder;

  /**
   * The same object as root; bind casts the root instead of looking up a child.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RightDrawableButton tashilatPay;

  @NonNull
  public final RightDrawableButton tashilatView;

  public TashilatListRowBinding(@NonNull CardView rootView,
                                @NonNull IndicatorBinding accountIndicator,
                                @NonNull TextView accountListAccountAlias,
                                @NonNull TextView accountListAccountNumber,
                                @NonNull View actionDivider, @NonNull LinearLayout actionHolder,
                                @NonNull CardView cardView, @NonNull RightDrawableButton tashilatPay,
                                @NonNull RightDrawableButton tashilatView) {
    this.root = rootView;
    this.accountIndicator = accountIndicator;
    this.accountListAccountAlias = accountListAccountAlias;
    this.accountListAccountNumber = accountListAccountNumber;
    this.actionDivider = actionDivider;
    this.actionHolder = actionHolder;
    this.cardView = cardView;
    this.tashilatPay = tashilatPay;
    this.tashilatView = tashilatView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static TashilatListRowBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching is done by hand
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_tashilat_list_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TashilatListRowBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path after the block names the view that was missing.
    int id;
    missingId: {
      id = ViewIds.account_indicator;
      View accountIndicator = ViewBindings.findChildViewById(rootView, id);
      if (accountIndicator == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a view missing inside the included layout is
      // reported by IndicatorBinding.bind before any later missing ID here.
      IndicatorBinding indicatorBinding = IndicatorBinding.bind(accountIndicator);

      id = ViewIds.account_list_account_alias;
      TextView accountListAccountAlias = ViewBindings.findChildViewById(rootView, id);
      if (accountListAccountAlias == null) {
        break missingId;
      }

      id = ViewIds.account_list_account_number;
      TextView accountListAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountListAccountNumber == null) {
        break missingId;
      }

      id = ViewIds.action_divider;
      View actionDivider = ViewBindings.findChildViewById(rootView, id);
      if (actionDivider == null) {
        break missingId;
      }

      id = ViewIds.action_holder;
      LinearLayout actionHolder = ViewBindings.findChildViewById(rootView, id);
      if (actionHolder == null) {
        break missingId;
      }

      // No lookup for cardView: findChildViewById searches below the root, and this field refers
      // to the root itself; the cast needs the top element to be a CardView.
      CardView cardView = (CardView) rootView;

      id = ViewIds.tashilatPay;
      RightDrawableButton tashilatPay = ViewBindings.findChildViewById(rootView, id);
      if (tashilatPay == null) {
        break missingId;
      }

      id = ViewIds.tashilatView;
      RightDrawableButton tashilatView = ViewBindings.findChildViewById(rootView, id);
      if (tashilatView == null) {
        break missingId;
      }

      return new TashilatListRowBinding((CardView) rootView, indicatorBinding, accountListAccountAlias,
          accountListAccountNumber, actionDivider, actionHolder, cardView, tashilatPay,
          tashilatView);
    }
    // getResourceName turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
