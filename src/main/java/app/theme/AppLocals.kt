package app.theme

import androidx.compose.runtime.staticCompositionLocalOf

object AppLocals {
    // Created once at class load, with a new Spacing as its default.
    @JvmField
    val LocalDimens = staticCompositionLocalOf { Spacing() }
}
