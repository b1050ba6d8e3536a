/*
 * Stateless singleton marker whose equality, hash and text depend only on its class.
 */
package app.rewards.action;

import app.core.AppUtils;

public final class NavigateToInActiveReferralsWebUrl extends AppUtils {
    public static final NavigateToInActiveReferralsWebUrl INSTANCE = new NavigateToInActiveReferralsWebUrl();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any instance of this class counts as equal, because there are no fields to compare.
        if (!(obj instanceof NavigateToInActiveReferralsWebUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash keeps hash-based collections consistent with equals.
        return 1465206049;
    }

    @Override
    public String toString() {
        return "NavigateToInActiveReferralsWebUrl";
    }
}
