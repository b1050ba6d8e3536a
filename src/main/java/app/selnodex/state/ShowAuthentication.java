/*
 * Stateless InitCallback singleton exposed as INSTANCE; any ShowAuthentication compares equal to
 * any other, the single constant hashCode keeps hashing consistent, and toString gives the class
 * name.
 */
package app.selnodex.state;

import app.dispatch.InitCallback;

public final class ShowAuthentication extends InitCallback {
    public static final ShowAuthentication INSTANCE = new ShowAuthentication();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ShowAuthentication) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 712734498;
    }

    @Override
    public final String toString() {
        return "ShowAuthentication";
    }
}
