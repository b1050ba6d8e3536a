/*
 * A stateless ComposeUiHelpers subtype shared as INSTANCE. equals needs only an instanceof match,
 * so separately built objects still compare equal, and hashCode is one fixed constant.
 */
package app.home.event;

import com.solsavan.core.utils.extensions.ComposeUiHelpers;

public final class NavigateToTeams extends ComposeUiHelpers {

    public static final NavigateToTeams INSTANCE = new NavigateToTeams();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof NavigateToTeams);
    }

    @Override
    public final int hashCode() {
        return -993407610;
    }

    @Override
    public final String toString() {
        return "NavigateToTeams";
    }
}
