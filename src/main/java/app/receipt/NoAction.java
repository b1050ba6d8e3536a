/*
 * Defines a stateless object extending z_2 and shared as INSTANCE; equality is by type alone, and
 * hashCode is a fixed constant.
 */
package app.receipt;

import androidx.work.z_2;

public final class NoAction extends z_2 {
    public static final NoAction INSTANCE = new NoAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1022962594;
    }

    @Override
    public final String toString() {
        return "NoAction";
    }
}
