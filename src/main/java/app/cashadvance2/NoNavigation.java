/*
 * A stateless ComposeLayouts subtype meaning no navigation is needed, used through the shared
 * INSTANCE.
 */
package app.cashadvance2;

import com.solsavan.core.utils.extensions.ComposeLayouts;

/**
 * Action to indicate no navigation is required.
 */
public final class NoNavigation extends ComposeLayouts {
    public static final NoNavigation INSTANCE = new NoNavigation();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any NoNavigation of this class counts as equal, including ones made with new, because no
        // state is compared.
        if (!(o instanceof NoNavigation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -282757085;
    }

    @Override
    public final String toString() {
        return "NoNavigation";
    }
}
