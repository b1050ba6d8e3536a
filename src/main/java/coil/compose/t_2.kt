/*
 * Turns each set of layout constraints into an image size and passes it to the downstream
 * collector held in a, so a flow of constraints becomes a flow of sizes.
 */
package coil.compose

import constraints.LayoutConstraints
import kotlinx.coroutines.flow.FlowCollector
import size.ImageDimension
import size.ImageSize
import size.PixelDimension
import app.ui.lambda.UndefinedDimension

internal class t_2(
    @JvmField val a: FlowCollector<ImageSize>,
) : FlowCollector<LayoutConstraints> {

    override suspend fun emit(value: LayoutConstraints) {
        // Zero constraints give no size; an unbounded side becomes undefined.
        val imageSize = if (value.isZero) {
            null
        } else {
            val width: ImageDimension =
                if (value.hasBoundedWidth) PixelDimension(value.maxWidth) else UndefinedDimension
            val height: ImageDimension =
                if (value.hasBoundedHeight) PixelDimension(value.maxHeight) else UndefinedDimension
            ImageSize(width, height)
        }

        // Zero constraints emit nothing, so the downstream collector keeps the last size it
        // received. A bounded width of 300 with an unbounded height emits
        // ImageSize(PixelDimension(300), UndefinedDimension).
        if (imageSize != null) {
            a.emit(imageSize)
        }
    }
}
