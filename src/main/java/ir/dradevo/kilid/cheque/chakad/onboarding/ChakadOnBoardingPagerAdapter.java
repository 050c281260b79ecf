/*
 * Feeds the chakad onboarding pager one page per tutorial item. The page count is the list size,
 * and getItem builds a fresh item fragment for the item at that position. The list is held by
 * reference and is not copied.
 */
package ir.dradevo.kilid.cheque.chakad.onboarding;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import ir.dradevo.kilid.common.domain.model.TutorialItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChakadOnBoardingPagerAdapter extends FragmentStatePagerAdapter {
  /**
   * A raw List whose elements are cast to TutorialItem in getItem. Any other element type fails
   * there with ClassCastException.
   */
  public final List mTutorialItems;

  public ChakadOnBoardingPagerAdapter(FragmentManager fm,
      List mTutorialItems) {
    // behavior 1: only the current fragment is resumed
    super(fm, 1);
    Intrinsics.checkNotNullParameter(fm, "fm");
    Intrinsics.checkNotNullParameter(mTutorialItems, "mTutorialItems");
    this.mTutorialItems = mTutorialItems;
  }

  @Override
  public int getCount() {
    return mTutorialItems.size();
  }

  @Override
  public ChakadOnBoardingItemFragment getItem(int position) {
    // position must lie in 0 to size-1. Each call creates a new fragment through the item factory.
    return ChakadOnBoardingItemFragment.Factory.newInstance((TutorialItem)mTutorialItems.get(position));
  }
}
