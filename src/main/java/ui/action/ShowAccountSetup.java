/*
 * An AppHelper with no fields, so every instance is interchangeable.
 */
package ui.action;

import app.shop.core.AppHelper;

// switchToHome is always true.
public final class ShowAccountSetup extends AppHelper {

    @Override
    public String toString() {
        return "ShowAccountSetup(switchToHome=true)";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof ShowAccountSetup;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode(true) is 1231, the same for every instance, which matches the type-only
        // equals.
        return Boolean.hashCode(true);
    }
}
