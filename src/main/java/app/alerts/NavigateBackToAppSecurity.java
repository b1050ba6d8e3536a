/*
 * Stateless value with a shared instance; every NavigateBackToAppSecurity equals every other, so
 * hashCode returns one fixed constant and toString returns the class name.
 */
package app.alerts;

public final class NavigateBackToAppSecurity extends org.slf4j.helpers.g_2 {

    public static final NavigateBackToAppSecurity instance = new NavigateBackToAppSecurity();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NavigateBackToAppSecurity)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -674700725;
    }

    @Override
    public final String toString() {
        return "NavigateBackToAppSecurity";
    }
}
