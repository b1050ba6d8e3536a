package theme

import androidx.compose.ui.graphics.Color
import app.theme.ColorPalette

/** The colours of the report screens' row icons and notices. */
val ActionIconColor: Color = ColorPalette.tertiaryContainer
val WarningIconColor: Color = ColorPalette.lightOnTertiary
val IssueColor: Color = ColorPalette.lightOnTertiary
