/*
 * Holds one generated Android resource id constant for item touch helper use.
 */
package app.ui.resourceids;

public abstract class ItemTouchHelperAttrs {
    public static final int item_touch_helper_previous_elevation = 2131362470;
}
