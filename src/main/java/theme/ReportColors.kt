package theme

import androidx.compose.ui.graphics.Color
import app.theme.ColorPalette

/** The colours of the report screens' row icons and notices. */
val ActionIconColor: Color = ColorPalette.tertiaryContainer
val WarningIconColor: Color = ColorPalette.lightOnTertiary
val IssueColor: Color = ColorPalette.lightOnTertiary

/** The stock report's group colours: out of stock, near depletion, the rest, and its info icon. */
val ColorPalette.outOfStockColor: Color get() = errorTone
val ColorPalette.nearDepletionColor: Color get() = lightOnTertiary
val ColorPalette.otherProductsColor: Color get() = tertiaryContainer
val ColorPalette.infoIconColor: Color get() = tertiaryContainer
val ColorPalette.refundColor: Color get() = errorTone
val TertiaryContainer: Color = ColorPalette.tertiaryContainer
