/*
 * Stateless z_2 subclass with a shared instance, compared by type rather than identity.
 */
package app.navigation2;

import androidx.work.z_2;

public final class ToBusinessCategorySelection extends z_2 {
    public static final ToBusinessCategorySelection instance = new ToBusinessCategorySelection();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any ToBusinessCategorySelection matches because there is no state; null and other types
        // return false.
        if (!(obj instanceof ToBusinessCategorySelection)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash is correct here since every instance equals every other.
        return 2000175731;
    }

    @Override
    public final String toString() {
        return "ToBusinessCategorySelection";
    }
}
