/*
 * Describes a navigation action carrying one flag, showOtherMethods; two actions are equal exactly
 * when their flags match, and hashCode and toString derive from that flag alone.
 */
package app.device;

import app.action.NavigationAction;

import util.ToStringHelper;

public final class NavigateToReadersList extends NavigationAction {
    public final boolean showOtherMethods;

    public NavigateToReadersList(boolean showOtherMethods) {
        this.showOtherMethods = showOtherMethods;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToReadersList)) {
            return false;
        }
        // Example: new NavigateToReadersList(true) equals another built with true, but not one
        // built with false.
        return this.showOtherMethods == ((NavigateToReadersList) obj).showOtherMethods;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.showOtherMethods);
    }

    @Override
    public final String toString() {
        return ToStringHelper.append(new StringBuilder("NavigateToReadersList(showOtherMethods="), this.showOtherMethods, ")");
    }
}
