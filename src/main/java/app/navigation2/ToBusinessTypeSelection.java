/*
 * Field-free z_2 subclass exposed as one shared instance with type-only equality.
 */
package app.navigation2;

import androidx.work.z_2;

public final class ToBusinessTypeSelection extends z_2 {
    public static final ToBusinessTypeSelection instance = new ToBusinessTypeSelection();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the type is checked, so separately built objects are equal and equals(null) is
        // false.
        if (!(obj instanceof ToBusinessTypeSelection)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 132914743;
    }

    @Override
    public final String toString() {
        return "ToBusinessTypeSelection";
    }
}
