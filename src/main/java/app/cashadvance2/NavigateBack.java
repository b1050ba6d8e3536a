/*
 * A stateless ComposeLayouts subtype asking to go back, shared as INSTANCE and equal to any other
 * NavigateBack.
 */
package app.cashadvance2;

import com.solsavan.core.utils.extensions.ComposeLayouts;

/**
 * Action to navigate back.
 */
public final class NavigateBack extends ComposeLayouts {
    public static final NavigateBack INSTANCE = new NavigateBack();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NavigateBack)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash, consistent with equals ignoring everything but the type.
        return -248651930;
    }

    @Override
    public final String toString() {
        return "NavigateBack";
    }
}
