/*
 * Holds a one-entry attribute array plus the index of its orientation entry.
 */
package app.ui.resources;

public abstract class ViewPagerAttrs {
    public static final int[] ViewPager2 = new int[]{android.R.attr.orientation};
    public static final int ViewPager2_android_orientation = 0;
}
