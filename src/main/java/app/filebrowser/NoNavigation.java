/*
 * Provides a field-less NavigationTarget singleton, INSTANCE, with equality by type and a constant
 * hash code.
 */
package app.filebrowser;

import app.di.dispatchers.NavigationTarget;

/**
 * Empty Navigation case, no navigation occurs.
 */
public final class NoNavigation extends NavigationTarget {
    public static final NoNavigation INSTANCE = new NoNavigation();

    /**
     * Does not equal the tipping package's NoNavigation, which is a separate class with a
     * different supertype.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NoNavigation)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return -927328895;
    }

    @Override
    public String toString() {
        return "NoNavigation";
    }
}
