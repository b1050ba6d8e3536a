package app.theme;

import androidx.compose.ui.graphics.x_2;

import kotlin.ULong;

/**
 * Immutable set of ten packed colour values. Equality, hash and text form cover all ten fields in
 * constructor order.
 */
public final class ColorScheme {
    public final long primary;
    public final long surface;
    public final long secondary;
    public final long onError;
    public final long error;
    public final long onSurface;
    public final long inverseOnSurface;
    public final long onSecondary;
    public final long background;
    public final long onBackground;

    /**
     * Every parameter is a long, so swapping two arguments still compiles; callers must keep this
     * exact order.
     */
    public ColorScheme(long primary, long surface, long secondary, long onError, long error, long onSurface, long inverseOnSurface, long onSecondary, long background, long onBackground) {
        this.primary = primary;
        this.surface = surface;
        this.secondary = secondary;
        this.onError = onError;
        this.error = error;
        this.onSurface = onSurface;
        this.inverseOnSurface = inverseOnSurface;
        this.onSecondary = onSecondary;
        this.background = background;
        this.onBackground = onBackground;
    }

    public final long getOnSurface() {
        return this.onSurface;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof ColorScheme)) {
                return false;
            } else {
                ColorScheme that = (ColorScheme) other;
                // Each field is compared through ULong, the same view used for hashing, so equal
                // schemes always hash alike.
                if (!ULong.equals_impl0(this.primary, that.primary)) {
                    return false;
                } else if (!ULong.equals_impl0(this.surface, that.surface)) {
                    return false;
                } else if (!ULong.equals_impl0(this.secondary, that.secondary)) {
                    return false;
                } else if (!ULong.equals_impl0(this.onError, that.onError)) {
                    return false;
                } else if (!ULong.equals_impl0(this.error, that.error)) {
                    return false;
                } else if (!ULong.equals_impl0(this.onSurface, that.onSurface)) {
                    return false;
                } else if (!ULong.equals_impl0(this.inverseOnSurface, that.inverseOnSurface)) {
                    return false;
                } else if (!ULong.equals_impl0(this.onSecondary, that.onSecondary)) {
                    return false;
                } else if (!ULong.equals_impl0(this.background, that.background)) {
                    return false;
                } else {
                    return ULong.equals_impl0(this.onBackground, that.onBackground);
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // Fields are combined with multiplier 31 in declaration order. A new field must be added
        // here and in equals together.
        int result = ULong.hashCode_impl(this.primary);
        result = (result * 31 + ULong.hashCode_impl(this.surface)) * 31 + ULong.hashCode_impl(this.secondary);
        result = result * 31 + ULong.hashCode_impl(this.onError);
        result = result * 31 + ULong.hashCode_impl(this.error);
        result = result * 31 + ULong.hashCode_impl(this.onSurface);
        result = result * 31 + ULong.hashCode_impl(this.inverseOnSurface);
        result = result * 31 + ULong.hashCode_impl(this.onSecondary);
        result = result * 31 + ULong.hashCode_impl(this.background);
        return result * 31 + ULong.hashCode_impl(this.onBackground);
    }

    @Override
    public final String toString() {
        // Each value is formatted through x_2.i rather than printed as a raw long.
        final String primary = x_2.i(this.primary);
        final String surface = x_2.i(this.surface);
        final String secondary = x_2.i(this.secondary);
        final String onError = x_2.i(this.onError);
        final String error = x_2.i(this.error);
        final String onSurface = x_2.i(this.onSurface);
        final String inverseOnSurface = x_2.i(this.inverseOnSurface);
        final String onSecondary = x_2.i(this.onSecondary);
        final String background = x_2.i(this.background);
        final String onBackground = x_2.i(this.onBackground);
        return "ColorScheme(primary=" + primary + ", surface=" + surface + ", secondary=" + secondary + ", onError=" + onError + ", error=" + error + ", onSurface=" + onSurface + ", inverseOnSurface=" + inverseOnSurface + ", onSecondary=" + onSecondary + ", background=" + background + ", onBackground=" + onBackground + ")";
    }
}
