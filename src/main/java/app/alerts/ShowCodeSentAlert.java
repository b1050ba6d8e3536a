/*
 * Stateless NavigationTarget with a shared instance; all ShowCodeSentAlert objects compare equal,
 * so hashCode is a single constant and toString returns the bare name.
 */
package app.alerts;

public final class ShowCodeSentAlert extends app.di.dispatchers.NavigationTarget {

    public static final ShowCodeSentAlert instance = new ShowCodeSentAlert();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ShowCodeSentAlert)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -79775815;
    }

    @Override
    public final String toString() {
        return "ShowCodeSentAlert";
    }
}
