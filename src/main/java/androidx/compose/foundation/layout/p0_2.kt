package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The app's sizing helpers: fill, fixed size, bounds and wrap on a modifier. A size given as a
 * Float is in dp; where a last Int is passed, its bits mark the arguments left at their default.
 */
object p0_2 {
    /** Fills the width the parent offers (as the main screen's top bar and the grid tiles take it). */
    @JvmField
    val c: Modifier = Modifier.fillMaxWidth()

    /** Height between min and max; bit 1 leaves min unset, bit 2 leaves max unset. */
    @JvmStatic
    fun b(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier = modifier.heightIn(
        if (defaults and 1 != 0) Dp.Unspecified else min.dp,
        if (defaults and 2 != 0) Dp.Unspecified else max.dp
    )

    @JvmStatic
    fun d(modifier: Modifier): Modifier = modifier.fillMaxSize()

    @JvmStatic
    fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun g(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    fun g(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

    @JvmStatic
    fun p(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    fun p(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

    @JvmStatic
    fun p(modifier: Modifier, size: Int): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun t(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    fun t(modifier: Modifier, width: Dp): Modifier = modifier.width(width)

    @JvmStatic
    fun t(modifier: Modifier, width: Int): Modifier = modifier.width(width.dp)

    /** Width between min and max. */
    @JvmStatic
    fun u(modifier: Modifier, min: Float, max: Float): Modifier = modifier.widthIn(min.dp, max.dp)

    @JvmStatic
    fun w(modifier: Modifier): Modifier = modifier.wrapContentHeight()

    /** Wraps the content's size; bit 1 centres it, bit 2 keeps it bounded. */
    @JvmStatic
    fun x(modifier: Modifier, align: Alignment?, defaults: Int): Modifier =
        modifier.wrapContentSize(if (defaults and 1 != 0 || align == null) Alignment.Center else align)

    /** Wraps the content's width; bit 1 centres it, bit 2 keeps it bounded. */
    @JvmStatic
    fun y(modifier: Modifier, align: Alignment.Horizontal?, defaults: Int): Modifier =
        modifier.wrapContentWidth(if (defaults and 1 != 0 || align == null) Alignment.CenterHorizontally else align)
}
