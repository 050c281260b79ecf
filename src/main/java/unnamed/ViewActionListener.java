/*
 * Callback for primary, secondary and cancel actions, each given the view involved.
 */
package unnamed;

import android.view.View;

public interface ViewActionListener {

    void onPrimaryAction(View view);
    void onSecondaryAction(View view);
    void onCancelAction(View view);

}
