/*
 * A stateless AuthAction marker. equals checks only that the other object is an OpenMailAppAction,
 * so every instance matches INSTANCE, and the constant hashCode keeps hashing in line with that.
 */
package app.login;

import app.holder.AuthAction;

public final class OpenMailAppAction extends AuthAction {
    public static final OpenMailAppAction INSTANCE = new OpenMailAppAction();

    @Override
    public final java.lang.String toString() {
        return "OpenMailApp";
    }

    @Override
    public final int hashCode() {
        return -633209361;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.login.OpenMailAppAction)) {
            return false;
        }
        return true;
    }
}
