/*
 * A ComposeUiHelpers subtype with no data, reached through INSTANCE. equals checks the type alone,
 * and hashCode gives one fixed value, so any ToOnboarding acts as the same value.
 */
package app.home.event;

import com.solsavan.core.utils.extensions.ComposeUiHelpers;

public final class ToOnboarding extends ComposeUiHelpers {

    public static final ToOnboarding INSTANCE = new ToOnboarding();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ToOnboarding);
    }

    @Override
    public final int hashCode() {
        return -355950534;
    }

    @Override
    public final String toString() {
        return "ToOnboarding";
    }
}
