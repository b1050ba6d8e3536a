/*
 * Builds a speech-bubble outline for Compose as a path traced clockwise. It starts at the top-left
 * corner, crosses the top edge and its tail, runs down the right side and along the bottom, then
 * climbs the left side. The body starts tailHeight below the top, so the tail apex can touch y =
 * 0. Each call builds a new path from the given size.
 */
package app.shape

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

// Rounded rectangle with a triangular tail on its top edge, tailX from the right side.
class BubbleShape(
    private val radius: Float,
    private val tailX: Float,
    private val tailHeight: Float,
) : Shape {
    override fun createOutline(
        size: Size, layoutDirection: LayoutDirection, density: Density
    ): Outline {
        return Outline.Generic(
            Path().apply {
                reset()
                moveTo(0f, tailHeight)
                // Each corner arc sits in a radius-by-radius box. This one sweeps 90° from the
                // left (180°) to the top (270°) of a box lowered by tailHeight.
                arcTo(
                    Rect(
                        left = size.width - size.width,
                        top = size.width - size.width + tailHeight,
                        right = radius,
                        bottom = radius + tailHeight
                    ), 180f, 90f, false
                )
                // The tail base is tailHeight wide and centred on width - tailX. With width 200,
                // tailX 40 and tailHeight 10, the base runs from x 155 to 165 and the apex is at
                // (160, 0).
                lineTo(size.width - tailX - (tailHeight / 2), tailHeight)
                lineTo(size.width - tailX, 0f)
                lineTo(size.width - tailX + (tailHeight / 2), tailHeight)
                lineTo(size.width - radius, tailHeight)
                arcTo(
                    Rect(
                        left = size.width - radius,
                        top = tailHeight,
                        right = size.width,
                        bottom = radius + tailHeight
                    ),
                    270f, 90f, false
                )
                lineTo(size.width, size.height - radius)

                // The bottom-right corner sweeps from 0° to 90°.
                arcTo(
                    Rect(
                        left = size.width - radius,
                        top = size.height - radius,
                        right = size.width,
                        bottom = size.height
                    ),
                    0f, 90f, false
                )
                lineTo(0f, size.height)
                arcTo(
                    Rect(
                        left = 0f, top = size.height - radius, right = radius, bottom = size.height
                    ),
                    90f, 90f, false
                )
                // The left edge rises to just below the top-left box, and close() joins it back to
                // the start at (0, tailHeight).
                lineTo(0f, radius + tailHeight)
                close()
            }
        )
    }

}
