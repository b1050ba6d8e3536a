/*
 * Stateless screen action that carries no data. All NoAction objects compare equal and share one
 * fixed hash code, so INSTANCE serves every caller.
 */
package app.action;

public final class NoAction extends ScreenAction {
    public static final NoAction INSTANCE = new NoAction();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NoAction)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "NoAction";
    }

    @Override
    public int hashCode() {
        return 1452918776;
    }
}
