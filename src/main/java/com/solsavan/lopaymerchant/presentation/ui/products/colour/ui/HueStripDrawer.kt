/*
 * Draws a horizontal hue strip into an offscreen bitmap on every draw pass, copies it onto the
 * native canvas and overlays a ring at the selected x position. Press handling is set up once and
 * then kept current: the first draw starts one press collector, and each later draw only swaps the
 * handler it forwards to.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.colour.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.dp

import com.sybevex.core.ui.composables.text.TextFieldActionHandler

import kotlinx.coroutines.CoroutineScope

/**
 * Hue strip Drawer.
 */
internal class HueStripDrawer(
    private val scope: CoroutineScope,
    private val interactionSource: MutableInteractionSource,
    private val colourState: MutableState<Offset>,
    private val setOffset: (Offset) -> Unit,
) : (DrawScope) -> Unit {

    /**
     * Latest press handler. It is replaced on every draw, so presses use the current size and
     * bounds.
     */
    private var pressHandler: ((Offset) -> Unit)? = null
    /**
     * Stops a second collector from being launched when the strip is redrawn.
     */
    private var collecting = false

    override fun invoke(drawScope: DrawScope) {
        val dimension = drawScope.size
        val bitmap = Bitmap.createBitmap(
            dimension.width.toInt(),
            dimension.height.toInt(),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Bounds match the bitmap's whole-pixel size, so fractional sizes are truncated.
        val bounds = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())

        // One fully saturated colour per pixel column, covering hues 0..360
        val colors = IntArray(bounds.width().toInt())
        var hue = 0f

        for (i in colors.indices) {
            colors[i] = Color.HSVToColor(floatArrayOf(hue, 1.0f, 1.0f))
            // The step is 360 divided by the column count. For example, a strip 4 pixels wide gets
            // hues 0, 90, 180 and 270.
            hue += 360f / colors.size
        }

        val linePaint = Paint()
        // A stroke width of zero draws one-pixel hairlines, one per column.
        linePaint.strokeWidth = 0.0f

        for (i in colors.indices) {
            linePaint.color = colors[i]
            canvas.drawLine(i.toFloat(), 0.0f, i.toFloat(), bounds.bottom, linePaint)
        }

        val nativeCanvas = drawScope.drawContext.canvas.nativeCanvas
        val rect = Rect()
        bounds.roundOut(rect)
        nativeCanvas.drawBitmap(bitmap, null, rect, null)

        val processForPress = TextFieldActionHandler(dimension, colourState, setOffset, bounds)
        @Suppress("UNCHECKED_CAST")
        pressHandler = processForPress as (Offset) -> Unit
        if (!collecting) {
            collecting = true
            // The lambda reads pressHandler at each press, so the collector always uses the newest
            // handler.
            scope.collectForPress(interactionSource, { offset: Offset -> pressHandler?.invoke(offset) })
        }

        val strokeWidth = with(drawScope) { 2.dp.toPx() }
        // The ring is centred vertically, and its radius of half the height makes it span the
        // strip's full height.
        val position = Offset(colourState.value.x, dimension.height / 2f)
        drawScope.drawCircle(
            color = ComposeColor.White,
            radius = dimension.height / 2f,
            center = position,
            style = Stroke(strokeWidth)
        )
    }
}
