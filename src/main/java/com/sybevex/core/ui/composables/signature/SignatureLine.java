package com.sybevex.core.ui.composables.signature;

import androidx.appcompat.widget.Y0_2;
import androidx.compose.ui.graphics.x_2;
import androidx.datastore.preferences.protobuf.d0_2;

import geometry.Offset;
import unit.Dp;

import kotlin.ULong;

/**
 * Value type: two lines are equal when start, end, color and strokeWidth all match.
 */
public final class SignatureLine {
    public final long color;
    public final long end;
    public final long start;
    public final float strokeWidth;

    public SignatureLine(long start, long end, long color) {
        this.start = start;
        this.end = end;
        this.color = color;
        // strokeWidth is fixed at 2 for every instance, so equality in practice varies only with
        // start, end and color.
        this.strokeWidth = 2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignatureLine)) {
            return false;
        }
        SignatureLine signatureLine = (SignatureLine) obj;
        if (!Offset.isEqual(this.start, signatureLine.start) || !Offset.isEqual(this.end, signatureLine.end)) {
            return false;
        }
        int stable = x_2.l;
        return ULong.equals_impl0(this.color, signatureLine.color) && Dp.isEqual(this.strokeWidth, signatureLine.strokeWidth);
    }

    /**
     * Combines the same four fields as equals using multiplier 31, so equal lines hash alike.
     */
    public final int hashCode() {
        int hash = Y0_2.d(Long.hashCode(this.start) * 31, 31, this.end);
        int stable = x_2.l;
        return Float.hashCode(this.strokeWidth) + Y0_2.D(hash, 31, this.color);
    }

    public final String toString() {
        String startText = Offset.asString(this.start);
        String endText = Offset.asString(this.end);
        String colorText = x_2.i(this.color);
        String strokeWidthText = Dp.asString(this.strokeWidth);
        return d0_2.p(d0_2.u("Line(start=", startText, ", end=", endText, ", color="), colorText, ", strokeWidth=", strokeWidthText, ")");
    }
}
