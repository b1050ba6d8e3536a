/*
 * Holds four int constants for the default enter, exit, pop-enter and pop-exit animations. The
 * same names carry different values in NavDefaultAnimIds, so the two classes are not
 * interchangeable.
 */
package app.nav.anim;

public abstract class NavDefaultAnimAltIds {
    public static final int nav_default_enter_anim = 2130837538;
    public static final int nav_default_exit_anim = 2130837539;
    public static final int nav_default_pop_enter_anim = 2130837540;
    public static final int nav_default_pop_exit_anim = 2130837541;
}
