/*
 * Binds an operation list-item layout. bind looks up the arrow image and the name text by ID under
 * the given root, then casts the root itself to ConstraintLayout and uses that same object as both
 * the root view and the layout field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OperationItemBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final ImageView arrowImage;

  public final TextView operationName;

  public final ConstraintLayout layout;

  public OperationItemBinding(ConstraintLayout rootView, ImageView arrowImage,
      TextView operationName, ConstraintLayout layout) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.operationName = operationName;
    this.layout = layout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static OperationItemBinding bind(View rootView) {
    // id always holds the last ID looked up, so when the labeled block is left early the exception
    // names the missing view. For example, when only the name view is absent, the message carries
    // the resource name of R.id.operationName.
    int id;
    missingId:
    {
      id = R.id.arrowImage;
      ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.operationName;
      TextView operationName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (operationName == null) {
        break missingId;
      }

      ConstraintLayout layout = (ConstraintLayout) rootView;

      return new OperationItemBinding(layout, arrowImage, operationName,
          layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
