package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

object AppLocals {
    // The theme's one spacing local (its value is a Dimens, which is a Spacing), under the names
    // the screens read it by.
    @JvmField
    val LocalDimens = theme.LocalDimens

    @JvmField
    val LocalSpacing = LocalDimens

    @JvmField
    val localSpacing = LocalDimens

    @JvmField
    val dimensions = LocalDimens

    @JvmField
    val defaultSpacing = LocalDimens

    @JvmField
    val LocalTypography = AppTypography.LocalTypography

    /** The spacing the theme provides where it is read. */
    val current: theme.Dimens
        @Composable @ReadOnlyComposable get() = LocalDimens.current
}
