/*
 * Stateless InitCallback singleton. equals accepts any ToSplashAction, so other instances compare
 * equal to instance, and each of them returns the same constant hash and the text "ToSplash".
 */
package nav.state;

import app.dispatch.InitCallback;

public final class ToSplashAction extends InitCallback {

    public static final ToSplashAction instance = new ToSplashAction();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToSplashAction)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return -292485604;
    }

    @Override
    public final String toString() {
        return "ToSplash";
    }
}
