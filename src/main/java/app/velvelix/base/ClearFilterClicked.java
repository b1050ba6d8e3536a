/*
 * CollectionAction singleton with no state; equals matches any ClearFilterClicked by type, and
 * hashCode returns a fixed constant so hash-based collections treat every instance as the same
 * key.
 */
package app.velvelix.base;

public final class ClearFilterClicked  extends CollectionAction {
    public static final ClearFilterClicked INSTANCE = new ClearFilterClicked();

    @Override
    public final boolean equals(Object obj) {
        if (ClearFilterClicked.this == obj) {
            return true;
        }
        if (!(obj instanceof ClearFilterClicked)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 725143267;
    }

    @Override
    public final String toString() {
        return "ClearFilterClicked";
    }
}
