/*
 * Field-free navigation action with a shared instance, whose equality and hash ignore identity.
 */
package app.accounts;

import routing.ActionBase;

public final class ToCardOrdering extends ActionBase {
    public static final ToCardOrdering instance = new ToCardOrdering();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Rejects null and other types; any two ToCardOrdering objects compare equal even if
        // created separately.
        if (!(obj instanceof ToCardOrdering)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 65678003;
    }

    @Override
    public final String toString() {
        return "ToCardOrdering";
    }
}
