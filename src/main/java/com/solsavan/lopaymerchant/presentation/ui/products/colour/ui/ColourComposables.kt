/*
 * Two Compose canvases turn taps into colour components: a rainbow bar reports a hue from 0 to
 * 360, and a square reports saturation and brightness for a given hue. In each one, a tap detector
 * pushes presses into a remembered MutableInteractionSource. A coroutine collecting that source
 * clamps the press to the canvas, moves the ring marker through remembered offset state, and calls
 * the callback. The collector is relaunched on every draw pass after the previous job is
 * cancelled, so it works with the size of the latest draw.
 */
@file:JvmName("ColourComposables")

package com.solsavan.lopaymerchant.presentation.ui.products.colour.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Composable
fun ColourSelectionSheet(
    onEvent: (Float) -> Unit,
) {
    val scope = rememberCoroutineScope()
    // A one-slot array keeps the running collector job across recompositions; writing to it does
    // not trigger recomposition the way a State would.
    val collectorJob = remember { arrayOfNulls<Job>(1) }
    val interactionsSource = remember { MutableInteractionSource() }
    // The marker centre starts at Offset.Zero, so the ring sits on the top-left corner until the
    // first press. Writing this state invalidates the draw, which relaunches the collector.
    val offsetState = remember { mutableStateOf(Offset.Zero) }

    Canvas(
        modifier = Modifier
            .height(40.dp)
            .width(300.dp)
            .clip(RoundedCornerShape(50))
            .composed {
                // The Unit key never changes, so the detector is installed once; onPress is a
                // suspending scope, which lets it call the suspending emit.
                pointerInput(Unit) {
                    detectTapGestures(onPress = { offset ->
                        interactionsSource.emit(PressInteraction.Press(offset))
                    })
                }
            }
    ) {
        val canvasSize = size
        // Each press on the bar is turned into a hue between 0 and 360 degrees
        collectorJob[0]?.cancel()
        // Worked example: on a bar 300 px wide, a press at x = 150 gives 150 / 300 * 360 = 180; a
        // press past the right edge is clamped to 300 and gives 360.
        collectorJob[0] = scope.launch {
            interactionsSource.interactions.collect { interaction ->
                if (interaction is PressInteraction.Press) {
                    val x = interaction.pressPosition.x.coerceIn(0f, canvasSize.width)
                    offsetState.value = Offset(x, canvasSize.height / 2)
                    onEvent(x / canvasSize.width * 360f)
                }
            }
        }
        // Stops every 60 degrees with evenly spread positions place hue h at x = h / 360 of the
        // width, matching the value sent; 0 and 360 are both red.
        drawRect(
            Brush.horizontalGradient(
                listOf(0f, 60f, 120f, 180f, 240f, 300f, 360f).map { Color.hsv(it, 1f, 1f) }
            )
        )
        // A radius of half the bar height makes the ring span the full bar height, centred
        // vertically on the press.
        drawCircle(
            color = Color.White,
            radius = canvasSize.height / 2,
            center = offsetState.value,
            style = Stroke(width = 2.dp.toPx()),
        )
    }
}

@Composable
fun ColourSwatchButton(
    hue: Float,
    onChange: (Float, Float) -> Unit,
) {
    val interactionsSource = remember { MutableInteractionSource() }
    val scope = rememberCoroutineScope()
    val collectorJob = remember { arrayOfNulls<Job>(1) }
    // These are plain locals, not remembered, so they reset on every recomposition and serve only
    // to build the onChange arguments.
    var saturation = 0f
    var value = 0f
    val offsetState = remember { mutableStateOf(Offset.Zero) }

    Canvas(
        modifier = Modifier
            .size(300.dp)
            .composed {
                pointerInput(Unit) {
                    detectTapGestures(onPress = { offset ->
                        interactionsSource.emit(PressInteraction.Press(offset))
                    })
                }
            }
            .clip(RoundedCornerShape(12.dp))
    ) {
        val canvasSize = size
        // Horizontal position gives the saturation, vertical position the brightness
        collectorJob[0]?.cancel()
        collectorJob[0] = scope.launch {
            interactionsSource.interactions.collect { interaction ->
                if (interaction is PressInteraction.Press) {
                    val point = Offset(
                        interaction.pressPosition.x.coerceIn(0f, canvasSize.width),
                        interaction.pressPosition.y.coerceIn(0f, canvasSize.height),
                    )
                    offsetState.value = point
                    // Worked example: on a 300 by 300 px square, a press at (75, 60) gives
                    // saturation 75 / 300 = 0.25 and value 1 - 60 / 300 = 0.8.
                    saturation = point.x / canvasSize.width
                    value = 1f - point.y / canvasSize.height
                    onChange(saturation, value)
                }
            }
        }
        // A white-to-hue sweep with a transparent-to-black overlay makes the top-right corner the
        // pure hue and the bottom edge black, which matches the saturation and value mapping
        // above.
        drawRect(Brush.horizontalGradient(listOf(Color.White, Color.hsv(hue, 1f, 1f))))
        drawRect(Brush.verticalGradient(listOf(Color.Transparent, Color.Black)))
        drawCircle(
            color = Color.White,
            radius = 8.dp.toPx(),
            center = offsetState.value,
            style = Stroke(width = 2.dp.toPx()),
        )
    }
}
