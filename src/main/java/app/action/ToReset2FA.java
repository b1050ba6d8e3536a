/*
 * Navigation action holding one final flag, justLoggedIn, set at construction. Instances are equal
 * only when both flags match, and the hash comes from Boolean.hashCode of the flag, keeping equals
 * and hashCode consistent.
 */
package app.action;

public final class ToReset2FA extends NavigationAction {
    public final boolean justLoggedIn;

    public ToReset2FA(boolean justLoggedIn) {
        this.justLoggedIn = justLoggedIn;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ToReset2FA)) return false;

        ToReset2FA that = (ToReset2FA) other;
        if (this.justLoggedIn != that.justLoggedIn) return false;

        return true;
    }

    @Override
    public String toString() {
        return "ToReset2FA(justLoggedIn=" + justLoggedIn + ")";
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.justLoggedIn);
    }
}
