/*
 * Stateless screen action held in instance; equals treats every NoAction as equal, and hashCode
 * returns a fixed constant consistent with that.
 */
package app.actions2;

public final class NoAction extends actions.ScreenAction {

    public static final NoAction instance = new NoAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NoAction)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 2008251732;
    }

    @Override
    public final String toString() {
        return "NoAction";
    }
}
