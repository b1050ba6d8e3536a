package app.theme;

import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.f0_2;

import app.density.IoDispatcher;

/**
 * Fixed spacing scale set in the constructor. Equality, hash and text form cover the nine float
 * fields.
 */
public final class Spacing {
    public final float none;
    public final float defaultSpacing;
    public final float xxSmall;
    public final float extraSmall;
    public final float small;
    public final float medium;
    public final float large;
    public final float extraLarge;
    public final float vertical;

    /**
     * Derived from defaultSpacing and not part of equals, hashCode or toString, so two instances
     * can compare equal regardless of this field.
     */
    public final f0_2 defaultPadding;

    public Spacing() {
        // Double literals are cast to float; every value here, from 0 to 24, is exact in float.
        this.none = (float) 0.0D;
        this.defaultSpacing = (float) 15.0D;
        this.xxSmall = (float) 2.0D;
        this.extraSmall = (float) 4.0D;
        this.small = (float) 8.0D;
        this.medium = (float) 18.0D;
        this.large = (float) 20.0D;
        this.extraLarge = (float) 24.0D;
        this.vertical = (float) 10.0D;
        // defaultSpacing, 15, is passed three times; the final 2 is passed unchanged.
        this.defaultPadding = a_2.d(this.defaultSpacing, this.defaultSpacing, this.defaultSpacing, 2);
    }

    public final float getDefaultSpacing() {
        return this.defaultSpacing;
    }

    public final float getSmall() {
        return this.small;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Spacing)) {
            return false;
        } else {
            Spacing that = (Spacing) other;

            // Fields are compared through IoDispatcher.areEqual rather than ==, in declaration
            // order, stopping at the first mismatch.
            if (!IoDispatcher.areEqual(this.none, that.none)) {
                return false;
            }

            if (!IoDispatcher.areEqual(this.defaultSpacing, that.defaultSpacing)) {
                return false;
            }

            if (!IoDispatcher.areEqual(this.xxSmall, that.xxSmall)) {
                return false;
            }

            if (!IoDispatcher.areEqual(this.extraSmall, that.extraSmall)) {
                return false;
            }


            if (!IoDispatcher.areEqual(this.small, that.small)) {
                return false;
            }

            if (!IoDispatcher.areEqual(this.medium, that.medium)) {
                return false;
            }

            if (!IoDispatcher.areEqual(this.large, that.large)) {
                return false;
            }

            if (!IoDispatcher.areEqual(this.extraLarge, that.extraLarge)) {
                return false;
            }

            if (!IoDispatcher.areEqual(this.vertical, that.vertical)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Nine floats are combined with multiplier 31 in the same order as equals. Keep the two in
        // step when adding a field.
        int result = Float.hashCode(this.none);
        result = result * 31 + Float.hashCode(this.defaultSpacing);
        result = result * 31 + Float.hashCode(this.xxSmall);
        result = result * 31 + Float.hashCode(this.extraSmall);
        result = result * 31 + Float.hashCode(this.small);
        result = result * 31 + Float.hashCode(this.medium);
        result = result * 31 + Float.hashCode(this.large);
        result = result * 31 + Float.hashCode(this.extraLarge);
        result = result * 31 + Float.hashCode(this.vertical);
        return result;
    }


    @Override
    public final String toString() {
        String none = IoDispatcher.format(this.none);
        String defaultSpacing = IoDispatcher.format(this.defaultSpacing);
        String xxSmall = IoDispatcher.format(this.xxSmall);
        String extraSmall = IoDispatcher.format(this.extraSmall);
        String small = IoDispatcher.format(this.small);
        String medium = IoDispatcher.format(this.medium);
        String large = IoDispatcher.format(this.large);
        String extraLarge = IoDispatcher.format(this.extraLarge);

        String vertical = IoDispatcher.format(this.vertical);

        // The defaultSpacing field is printed under the label "default", not under its field name.
        return "Spacing(none=" + none + ", default=" + defaultSpacing + ", xxSmall=" + xxSmall + ", extraSmall=" + extraSmall + ", small=" + small + ", medium=" + medium + ", large=" + large + ", extraLarge=" + extraLarge + ", vertical=" + vertical +  ")";
    }
}
