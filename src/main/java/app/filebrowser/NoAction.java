/*
 * Defines a stateless b singleton, INSTANCE, with type-based equality, so any two NoAction objects
 * of this class compare equal.
 */
package app.filebrowser;

public final class NoAction extends io.sentry.config.b {
    public static final NoAction INSTANCE = new NoAction();

    /**
     * Only this package's NoAction matches; a NoAction from another package is a different class
     * and returns false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NoAction)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return -1241107647;
    }

    @Override
    public String toString() {
        return "NoAction";
    }
}
