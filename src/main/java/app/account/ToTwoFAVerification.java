/*
 * Stateless marker reached through INSTANCE; equals is decided by type alone, so every
 * ToTwoFAVerification object matches another, and each one returns the same fixed hash.
 */
package app.account;

public final class ToTwoFAVerification extends org.slf4j.helpers.g_2 {
    public static final ToTwoFAVerification INSTANCE = new ToTwoFAVerification();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToTwoFAVerification)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -243987620;
    }

    @Override
    public final String toString() {
        return "ToTwoFAVerification";
    }
}
