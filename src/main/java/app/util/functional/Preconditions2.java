/*
 * Static argument checks and a null-aware equality test, each failing fast with a descriptive
 * exception.
 */
package app.util.functional;

import androidx.profileinstaller.l_2;

public abstract class Preconditions2 {
    public static final l_2 SHARED_INSTANCE = new l_2(9);

    public static boolean equalsNullable(Object obj, Object obj2) {
        // Two nulls count as equal. A null first argument with a non-null second is unequal, and
        // equals is never called on null.
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    public static void requireNonNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    /**
     * Zero is rejected as well as negatives. For example, checkPositive(0, "count") throws with
     * "count > 0 required but it was 0".
     */
    public static void checkPositive(int i, String str) {
        if (i <= 0) {
            throw new IllegalArgumentException(str + " > 0 required but it was " + i);
        }
    }

    /**
     * Same rule as checkPositive for long values, so 0L fails too.
     */
    public static void checkPositiveLong(long j, String str) {
        if (j <= 0) {
            throw new IllegalArgumentException(str + " > 0 required but it was " + j);
        }
    }
}
