package app.tipping;

import navigation.ActionBase;

/**
 * Distinct from the filebrowser NoNavigation; equality is by this class alone.
 */
public final class NoNavigation extends ActionBase {
    public static final NoNavigation INSTANCE = new NoNavigation();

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
        return -1004994078;
    }

    @Override
    public String toString() {
        return "NoNavigation";
    }
}
