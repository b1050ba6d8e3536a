/*
 * Supplies one field-less NavigationTarget value, INSTANCE; equals, hashCode and toString depend
 * on nothing but the class.
 */
package app.filebrowser;

import app.di.dispatchers.NavigationTarget;

/**
 * Navigates to the file selector.
 */
public final class NavigateToFileSelector extends NavigationTarget {
    public static final NavigateToFileSelector INSTANCE = new NavigateToFileSelector();

    /**
     * The same reference returns true at once; otherwise a type match alone decides, since there
     * are no fields.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NavigateToFileSelector)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return 1118149427;
    }

    @Override
    public String toString() {
        return "NavigateToFileSelector";
    }
}
