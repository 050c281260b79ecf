/*
 * Adapts a handler to ActionMode.Callback2: create, prepare and item-click calls pass their
 * arguments straight through and return the handler's boolean, destroy drops the mode argument,
 * and content-rect requests are answered from the handler's insets.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

/**
 * Forwards action mode callbacks to an {@link ActionModeHandler} and reports its content
 * rectangle.
 */
public final class ActionModeCallbackWrapper extends ActionMode.Callback2 {
   /**
    * Set once at construction and read by every callback, so a null handler fails on the first
    * framework call.
    */
   public final ActionModeHandler handler;

   public ActionModeCallbackWrapper(ActionModeHandler handler) {
      this.handler = handler;
   }

   @Override
   public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
      return handler.onActionItemClicked(mode, item);
   }

   @Override
   public boolean onCreateActionMode(ActionMode mode, Menu menu) {
      return handler.onCreateActionMode(mode, menu);
   }

   @Override
   public void onDestroyActionMode(ActionMode mode) {
      handler.onDestroyActionMode();
   }

   @Override
   public void onGetContentRect(ActionMode mode, View view, Rect outRect) {
      // The handler is asked for insets even when outRect is null; each float side is cast to int,
      // truncating toward zero, so 12.9 becomes 12.
      ContentInsets insets = handler.getContentRect();
      if (outRect != null) {
         outRect.set(
               (int) insets.getLeft(),
               (int) insets.getTop(),
               (int) insets.getRight(),
               (int) insets.getBottom()
         );
      }
   }

   @Override
   public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
      return handler.onPrepareActionMode(mode, menu);
   }
}
