/*
 * Binds the sort-hint dialog layout to typed fields for its check box, confirm button and title.
 * inflate builds the view tree and passes it to bind, which looks up each required child by id.
 * bind throws if any of them is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSortHintBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final CheckBox checkBox;
   public final MaterialButton confirmButton;
   public final TextView title;

   public DialogSortHintBinding(ConstraintLayout rootView, CheckBox checkBox, MaterialButton confirmButton, TextView title) {
      this.root = rootView;
      this.checkBox = checkBox;
      this.confirmButton = confirmButton;
      this.title = title;
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.root;
   }

   public static DialogSortHintBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflation never attaches the view itself. It is added to the parent only when asked, and
      // that step needs a non-null parent.
      View root = inflater.inflate(R.layout.dialog_sort_hint, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static DialogSortHintBinding bind(View rootView) {
      // id always holds the id that was looked up last, so on failure it names the first missing
      // view. If the check box is found but the button is not, the message names the confirm id.
      int id = ViewIds.checkBox;
      CheckBox checkBox = (CheckBox)ViewBindings.findChildViewById(rootView, id);
      if (checkBox != null) {
         id = ViewIds.confirm;
         MaterialButton confirmButton = (MaterialButton)ViewBindings.findChildViewById(rootView, id);
         if (confirmButton != null) {
            id = ViewIds.title;
            TextView title = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
               // The root view is cast to ConstraintLayout, so the layout's root must be one.
               return new DialogSortHintBinding((ConstraintLayout)rootView, checkBox, confirmButton, title);
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
