package palette

import app.theme.ColorPalette

/** The menu colours named by the grid menu. */
object AppColors {
    val Destructive = ColorPalette.errorTone
}
