package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import theme.AppColors
import theme.AppShapes
import theme.AppTypography
import theme.Dimens
import theme.LocalAppColors
import theme.LocalDimens
import theme.LocalShapes
import theme.LocalTypography

/**
 * The theme every screen base composes its content in: Material 3 with the app's locals
 * (dimensions, colours, shapes, typography) provided.
 */
@Composable
fun CoreTheme(content: @Composable () -> Unit) {
    CompositionLocalProvider(
        LocalDimens provides Dimens(),
        LocalAppColors provides AppColors(),
        LocalShapes provides AppShapes(),
        LocalTypography provides AppTypography(),
    ) {
        MaterialTheme(content = content)
    }
}
