package androidx.compose.foundation

import androidx.compose.runtime.inComposer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

/** The app's background helper, on a colour given as its packed long value. */
object d_2 {
    @JvmStatic
    fun f(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    fun f(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /** A border of [width] dp in [color]. */
    @JvmStatic
    fun a(width: Float, color: Color): BorderStroke = BorderStroke(width.dp, color)

    /** The app's border helper: [width] dp of a colour given as its packed long value. */
    @JvmStatic
    fun h(modifier: Modifier, width: Int, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)

    /** Canvas for callers that hand in their composer: [onDraw] draws into [modifier]'s space. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun b(modifier: Modifier, onDraw: Function1<*, *>, composer: Composer, changed: Int) {
        inComposer(composer) { Canvas(modifier, onDraw as androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit) }
    }

    /** Whether the system shows its dark theme, read in the caller's composition. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun l(composer: Composer): Boolean {
        val isDark: @Composable () -> Boolean = { isSystemInDarkTheme() }
        return (isDark as (Composer, Int) -> Boolean)(composer, 0)
    }

    /**
     * Image for callers that hand in their composer; a set bit of [defaults] (modifier 4, alignment 8,
     * alpha 32, colour filter 64) takes that parameter's default.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun c(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
        contentScale: ContentScale, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
    ) {
        inComposer(composer) {
            Image(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
                alignment = if (defaults and 8 != 0 || alignment == null) Alignment.Center else alignment,
                contentScale = contentScale,
                alpha = if (defaults and 32 != 0) DefaultAlpha else alpha,
                colorFilter = if (defaults and 64 != 0) null else colorFilter,
            )
        }
    }

    /**
     * Image of a painter or a bitmap for callers that hand in their composer with only the
     * modifier, scale and colour filter; the bits of [defaults] are as in c (contentScale 16).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun d(
        image: Any, contentDescription: String?, modifier: Modifier?, contentScale: ContentScale?,
        colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
    ) {
        inComposer(composer) {
            Image(
                painter = image as? Painter ?: remember(image) { BitmapPainter(image as ImageBitmap) },
                contentDescription = contentDescription,
                modifier = if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
                contentScale = if (defaults and 16 != 0 || contentScale == null) ContentScale.Fit else contentScale,
                colorFilter = if (defaults and 64 != 0) null else colorFilter,
            )
        }
    }
}
