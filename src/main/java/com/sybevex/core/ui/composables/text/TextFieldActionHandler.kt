/*
 * Serves as a one-argument callback with two jobs picked by kind. Kinds 0 and 1 take a
 * TextLayoutResult and shrink the font of the style held in a MutableState each time the text
 * overflows, or set a second state to true once it fits. Any other kind takes an Offset, clamps
 * its x to the canvas width, stores it and reports an angle in degrees for where it falls inside a
 * RectF. The two constructors fill the same fields, which mean different things for each job.
 */
package com.sybevex.core.ui.composables.text

import android.graphics.RectF
import androidx.compose.runtime.*
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.isUnspecified

class TextFieldActionHandler : (Any?) -> Any? {
    /**
     * The first constructor fixes kind at 2; the second takes it from the caller, and only 0 and 1
     * reach the text path.
     */
    val kind: Int
    val canvasSize: Any
    val selectedAngle: MutableState<Any?>
    val onAngleSelected: Any?
    val pieRadius: Any?

    @Suppress("UNCHECKED_CAST")
    constructor(canvasSize: Size, selectedAngle: MutableState<Offset>, onAngleSelected: Function1<*, *>, pieRadius: RectF) {
        kind = 2
        this.canvasSize = canvasSize
        this.selectedAngle = selectedAngle as MutableState<Any?>
        this.onAngleSelected = onAngleSelected
        this.pieRadius = pieRadius
    }

    /**
     * Here onAngleSelected holds the base TextStyle, canvasSize the fallback font size,
     * selectedAngle the style being shrunk and pieRadius the flag that is set once the text fits.
     */
    constructor(textStyle: TextStyle, fontSize: Long, textStyleState: MutableState<Any?>, fittedState: MutableState<Any?>, kind: Int) {
        this.kind = kind
        onAngleSelected = textStyle
        canvasSize = fontSize
        selectedAngle = textStyleState
        pieRadius = fittedState
    }

    override fun invoke(input: Any?): Any? {
        when (kind) {
            0, 1 -> {
                val result = input as TextLayoutResult
                if (result.hasVisualOverflow) {
                    // Scales the font size down by 5%, starting from the fallback size when none is set.
                    val unspecified = (onAngleSelected as TextStyle).fontSize.isUnspecified
                    val styleState = selectedAngle
                    // Seeding with canvasSize first means the size shrunk below is always a
                    // concrete one.
                    if (unspecified) {
                        styleState.value = TextStyle.a(
                            styleState.value as TextStyle, 0L, canvasSize, null, null, 0L, null, 0, 0L, null, null,
                            16777213
                        )
                    }
                    val value = styleState.value as TextStyle
                    val fontSize = (styleState.value as TextStyle).fontSize
                    // Each call shrinks the size by 5%, keeping its unit. For example 20 becomes
                    // 19, then 18.05. It repeats on every result that still overflows.
                    styleState.value = TextStyle.a(
                        value, 0L,
                        fontSize * 0.95f,
                        null, null, 0L, null, 0, 0L, null, null, 16777213
                    )
                } else {
                    (pieRadius as MutableState<Any?>).value = true
                }
            }

            else -> {
                val clampedX = (input as Offset).x.coerceIn(0.0f..(canvasSize as Size).width)
                val snapOffset = clampedX

                selectedAngle.value = Offset(snapOffset, 0.0f)

                // Maps the horizontal position inside the bounds to an angle in degrees.
                val radius = pieRadius as RectF
                val barWidth = radius.width()
                val minEdge = radius.left
                val maxEdge = radius.right

                val normalizedAngle = when {
                    snapOffset < minEdge -> 0f
                    snapOffset > maxEdge -> barWidth
                    else -> snapOffset - minEdge
                }
                // For a RectF from 100 to 300 (width 200), x 250 gives 150 and so 270 degrees, x
                // 50 gives 0 degrees and x 350 gives 360 degrees.
                val angle = normalizedAngle * 360f / barWidth
                (onAngleSelected as Function1<Any?, Any?>).invoke(angle)
            }
        }
        // Both paths return Unit, and their results go out only through the states and the
        // callback.
        return Unit
    }
}
