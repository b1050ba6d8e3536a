/*
 * Provides a stateless NavigationTarget singleton, INSTANCE, whose equality rests only on type and
 * whose hash never varies.
 */
package app.filebrowser;

import app.di.dispatchers.NavigationTarget;

/**
 * Navigates to camera view.
 */
public final class NavigateToCamera extends NavigationTarget {
    public static final NavigateToCamera INSTANCE = new NavigateToCamera();

    /**
     * Any instance of this class equals INSTANCE; null and other NavigationTarget subclasses do
     * not.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NavigateToCamera)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return 1936062173;
    }

    @Override
    public String toString() {
        return "NavigateToCamera";
    }
}
