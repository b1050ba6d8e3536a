/*
 * Declares a data-free NavigationTarget singleton, INSTANCE, usable in hash-based collections
 * because equals and hashCode agree.
 */
package app.filebrowser;

import app.di.dispatchers.NavigationTarget;

/**
 * Navigates to the photos view.
 */
public final class NavigateToPhotos extends NavigationTarget {
    public static final NavigateToPhotos INSTANCE = new NavigateToPhotos();

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NavigateToPhotos)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return -1980187591;
    }

    /**
     * Prints only the class name, since there is no state.
     */
    @Override
    public String toString() {
        return "NavigateToPhotos";
    }
}
