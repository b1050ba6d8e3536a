/*
 * Draws a signature pad: a panel with a title, a clear action and a square canvas that turns each
 * drag step into a stored line segment. ComposeSignature owns the segment list as remembered
 * snapshot state, and SignatureCanvas appends to it while dragging and redraws from it whenever it
 * changes. The end of a drag reports the list to onComplete, and the clear text empties the list
 * before calling onClick. Two further entry points take packed Long colours and a Composer and
 * forward to these composables.
 */
@file:JvmName("SignatureComponents")
package com.sybevex.core.ui.composables.signature

import androidx.compose.runtime.inComposer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.foundation.Canvas
import androidx.constraintlayout.compose.ConstraintLayout
import theme.LocalColorScheme
import theme.LocalDimens
import theme.LocalShapes

@Composable
fun ComposeSignature(
    modifier: Modifier,
    title: String,
    clearTitle: String,
    width: Float = 200f,
    color: Color = LocalColorScheme.current.onSurface,
    textColor: Color = LocalColorScheme.current.background,
    borderColor: Color = LocalColorScheme.current.surface,
    onComplete: (List<SignatureLine>) -> Unit,
    onClick: () -> Unit,
) {
    // The list lives across recompositions and is the one shared store: the canvas adds to it and
    // the clear text empties it. onComplete receives this same object, so later strokes or a clear
    // change what the caller already holds.
    val lines = remember { mutableStateListOf<SignatureLine>() }
    Box(
        modifier = modifier
            .background(borderColor),
    ) {
        val dimens = LocalDimens.current
        ConstraintLayout(
            modifier = Modifier
                .padding(dimens.padding)
                .clipToBounds()
                .background(textColor, LocalShapes.current.medium),
        ) {
            // Through the shared blocks, the title links its top and start to the parent, the
            // clear text links its top and end, and the canvas links only its top.
            val (titleRef, clearRef, canvasRef) = createRefs()
            Text(
                text = title,
                color = color,
                modifier = Modifier
                    .constrainAs(titleRef, SignatureConstraintBlock.startAndTop)
                    .padding(dimens.padding),
            )
            Text(
                text = clearTitle,
                color = color,
                modifier = Modifier
                    .constrainAs(clearRef, SignatureConstraintBlock.startAndBottom)
                    .clickable {
                        // Clearing first means onClick already sees an empty list, and the canvas
                        // redraws blank.
                        lines.clear()
                        onClick()
                    }
                    .padding(dimens.padding),
            )
            // size(width.dp) makes the canvas a square, 200 dp by 200 dp with the default width.
            SignatureCanvas(
                modifier = Modifier
                    .constrainAs(canvasRef, SignatureConstraintBlock.startOnly)
                    .size(width.dp)
                    .background(textColor),
                lines = lines,
                color = color,
                onComplete = { onComplete(lines) },
            )
        }
    }

}
@Composable
fun SignatureCanvas(
    modifier: Modifier,
    lines: MutableList<SignatureLine>,
    color: Color,
    onComplete: () -> Unit
) {
    val currentColor = rememberUpdatedState(color)
    val currentOnComplete = rememberUpdatedState(onComplete)
    // The constant key starts the gesture detector once and never restarts it on recomposition; it
    // reads the latest colour and callback through updated state.
    Canvas(
        modifier = modifier.pointerInput(true) {
            // Every drag step becomes a short line segment; the end of a drag completes the signature
            detectDragGestures(
                onDragEnd = { currentOnComplete.value() },
            ) { change, dragAmount ->
                change.consume()
                // A segment runs from the previous pointer position to the current one. At
                // position (50, 40) with dragAmount (5, -2), it spans (45, 42) to (50, 40). The
                // colour current at that moment is stored with it, so a later colour change leaves
                // existing strokes as drawn.
                lines.add(
                    SignatureLine(
                        start = change.position - dragAmount,
                        end = change.position,
                        color = currentColor.value,
                    )
                )
            }
        },
        onDraw = {
            lines.forEach { line ->
                drawLine(
                    color = line.color,
                    start = line.start,
                    end = line.end,
                    strokeWidth = line.strokeWidth.toPx(),
                    cap = StrokeCap.Round,
                )
            }
        },
    )
}

/** [ComposeSignature] for callers that hand in their composer: the colours come packed. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ComposeSignature(
    modifier: Modifier, title: String, clearTitle: String, width: Float, color: Long, textColor: Long, borderColor: Long,
    onComplete: Function1<*, *>, onClick: Function0<*>, composer: Composer, changed: Int,
) {
    // Each packed Long is read back as the unsigned value a Color holds, so a value taken from
    // Color.value.toLong() gives the same colour. onClick is wrapped so that its result is
    // dropped.
    inComposer(composer) {
        ComposeSignature(
            modifier, title, clearTitle, width, Color(color.toULong()), Color(textColor.toULong()), Color(borderColor.toULong()),
            onComplete as (List<SignatureLine>) -> Unit, { onClick() },
        )
    }
}

/** [SignatureCanvas] for callers that hand in their composer: the strokes, the packed colour, the drag's end. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun SignatureStrokes(modifier: Modifier, lines: List<*>, color: Long, onComplete: Function0<*>, composer: Composer, changed: Int) {
    // The caller's list becomes the canvas's own store, so strokes are added to that list and
    // drawn from it.
    inComposer(composer) { SignatureCanvas(modifier, lines as MutableList<SignatureLine>, Color(color.toULong())) { onComplete() } }
}
