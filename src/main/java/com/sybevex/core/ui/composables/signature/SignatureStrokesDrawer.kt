/*
 * Draws stored signature segments as a reusable DrawScope lambda, with a factory for callers that
 * pass the colour as a packed Long.
 */
package com.sybevex.core.ui.composables.signature

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope

class SignatureStrokesDrawer(
    private val strokes: SnapshotStateList<SignatureLine>,
    private val color: Color,
) : Function1<DrawScope, Unit> {

    override fun invoke(scope: DrawScope) {
        // Every segment is drawn in the drawer's one colour rather than its own line colour, with
        // round caps. Its Dp width is turned into pixels by the scope's density.
        strokes.forEach { line ->
            scope.drawLine(
                color = color,
                start = line.start,
                end = line.end,
                strokeWidth = with(scope) { line.strokeWidth.toPx() },
                cap = StrokeCap.Round,
            )
        }
    }

    companion object {
        /** The drawer for callers that hand the colour in packed. */
        @JvmStatic
        fun of(strokes: SnapshotStateList<SignatureLine>, color: Long) = SignatureStrokesDrawer(strokes, Color(color.toULong()))
    }
}
