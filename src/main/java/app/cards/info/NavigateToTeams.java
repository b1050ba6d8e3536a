/*
 * A stateless card-info navigation action, used via the shared INSTANCE and equal to any other
 * NavigateToTeams.
 */
package app.cards.info;


public final class NavigateToTeams extends CardInfoNavigationAction {
    public static final NavigateToTeams INSTANCE = new NavigateToTeams();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NavigateToTeams)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash agrees with type-only equality.
        return 148029984;
    }

    @Override
    public final String toString() {
        return "NavigateToTeams";
    }
}
