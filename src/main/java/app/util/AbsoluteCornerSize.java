/*
 * CornerSize that returns a fixed size whatever bounds are passed in, with equality and hashing
 * based on that size alone.
 */
package app.util;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class AbsoluteCornerSize implements CornerSize {
    public final float size;

    public AbsoluteCornerSize(float size) {
        this.size = size;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return size;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AbsoluteCornerSize)) return false;
        AbsoluteCornerSize that = (AbsoluteCornerSize) o;

        return this.size == that.size;
    }

    @Override
    public int hashCode() {
        // The float is boxed into a one-element array, so the hash equals 31 +
        // Float.hashCode(size).
        return Arrays.hashCode(new Object[]{size});
    }
}
