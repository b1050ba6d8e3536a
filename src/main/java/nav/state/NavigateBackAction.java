/*
 * Stateless InitCallback singleton. equals accepts any NavigateBackAction, so a second instance
 * still compares equal to instance, and each of them returns the same fixed hash and the text
 * "NavigateBack".
 */
package nav.state;

import app.dispatch.InitCallback;

public final class NavigateBackAction extends InitCallback {

    public static final NavigateBackAction instance = new NavigateBackAction();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigateBackAction)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return -1813214638;
    }

    @Override
    public final String toString() {
        return "NavigateBack";
    }
}
