/*
 * Bridges layout bounds to the Android view system. It converts bounds to a Rect and builds a
 * requester that asks the hosting View to scroll a child's area onto the screen.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import kotlin.coroutines.Continuation;

public abstract class BringIntoViewUtilsKt {
   public static final Rect convertToRect(ContentInsets rect) {
      return toRect(rect);
   }

   public static final Rect toRect(ContentInsets rect) {
      // Each (int) cast truncates toward zero, so a left of 10.7 becomes 10 and a right of 99.9
      // becomes 99.
      return new Rect((int)rect.left(), (int)rect.top(), (int)rect.right(), (int)rect.bottom());
   }

   public static final BringIntoViewParent createBringIntoViewRequester(final ActivityNode node) {
      return new BringIntoViewParent() {
         @Override
         public final Object bringChildIntoView(LayoutCoordinates childCoordinates, Function0 boundsProvider, Continuation continuation) {
            // Resolved on every request, so the requester always uses the view currently backing
            // the node.
            View view = NodeViews.requireView(node);
            // The child's offset within the root; adding it moves the child-local bounds into the
            // root's coordinate space.
            long offset = LayoutCoordinatesUtils.positionInRoot(childCoordinates);
            ContentInsets bounds = (ContentInsets)boundsProvider.invoke();
            ContentInsets translated;
            // When the provider has no bounds, nothing is requested and the call still completes
            // normally.
            if (bounds != null) {
               translated = bounds.translate(offset);
            } else {
               translated = null;
            }

            if (translated != null) {
               // Passing false lets the view satisfy the request without an immediate jump. The
               // call returns without suspending.
               view.requestRectangleOnScreen(BringIntoViewUtilsKt.convertToRect(translated), false);
            }

            return UnitValue.INSTANCE;
         }
      };
   }
}
