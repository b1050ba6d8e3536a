package app.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import app.resources.FontResources

/**
 * The typography every typography local holds: the app's styles (CustomTypography), so a value
 * read from any of the locals casts to either name.
 */
class AppTypography : CustomTypography() {
    companion object {
        // Each font resource is paired with its own weight; keep the pairs aligned when adding a
        // weight. The family keeps the order of the fonts below.
        @JvmField
        val fontFamily = FontFamily(
            Font(FontResources.poppins_light, FontWeight.Light),
            Font(FontResources.poppins_regular, FontWeight.Normal),
            Font(FontResources.poppins_semi_bold, FontWeight.SemiBold),
            Font(FontResources.poppins_bold, FontWeight.Bold),
        )

        @JvmField
        val LocalTypography = staticCompositionLocalOf { AppTypography() }

        @JvmField
        val localTypography = LocalTypography

        @JvmStatic
        fun getLocalTypography() = LocalTypography
    }
}
