/*
 * Navigation rail item view that supplies the Material rail item layout and icon-margin dimension
 * to NavigationBarItemView and, when given no height limit, grows to at least the height the
 * parent offered.
 */
package unnamed;

import android.content.Context;

import com.google.android.material.navigation.NavigationBarItemView;

public final class NavigationRailItemView extends NavigationBarItemView {

    public NavigationRailItemView(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutResId() {
        return com.google.android.material.R.layout.mtrl_navigation_rail_item;
    }

    @Override
    public int getItemDefaultMarginResId() {
        return R.dimen.mtrl_navigation_rail_icon_margin;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Mode 0 is MeasureSpec.UNSPECIFIED; a measured height of 40 with spec size 56 becomes 56,
        // while 72 stays 72.
        if (heightMode == 0) {
            int parentHeight = MeasureSpec.getSize(heightMeasureSpec);
            int measuredHeight = Math.max(getMeasuredHeight(), parentHeight);
            setMeasuredDimension(getMeasuredWidthAndState(), measuredHeight);
        }
    }
}
