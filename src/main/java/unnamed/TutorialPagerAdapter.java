/*
 * Supplies a FragmentStatePagerAdapter with tutorial pages: getCount reports the list size and
 * getItem builds a fresh TutorialItemFragment from the item at the requested position.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import ir.dradevo.kilid.model.TutorialItem;
import ir.dradevo.kilid.presentation.ui.fragment.intro.TutorialItemFragment;

import java.util.List;

/** The tutorial's pages: one TutorialItemFragment per item, in order. */
public final class TutorialPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Kept by reference as passed in; after changing it, notifyDataSetChanged must run before the
     * pager sees the new count.
     */
    private final List<TutorialItem> items;

    public TutorialPagerAdapter(FragmentManager fragmentManager, List<TutorialItem> items) {
        // Only the visible page reaches RESUMED; neighbouring pages the adapter keeps alive stop
        // at STARTED.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.items = items;
    }

    @Override
    public Fragment getItem(int position) {
        return TutorialItemFragment.Companion.newInstance(items.get(position));
    }

    @Override
    public int getCount() {
        return items.size();
    }
}
