package com.solsavan.lopaymerchant.presentation.ui.products.colour.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ComposeShader
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

import kotlin.jvm.internal.Ref

/**
 * [DrawScope] object that draws a hue square.
 *
 * @param hue the hue of the square's fully saturated colour.
 * @param scope the scope from where this call is placed.
 * @param interactionSource the interaction source retrieve data.
 * @param colourState the state holding the selector position.
 * @param saturation receives the selected saturation from 0..1.
 * @param brightness receives the selected brightness from 0..1.
 * @param onColourChanged updates the colour of this composable and its subcomposables.
 */
internal class HueSquareDrawer(
    private val hue: Float,
    private val scope: CoroutineScope,
    private val interactionSource: MutableInteractionSource,
    private val colourState: MutableState<Offset>,
    private val saturation: Ref.FloatRef,
    private val brightness: Ref.FloatRef,
    private val onColourChanged: (Float, Float) -> Unit
) : (DrawScope) -> Unit {
    private var pressJob: Job? = null

    /**
     * Runs on every draw pass, so the bitmap, shaders and press collector are created again each
     * time. The previous press collector is cancelled first.
     */
    override fun invoke(drawScope: DrawScope) {
        val cornerRadius = with(drawScope) { 12.dp.toPx() }

        val dimension = drawScope.size
        // Sizes are truncated to whole pixels. Bitmap.createBitmap throws if either dimension is
        // zero, so this must be drawn at a size of at least 1×1 px.
        val bitmap = Bitmap.createBitmap(
            dimension.width.toInt(),
            dimension.height.toInt(),
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(bitmap)
        val hueSaturationWidth = bitmap.width.toFloat()
        val hueSaturationHeight = bitmap.height.toFloat()

        val bounds = RectF(
            0.0f, 0.0f, hueSaturationWidth, hueSaturationHeight
        )

        val hueColor = Color.HSVToColor(floatArrayOf(hue, 1.0f, 1.0f))

        // White on the left to the pure hue on the right
        val horizontalGradient = LinearGradient(
            bounds.left,
            bounds.top,
            bounds.right,
            bounds.top,
            Color.WHITE,
            hueColor,
            Shader.TileMode.CLAMP
        )

        // White at the top to black at the bottom
        val verticalGradient = LinearGradient(
            bounds.left,
            bounds.top,
            bounds.left,
            bounds.bottom,
            Color.WHITE,
            Color.BLACK,
            Shader.TileMode.CLAMP
        )

        val hueSquarePaint = Paint()

        // MULTIPLY combines the two gradients. The top row is the white-to-hue gradient and the
        // bottom row is black. For example, the top-left pixel is white, the top-right is the pure
        // hue, and the bottom-left is black.
        hueSquarePaint.shader = ComposeShader(verticalGradient, horizontalGradient, PorterDuff.Mode.MULTIPLY)

        canvas.drawRoundRect(
            bounds, cornerRadius, cornerRadius,
            hueSquarePaint
        )

        val nativeCanvas = drawScope.drawContext.canvas.nativeCanvas

        val touchSlop = Rect()
        // The bounds already hold whole-pixel values, so the destination rect equals the bitmap
        // size and the bitmap is drawn unscaled.
        bounds.roundOut(touchSlop)
        nativeCanvas.drawBitmap(bitmap, null, touchSlop, null)

        // The bounds start at the origin, so press x maps to saturation and press y maps to
        // brightness.
        val processForPress = ColourPositionUpdater(
            dimension,
            colourState,
            saturation,
            brightness,
            onColourChanged,
            bounds
        )

        pressJob?.cancel()
        val job = Job(scope.coroutineContext[Job])
        pressJob = job
        CoroutineScope(scope.coroutineContext + job).collectForPress(interactionSource, processForPress)

        val endAt = with(drawScope) { 2.dp.toPx() }
        // The selector is an 8 dp white ring with a 2 dp stroke, plus a filled 2 dp dot at the
        // same centre. Both are placed from colourState.
        drawScope.drawCircle(
            color = ComposeColor.White,
            radius = with(drawScope) { 8.dp.toPx() },
            center = colourState.value,
            style = Stroke(endAt)
        )

        drawScope.drawCircle(color = ComposeColor.White, radius = with(drawScope) { 2.dp.toPx() }, center = colourState.value)
    }
}
