/*
 * Reports whether a ListView can still scroll in the given direction.
 */
package unnamed;

import android.widget.ListView;

public abstract class ListViewScrollHelper {

    public static boolean canScroll(ListView listView, int direction) {
            return listView.canScrollList(direction);
    }
}
