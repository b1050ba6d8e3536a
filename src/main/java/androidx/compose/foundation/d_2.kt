package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** The app's background helper, on a colour given as its packed long value. */
object d_2 {
    @JvmStatic
    fun f(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    fun f(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /** Whether the system shows its dark theme, read in the caller's composition. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun l(composer: Composer): Boolean {
        val isDark: @Composable () -> Boolean = { isSystemInDarkTheme() }
        return (isDark as (Composer, Int) -> Boolean)(composer, 0)
    }
}
