/*
 * Holds one process-wide mutable flag, enabled, beside a singleton instance.
 */
package app.analytics;

public final class StateHolder {

    private static final String TAG = "B7.a";
    public static boolean enabled;

    public static final StateHolder INSTANCE = new StateHolder();
}
