/*
 * Holds the four default navigation animation ids as int constants. Their values differ from the
 * same-named fields in NavDefaultAnimAltIds.
 */
package app.nav.anim;

public abstract class NavDefaultAnimIds {
    public static final int nav_default_enter_anim = 2130772018;
    public static final int nav_default_exit_anim = 2130772019;
    public static final int nav_default_pop_enter_anim = 2130772020;
    public static final int nav_default_pop_exit_anim = 2130772021;
}
