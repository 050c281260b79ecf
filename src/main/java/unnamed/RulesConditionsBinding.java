/*
 * View binding for a rules and conditions screen: a title, conditions text, a read-this text, an
 * accept button, a separator, a toolbar title and a toolbar under a CoordinatorLayout root.
 * inflate builds the layout and passes it to bind. bind finds each required child by id in order
 * and throws a NullPointerException that names the first one missing. container and rootView are
 * the same view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RulesConditionsBinding implements ViewBinding {

  /**
   * The same object as container; getRoot returns it.
   */
  public final CoordinatorLayout rootView;

  public final TextView conditionsTitle;

  public final MaterialButton acceptButton;

  public final TextView conditionsText;

  public final TextView readThisText;

  public final CoordinatorLayout container;

  public final View separator;

  public final TextView titleView;

  public final Toolbar toolbar;

  public RulesConditionsBinding(CoordinatorLayout rootView,
      TextView conditionsTitle, MaterialButton acceptButton,
      TextView conditionsText, TextView readThisText,
      CoordinatorLayout container, View separator, TextView titleView,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.conditionsTitle = conditionsTitle;
    this.acceptButton = acceptButton;
    this.conditionsText = conditionsText;
    this.readThisText = readThisText;
    this.container = container;
    this.separator = separator;
    this.titleView = titleView;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added to it
   * directly.
   */
  public static RulesConditionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and uses parent only for layout params; the next step attaches
    // the view when asked.
    View root = inflater.inflate(R.layout.fragment_rules_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A fresh inflate still goes through bind, so a layout without one of the required children
    // fails here.
    return bind(root);
  }

  public static RulesConditionsBinding bind(View rootView) {
    // leaves the block at the first required view that is missing
    int id;
    // id is updated before each lookup, so the message after a break names the failing view, for
    // example R.id.readThis if that text is absent.
    missingId: {
      id = R.id.Condition_title;
      TextView conditionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (conditionsTitle == null) {
        break missingId;
      }

      id = R.id.btnAcceptTerms;
      MaterialButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.conditions;
      TextView conditionsText = ViewBindings.findChildViewById(rootView, id);
      if (conditionsText == null) {
        break missingId;
      }

      id = R.id.readThis;
      TextView readThisText = ViewBindings.findChildViewById(rootView, id);
      if (readThisText == null) {
        break missingId;
      }

      // The root itself serves as container, so no lookup is made; the cast throws if the root is
      // not a CoordinatorLayout.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new RulesConditionsBinding((CoordinatorLayout) rootView, conditionsTitle, acceptButton,
          conditionsText, readThisText, container, separator, titleView, toolbar);
    }
    // Reached only through a break; resolves the failing id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
