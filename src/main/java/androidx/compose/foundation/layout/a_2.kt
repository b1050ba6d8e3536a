package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * The app's padding helpers. Values are in dp; where a last Int is passed, each of its bits (in
 * argument order) marks an argument left at its default of 0.
 */
object a_2 {
    private fun pick(value: Any, defaults: Int, bit: Int) = if (defaults and bit != 0) 0.dp else value.asDp()

    /** A size as dp: callers hand in either a Dp or a plain number of dp. */
    /** A content padding stands for its start padding, the screens' horizontal step. */
    private fun Any.asDp(): Dp = when (this) {
        is Dp -> this
        is PaddingValues -> calculateLeftPadding(LayoutDirection.Ltr)
        else -> (this as Number).toFloat().dp
    }

    @JvmStatic
    fun b(horizontal: Any, vertical: Any, defaults: Int): PaddingValues =
        PaddingValues(pick(horizontal, defaults, 1), pick(vertical, defaults, 2))

    @JvmStatic
    fun d(start: Float, top: Float, end: Float, defaults: Int): PaddingValues =
        PaddingValues(pick(start, defaults, 1), pick(top, defaults, 2), pick(end, defaults, 4), 0.dp)

    /** [modifier] at the width-to-height [ratio]. */
    @JvmStatic
    fun h(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)

    @JvmStatic
    fun t(modifier: Modifier, all: Any): Modifier = modifier.padding(all.asDp())

    @JvmStatic
    fun u(modifier: Modifier, horizontal: Any, vertical: Any): Modifier =
        modifier.padding(horizontal.asDp(), vertical.asDp())

    @JvmStatic
    fun v(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(pick(horizontal, defaults, 1), pick(vertical, defaults, 2))

    @JvmStatic
    fun v(modifier: Modifier, horizontal: Dp, vertical: Float, defaults: Int): Modifier =
        modifier.padding(if (defaults and 1 != 0) 0.dp else horizontal, pick(vertical, defaults, 2))

    @JvmStatic
    fun v(modifier: Modifier, horizontal: Float, vertical: Dp, defaults: Int): Modifier =
        modifier.padding(pick(horizontal, defaults, 1), if (defaults and 2 != 0) 0.dp else vertical)

    /** The same with a content padding on either side (its start padding). */
    @JvmStatic
    fun v(modifier: Modifier, horizontal: Float, vertical: PaddingValues, defaults: Int): Modifier =
        modifier.padding(pick(horizontal, defaults, 1), pick(vertical, defaults, 2))

    @JvmStatic
    fun v(modifier: Modifier, horizontal: PaddingValues, vertical: Float, defaults: Int): Modifier =
        modifier.padding(pick(horizontal, defaults, 1), pick(vertical, defaults, 2))

    @JvmStatic
    fun d(start: PaddingValues, top: Float, end: PaddingValues, defaults: Int): PaddingValues =
        PaddingValues(pick(start, defaults, 1), pick(top, defaults, 2), pick(end, defaults, 4), 0.dp)

    @JvmStatic
    fun w(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic
    fun x(modifier: Modifier, start: Any, top: Any, end: Any, bottom: Any, defaults: Int): Modifier =
        modifier.padding(
            pick(start, defaults, 1), pick(top, defaults, 2), pick(end, defaults, 4), pick(bottom, defaults, 8)
        )
}
