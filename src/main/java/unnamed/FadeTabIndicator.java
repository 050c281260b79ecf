/*
 * Tab indicator animation that places the indicator under the start tab for slide offsets below
 * 0.5 and under the end tab from 0.5 on. Its alpha comes from Interpolator.lerp over each half of
 * the slide.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public class FadeTabIndicator extends com.google.android.material.tabs.a {

    @Override
    public void d(TabLayout layout, View startView, View endView, float slideOffset, Drawable indicator) {

        RectF bounds = com.google.android.material.tabs.a.a(layout, slideOffset < 0.5f ? startView : endView);

        float alpha;
        if (slideOffset < 0.5f) {
            alpha = Interpolator.lerp(1f, 0f, 0f, 0.5f, slideOffset);
        } else {
            alpha = Interpolator.lerp(0f, 1f, 0.5f, 1f, slideOffset);
        }

        // Only left and right change; top and bottom keep the indicator's current values.
        indicator.setBounds((int) bounds.left, indicator.getBounds().top,
                (int) bounds.right, indicator.getBounds().bottom);

        // Alpha is scaled to the 0-255 range and truncated by the cast, so 1 gives 255.
        indicator.setAlpha((int) (alpha * 255));
    }
}
