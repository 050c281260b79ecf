/*
 * Supplies a ViewPager with account pages, taking both the fragment for each position and the page
 * count from the shared AppConfig singleton. Because of this, getItem is asked only for positions
 * from 0 up to getCount() minus one, and the two must agree.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import ir.dradevo.kilid.app.AppConfig;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.fragment.app.FragmentStatePagerAdapter;

public final class AccountPagerAdapter extends FragmentStatePagerAdapter {
   public static final AccountPagerAdapter.Companion Companion = new AccountPagerAdapter.Companion(null);

   public AccountPagerAdapter(FragmentManager fm) {
      // Behavior mode 1 tells the state adapter to resume only the fragment currently shown; the
      // other pages are held at started.
      super(fm, 1);
   }

   @Override
   public Fragment getItem(int position) {
      return AppConfig.getInstance().getAccountFragment(position);
   }

   @Override
   public int getCount() {
      return AppConfig.getInstance().getAccountCount();
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public Companion() {
      }
   }
}
