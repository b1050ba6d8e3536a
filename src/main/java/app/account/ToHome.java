/*
 * Stateless marker shared through INSTANCE; equality is by type alone, so every ToHome object of
 * this package matches another and hashes to one constant.
 */
package app.account;

public final class ToHome extends org.slf4j.helpers.g_2 {
    public static final ToHome INSTANCE = new ToHome();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToHome)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -183773435;
    }

    @Override
    public final String toString() {
        return "ToHome";
    }
}
