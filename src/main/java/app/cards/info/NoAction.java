/*
 * A stateless card-info action meaning nothing happens, shared as INSTANCE and compared by type
 * alone.
 */
package app.cards.info;


/**
 * Action indicating no action will be taken.
 */
public final class NoAction extends CardInfoAction {
    public static final NoAction INSTANCE = new NoAction();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NoAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same value for every instance, as equals requires.
        return -1993174689;
    }

    @Override
    public final String toString() {
        return "NoAction";
    }
}
