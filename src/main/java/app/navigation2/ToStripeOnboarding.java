package app.navigation2;

import androidx.work.z_2;

/**
 * Stateless z_2 subclass reached through its shared instance field.
 */
public final class ToStripeOnboarding extends z_2 {
    public static final ToStripeOnboarding instance = new ToStripeOnboarding();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // With no state, any two ToStripeOnboarding objects compare equal; null and other types do
        // not.
        if (!(obj instanceof ToStripeOnboarding)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fixed value stays consistent with that equality.
        return 446025859;
    }

    @Override
    public final String toString() {
        return "ToStripeOnboarding";
    }
}
