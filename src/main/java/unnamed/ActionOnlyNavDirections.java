/*
 * Navigation directions that carry only an action id. Each instance gets its own empty Bundle for
 * arguments. Equality and hashing look only at the action id, so two instances with the same id
 * compare equal whatever their bundles hold.
 */
package unnamed;

import android.os.Bundle;

public final class ActionOnlyNavDirections implements NavDirections {
   public final int actionId;
   public final Bundle arguments;

   public ActionOnlyNavDirections(int actionId) {
      this.actionId = actionId;
      arguments = new Bundle();
   }

   @Override
   public int getActionId() {
      return this.actionId;
   }

   @Override
   public Bundle getArguments() {
      return this.arguments;
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return true;
      } else if (other != null && Intrinsics.areEqual(ActionOnlyNavDirections.class, other.getClass())) {
         ActionOnlyNavDirections that = (ActionOnlyNavDirections)other;
         return !(this.getActionId() != that.getActionId()) ? result : false;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Hashes only the action id to stay consistent with equals; for id 5 this gives 36.
      return 31 + this.getActionId();
   }

   @Override
   public String toString() {
      return "ActionOnlyNavDirections(actionId=" + this.getActionId() + ')';
   }
}
