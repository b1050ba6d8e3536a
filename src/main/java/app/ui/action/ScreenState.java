package app.ui.action;

/**
 * primary and secondary are shared instances; the implicit public constructor still allows more.
 */
public final class ScreenState extends BaseScreenState {

    public static final ScreenState primary = new ScreenState();

    public static final ScreenState secondary = new ScreenState();
}
