/*
 * Navigation action holding one flag, justLoggedIn, which is set in the constructor and is final.
 * Two instances are equal exactly when their flags match, and hashCode comes from the flag, so
 * equal objects hash alike.
 */
package app.action;

public final class ToPasscodeSetup extends NavigationAction {
    public final boolean justLoggedIn;

    public ToPasscodeSetup(boolean justLoggedIn) {
        this.justLoggedIn = justLoggedIn;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ToPasscodeSetup)) return false;

        ToPasscodeSetup that = (ToPasscodeSetup) other;
        if (this.justLoggedIn != that.justLoggedIn) return false;

        return true;
    }

    @Override
    public String toString() {
        return "ToPasscodeSetup(justLoggedIn=" + justLoggedIn + ")";
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.justLoggedIn);
    }
}
