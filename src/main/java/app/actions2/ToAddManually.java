/*
 * Navigation action carrying one flag, fromBlockedScreen, with value equality: two instances are
 * equal exactly when their flags match, and hashCode derives from the flag alone. toString passes
 * a prefix, the flag and a closing parenthesis to ToStringHelper.appendAndBuild.
 */
package app.actions2;

import util.ToStringHelper;

public final class ToAddManually extends actions.NavigationAction {

    public final boolean fromBlockedScreen;

    public ToAddManually(boolean fromBlockedScreen) {
        this.fromBlockedScreen = fromBlockedScreen;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ToAddManually)) return false;
        ToAddManually that = (ToAddManually) obj;
        return (fromBlockedScreen == that.fromBlockedScreen);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(fromBlockedScreen);
    }

    @Override
    public final String toString() {
        return ToStringHelper.appendAndBuild(
                new StringBuilder("ToAddManually(fromBlockedScreen="), this.fromBlockedScreen, ")");
    }
}
