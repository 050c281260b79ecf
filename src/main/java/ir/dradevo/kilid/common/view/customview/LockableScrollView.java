/*
 * ScrollView whose scrolling can be switched off through setEnableScrolling. While scrolling is
 * disabled, both intercept and touch handling return false, so the view neither takes touches from
 * its children nor consumes drags itself. While enabled, it behaves as a plain ScrollView.
 */
package ir.dradevo.kilid.common.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class LockableScrollView extends ScrollView {
    public boolean scrollEnabled = true;

    public LockableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isScrollEnabled() {
        return scrollEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(isScrollEnabled())
            return super.onInterceptTouchEvent(ev);
        else
            return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(isScrollEnabled())
            return super.onTouchEvent(ev);
        else
            return false;
    }

    public LockableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LockableScrollView(Context context) {
        super(context);
    }

    public void setEnableScrolling(boolean enableScrolling) {
        scrollEnabled = enableScrolling;
    }
}
