/*
 * A ViewPager adapter that builds each page on demand as a centred TextView filled from a fixed
 * list of string resources. ViewPager calls instantiateItem to add a page to its container and
 * destroyItem to remove it. It matches pages to keys through isViewFromObject, which works because
 * instantiateItem returns the page view itself as the key.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * The onboarding's three pages: each shows its description text over the animation the fragment
 * plays (the pages themselves only carry the text).
 */
public final class OnBoardingPagerAdapter extends PagerAdapter {

    /**
     * Array order is page order, and getCount is the array's length, so adding a string here adds
     * a page.
     */
    private static final int[] DESCRIPTIONS = {
            ir.dradevo.kilid.R.string.on_boarding_desc_1,
            ir.dradevo.kilid.R.string.on_boarding_desc_2,
            ir.dradevo.kilid.R.string.on_boarding_desc_3
    };

    private final Context context;

    public OnBoardingPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return DESCRIPTIONS.length;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        TextView page = new TextView(container.getContext());
        // ViewPager asks only for positions 0 to getCount() - 1, so the index stays within the
        // array.
        page.setText(DESCRIPTIONS[position]);
        page.setGravity(Gravity.CENTER);
        container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
