/*
 * Tracks nested scroll axes a view has accepted, separately for touch and non-touch scrolling.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class NestedScrollHelper {
    public int touchAxes;
    public int nonTouchAxes;

    public NestedScrollHelper(ViewGroup viewGroup) {
    }

    public int getNestedScrollAxes(){

        // Combines both sets of axes; for example, touch axes 2 and non-touch axes 1 give 3.
        return (touchAxes | nonTouchAxes);
    }

    public void onNestedScrollAccepted(View child, View target, int axes){

        setAcceptedAxes(child, target, axes, 0);
    }

    public void setAcceptedAxes(View child, View target, int axes, int type){

        // Type 1 stores the non-touch axes; every other type, including 0, overwrites the touch
        // axes.
        if (type == 1)
            nonTouchAxes = axes;
        else
            touchAxes = axes;
    }

    public void onStopNestedScroll(View target){

        stopNestedScroll(target, 0);
    }

    public void stopNestedScroll(View target, int type){

        // Stopping clears only the axes for the given type, so the other type's axes stay in
        // effect.
        if (type == 1)
            nonTouchAxes = 0;
        else
            touchAxes = 0;
    }
}
