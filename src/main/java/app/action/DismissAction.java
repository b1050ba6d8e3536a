/*
 * Stateless screen action for dismissing. Callers can share INSTANCE, since equals holds for any
 * DismissAction and hashCode returns one fixed constant.
 */
package app.action;

public final class DismissAction extends ScreenAction {
    public static final DismissAction INSTANCE = new DismissAction();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DismissAction)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "Dismiss";
    }

    @Override
    public int hashCode() {
        return 1714664905;
    }
}
