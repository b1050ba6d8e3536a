/*
 * CornerSize that adds a fixed offset to another CornerSize and clamps the sum at zero, flattening
 * nested sums on construction so equality compares one base size and one total offset.
 */
package app.util;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class SumCornerSize implements CornerSize {
    public final CornerSize first;
    public final float offset;

    public SumCornerSize(float offset, CornerSize firstCornerSize) {
        CornerSize groupRootCornerSize = firstCornerSize;
        float actualOffset = offset;

        // Flatten nested sums into one base size and one combined offset
        while (groupRootCornerSize instanceof SumCornerSize) {
            // Example: new SumCornerSize(2, new SumCornerSize(3, base)) stores first = base and
            // offset = 5.
            actualOffset += ((SumCornerSize) groupRootCornerSize).offset;
            groupRootCornerSize = ((SumCornerSize) groupRootCornerSize).first;
        }

        this.first = groupRootCornerSize;
        this.offset = actualOffset;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        // Negative sums clamp to 0: a base of 4 with offset -6 gives max(0, -2) = 0.
        return Math.max(0, first.getCornerSize(bounds) + offset);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SumCornerSize)) return false;
        SumCornerSize that = (SumCornerSize) o;

        // Because of the flattening, the nested example above equals new SumCornerSize(5, base).
        return first.equals(that.first) && offset == that.offset;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{first, offset});
    }
}
