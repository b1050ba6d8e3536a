/*
 * Draws a rounded rectangle from the top-left of the draw area, sized from a fixed height and a
 * State-held width, in a State-held color.
 */
package app.ui.indicator

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

internal class IndicatorCanvas(
    private val indicatorHeight : Dp,
    private val color : State<Color>,
    private val width : State<Dp>
) : (DrawScope) -> Unit {

    /**
     * The color and width State values are read on each draw, so changes to them appear without
     * building a new object.
     */
    override fun invoke(drawScope: DrawScope) = with(drawScope) {
        // The corner radius is half the height, which gives fully rounded ends: a 4.dp height
        // gives a 2.dp radius, converted to pixels using the scope's density.
        drawRoundRect(
            cornerRadius = CornerRadius(
                indicatorHeight.toPx() / 2,
                indicatorHeight.toPx() / 2
            ),
            color        = color.value,
            size         = Size(width.value.toPx(), indicatorHeight.toPx())
        )
    }
}
