/*
 * Drag callback that turns each pointer movement into a SignatureLine and appends it to a strokes
 * list supplied by the caller. Every segment uses the stroke width fixed at construction.
 */
package com.sybevex.core.ui.composables.signature;

import androidx.compose.ui.input.pointer.o_2;

import geometry.Offset;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SignatureStrokeCollector implements Function2 {
    public final long strokeWidth;
    /**
     * The list is mutated in place, so the caller sees each new segment through its own reference.
     */
    public final List strokes;

    public SignatureStrokeCollector(List strokes, long strokeWidth) {
        this.strokeWidth = strokeWidth;
        this.strokes = strokes;
    }

    // records a segment from the previous to the current pointer position
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object changeArg, Object dragAmountArg) {
        o_2 pointerInputChange = (o_2) changeArg;
        long dragAmount = ((Offset) dragAmountArg).packedValue;
        // a() is called on the change before the segment is recorded.
        pointerInputChange.a();
        List list = this.strokes;
        // The start point is the current position minus the drag delta. A move to (30, 40) with
        // delta (5, -2) records a segment from (25, 42) to (30, 40).
        long position = pointerInputChange.c;
        list.add(new SignatureLine(Offset.minus(position, dragAmount), position, this.strokeWidth));
        return Unit.INSTANCE;
    }
}
