package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** The app's own class in this package: the shadows its composed rows draw. */
object a_2 {
    /** [modifier] drawn at [alpha]. */
    @JvmStatic
    fun a(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    /** The companion modifier blurred by [radius]. */
    @JvmStatic
    fun b(radius: Dp): Modifier = Modifier.blur(radius)

    /** [modifier] clipped to [shape]. */
    @JvmStatic
    fun c(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /**
     * [modifier] with a shadow of [elevation] dp. Bits of [mask] mark the arguments left at their
     * default: 2 the shape (rectangle), 4 the clip (when elevated), 8 and 16 the ambient and spot colours.
     */
    @JvmStatic
    fun k(modifier: Modifier, elevation: Float, shape: Shape?, clip: Boolean, ambientColor: Long, spotColor: Long, mask: Int): Modifier =
        modifier.shadow(
            Dp(elevation),
            if (mask and 2 != 0) RectangleShape else shape!!,
            if (mask and 4 != 0) elevation > 0f else clip,
            if (mask and 8 != 0) DefaultShadowColor else Color(ambientColor.toULong()),
            if (mask and 16 != 0) DefaultShadowColor else Color(spotColor.toULong()),
        )
}
