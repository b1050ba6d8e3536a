/*
 * A stateless card-info navigation action meaning no navigation, shared as INSTANCE.
 */
package app.cards.info;


public final class NoNavigation extends CardInfoNavigationAction {
    public static final NoNavigation INSTANCE = new NoNavigation();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only the type is checked, because the class has no fields.
        if (!(o instanceof NoNavigation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 816674207;
    }

    @Override
    public final String toString() {
        return "NoNavigation";
    }
}
