package com.solsavan.lopaymerchant.presentation.ui.products.colour.ui

import android.graphics.RectF

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

import kotlin.jvm.internal.Ref

/**
 * Pointer positioner callback.
 *
 * @param size the size of this drawable.
 * @param colourState the state holding the selector position.
 * @param saturation the current saturation percentage as a FloatRef from 0..1.
 * @param brightness the current brightness percentage as a FloatRef from 0..1.
 * @param onColourChanged updates the colour of this composable and its subcomposables.
 * @param bounds the drawing area on screen.
 */
internal class ColourPositionUpdater(
    private val size: Size,
    private val colourState: MutableState<Offset>,
    private val saturation: Ref.FloatRef,
    private val brightness: Ref.FloatRef,
    private val onColourChanged: (Float, Float) -> Unit,
    private val bounds: RectF
) : (Offset) -> Unit {

    override fun invoke(value: Offset) {
        // Presses outside the drawing are clamped to its edges, so dragging past an edge holds the
        // selector on the border.
        val position = Offset(
            x = value.x.coerceIn(0f..size.width),
            y = value.y.coerceIn(0f..size.height)
        )
        colourState.value = position
        val (x, y) = position.x to position.y
        val (width, height) = bounds.width() to bounds.height()

        val xAdjusted = when {
            x < bounds.left -> 0f
            x > bounds.right -> width
            else -> x - bounds.left
        }

        // Brightness is inverted, so the top row gives 1 and the bottom row gives 0. For example,
        // a height of 200 and y of 50 give 1 − 50/200 = 0.75.
        val yAdjusted = 1f - 1f / height * when {
            y < bounds.top -> 0f
            y > bounds.bottom -> height
            else -> y - bounds.top
        }

        // Saturation grows from left to right. For example, a width of 300 and x of 75 give 0.25.
        val scaledHueSaturation = 1f / width * xAdjusted
        val scaledValue = yAdjusted

        saturation.element = scaledHueSaturation
        brightness.element = scaledValue

        onColourChanged(saturation.element, brightness.element)
    }
}
