/*
 * Produces a new bitmap at a resolved target size, with the input scaled to cover it, centred, and
 * clipped to a rounded rectangle using four fixed corner radii. transform first works out the
 * target dimensions from the requested Size. It then paints the input through a scaling, centring
 * shader along a rounded-rect path onto a cleared canvas. cacheKey, equals and hashCode all derive
 * from the four radii.
 */
package image.transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import coil.decode.DecodeUtils
import coil.size.Dimension.Pixels
import coil.size.Size
import coil.transform.Transformation
import coil.size.Scale
import kotlin.math.roundToInt

/**
 * A [Transformation] that rounds the corners of images.
 *
 * @param topLeft The size of the top-left corner in pixels. Must be >= 0.
 * @param topRight The size of the top-right corner in pixels. Must be >= 0.
 * @param bottomLeft The size of the bottom-left corner in pixels. Must be >= 0.
 * @param bottomRight The size of the bottom-right corner in pixels. Must be >= 0.
 */
class RoundedCornersTransformation(
    val topLeft: Float,
    val topRight: Float,
    val bottomLeft: Float,
    val bottomRight: Float
) : Transformation {

    /**
     * Throws IllegalArgumentException for any negative radius; NaN also fails, because every
     * comparison with NaN is false.
     */
    init {
        require(topLeft >= 0 && topRight >= 0 && bottomLeft >= 0 && bottomRight >= 0) {
            "All radii must be >= 0."
        }
    }

    override val cacheKey: String =
        "${RoundedCornersTransformation::class.java.name}-$topLeft,$topRight,$bottomLeft,$bottomRight"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

        val targetSize = if (size == Size.ORIGINAL) {
            input.width to input.height
        } else {
            val width = size.width
            val height = size.height

            // When both dimensions are pixels they are used exactly, even if this changes the
            // aspect ratio; the fill scaling below then crops the input.
            if (width is Pixels && height is Pixels) {
                width.px to height.px
            } else {
                // An undefined dimension is passed as Int.MIN_VALUE. Because one multiplier scales
                // both input sides, the output keeps the input's aspect ratio.
                val multiplier = DecodeUtils.computeSizeMultiplier(
                    srcWidth = input.width,
                    srcHeight = input.height,
                    dstWidth = if (width is Pixels) width.px else Int.MIN_VALUE,
                    dstHeight = if (height is Pixels) height.px else Int.MIN_VALUE,
                    scale = Scale.FILL
                )

                val dstWidth = (multiplier * input.width).roundToInt()
                val dstHeight = (multiplier * input.height).roundToInt()

                dstWidth to dstHeight
            }
        }

        // Falls back to ARGB_8888 when the input has no config.
        val output = Bitmap.createBitmap(
            targetSize.first,
            targetSize.second,
            input.config ?: Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(output).apply {
            // Clearing to transparent keeps the pixels outside the rounded path transparent.
            drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        }

        // Copy the input bitmap into the output bitmap using the full width/height of the output
        // bitmap. Scale and translate the input if necessary.
        val matrix = Matrix()
        // FILL picks the larger ratio so the input covers the output. For example, 100x50 into
        // 40x40 gives ratios 0.4 and 0.8, so scale 0.8 yields 80x40, then dx = (40 - 80) / 2 = -20
        // and dy = 0.
        val scale = DecodeUtils.computeSizeMultiplier(
            srcWidth = input.width,
            srcHeight = input.height,
            dstWidth = targetSize.first,
            dstHeight = targetSize.second,
            scale = Scale.FILL
        ).toFloat()
        val dx = (targetSize.first - input.width * scale) / 2
        val dy = (targetSize.second - input.height * scale) / 2
        matrix.setTranslate(dx, dy)
        // preScale after setTranslate means points are scaled first and then shifted by dx and dy.
        matrix.preScale(scale, scale)
        val shader = BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        shader.setLocalMatrix(matrix)
        paint.shader = shader

        // addRoundRect reads x/y radius pairs in the order top-left, top-right, bottom-right,
        // bottom-left; equal values make every corner circular.
        val radii = floatArrayOf(
            topLeft,
            topLeft,
            topRight,
            topRight,
            bottomRight,
            bottomRight,
            bottomLeft,
            bottomLeft
        )
        val rect = RectF(
            0f,
            0f,
            canvas.width.toFloat(),
            canvas.height.toFloat()
        )
        val path = Path().apply { addRoundRect(rect, radii, Path.Direction.CW) }
        canvas.drawPath(path, paint)
        return output
    }

    override fun equals(other: Any?) = other is RoundedCornersTransformation &&
        topLeft == other.topLeft &&
        topRight == other.topRight &&
        bottomLeft == other.bottomLeft &&
        bottomRight == other.bottomRight

    /**
     * Combines the same four radii that equals compares, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = topLeft.hashCode()
        result = 31 * result + topRight.hashCode()
        result = 31 * result + bottomLeft.hashCode()
        result = 31 * result + bottomRight.hashCode()
        return result
    }

}
