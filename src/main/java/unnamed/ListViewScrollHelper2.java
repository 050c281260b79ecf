/*
 * Reports whether a ListView can scroll vertically from its item count and visible children, and
 * forwards vertical scrolling to scrollListBy. Horizontal scrolling is always refused, and dx is
 * ignored.
 */
package unnamed;

import android.widget.ListView;

public class ListViewScrollHelper2 extends ScrollHelper {

  public final ListView listView;

  public ListViewScrollHelper2(ListView listView) {
    super(listView);
    this.listView = listView;
  }

  @Override
  public boolean canScrollVertically(int direction) {
    int itemCount = listView.getCount();
    if (itemCount == 0) {
      return false;
    }
    int childCount = listView.getChildCount();
    int firstItemPosition = listView.getFirstVisiblePosition();

    if (direction > 0) {
      // Example: 10 items, first visible position 5 and 5 children give 10, which is not below 10,
      // so scrolling down then depends on whether the last child's bottom extends past the list
      // height.
      int lastItemPosition = firstItemPosition + childCount;
      return lastItemPosition < itemCount || listView.getChildAt(childCount - 1).getBottom()
          > listView.getHeight();
    } else if (direction < 0) {
      return firstItemPosition > 0 || listView.getChildAt(0).getTop() < 0;
    } else {
      return false;
    }
  }

  @Override
  public boolean canScrollHorizontally(int direction) {
    return false;
  }

  @Override
  public void scrollBy(int dx, int dy) {
    listView.scrollListBy(dy);
  }
}
