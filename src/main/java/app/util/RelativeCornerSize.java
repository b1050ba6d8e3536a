/*
 * CornerSize that scales with the bounds: a fraction of the shorter side, capped at half that
 * side, with equality and hashing based on the fraction.
 */
package app.util;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class RelativeCornerSize implements CornerSize {
    public final float percent;

    public RelativeCornerSize(float percent) {
        this.percent = percent;
    }

    @Override
    public float getCornerSize(RectF bounds) {

        // Result never exceeds half the shorter side: percent 0.75 on a 40x100 rect gives min(30,
        // 20) = 20.
        float maxCornerSize = Math.min(bounds.width() / 2f, bounds.height() / 2f);
        // Below the cap the fraction applies directly: percent 0.25 on a 40x100 rect gives 0.25 ×
        // 40 = 10.
        return Math.min(this.percent * Math.min(bounds.width(), bounds.height()), maxCornerSize);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RelativeCornerSize)) return false;
        RelativeCornerSize that = (RelativeCornerSize) o;

        return this.percent == that.percent;
    }

    @Override
    public int hashCode() {
        // The one-element array makes the hash 31 + Float.hashCode(percent).
        return Arrays.hashCode(new Object[]{percent});
    }
}
