/*
 * Holds int resource ids for RecyclerView attributes such as fast scrolling, layout manager, span
 * count and stacking order. Because they are static final constants, code that reads them gets the
 * values compiled in, so changing one means recompiling that code.
 */
package app.ui.resourceids;

public abstract class RecyclerViewAttrs {
    public static final int fastScrollEnabled = 2130969178;
    public static final int fastScrollHorizontalThumbDrawable = 2130969179;
    public static final int fastScrollHorizontalTrackDrawable = 2130969180;
    public static final int fastScrollVerticalThumbDrawable = 2130969181;
    public static final int fastScrollVerticalTrackDrawable = 2130969182;
    public static final int layoutManager = 2130969367;
    public static final int recyclerViewStyle = 2130969736;
    public static final int reverseLayout = 2130969748;
    public static final int spanCount = 2130969868;
    public static final int stackFromEnd = 2130969883;
}
