/*
 * Holds integer identifiers for RecyclerView attributes, covering fast-scroll drawables, layout
 * manager, style, span count and layout direction, as public static fields.
 */
package unnamed;

public abstract class RecyclerViewAttrs {
    /**
     * These fields are not final, so any code can reassign them at runtime.
     */
    public static int fastScrollEnabled = 2130969162;
    public static int fastScrollHorizontalThumbDrawable = 2130969163;
    public static int fastScrollHorizontalTrackDrawable = 2130969164;
    public static int fastScrollVerticalThumbDrawable = 2130969165;
    public static int fastScrollVerticalTrackDrawable = 2130969166;
    public static int layoutManager = 2130969345;
    public static int recyclerViewStyle = 2130969739;
    public static int reverseLayout = 2130969746;
    public static int spanCount = 2130969845;
    public static int stackFromEnd = 2130969860;
}
