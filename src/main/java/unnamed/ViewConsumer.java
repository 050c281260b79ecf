/*
 * Single-method interface, so a lambda can supply the View action.
 */
package unnamed;

import android.view.View;

public interface ViewConsumer {
   void apply(View view);
}
