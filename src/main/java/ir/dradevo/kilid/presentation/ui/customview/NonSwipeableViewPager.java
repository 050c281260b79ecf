/*
 * A ViewPager the user cannot swipe: both touch handlers return false, so pages change only when
 * code selects them. Both constructors replace the pager's scroller through reflection with one
 * that always animates in a fixed time.
 */
package ir.dradevo.kilid.presentation.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class NonSwipeableViewPager extends ViewPager {
	public NonSwipeableViewPager(Context context) {
		super(context);
		this.replaceScroller();
	}

	public NonSwipeableViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.replaceScroller();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning false here and in onInterceptTouchEvent means drags are neither taken from
		// children nor used to change pages.
		return false;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		return false;
	}

	public final void replaceScroller() {
		try {
			// Looks up the ViewPager field named "x" by reflection and stores a FixedSpeedScroller
			// in it. If the field is missing or of another type, the exception is printed and the
			// pager keeps its default scrolling.
			Field scroller = ViewPager.class.getDeclaredField("x");
			scroller.setAccessible(true);
			scroller.set(this, new FixedSpeedScroller(this.getContext()));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public class FixedSpeedScroller extends Scroller {
		public FixedSpeedScroller(Context context) {
			super(context, new DecelerateInterpolator());
		}

		@Override
		public void startScroll(int startX, int startY, int dx, int dy, int duration) {
			// The requested duration is ignored, so every page change animates for 350 ms with
			// deceleration.
			super.startScroll(startX, startY, dx, dy, 350);
		}
	}
}
