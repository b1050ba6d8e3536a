package app.theme

import androidx.compose.ui.graphics.Color

// The card screens' names for palette colours and shapes.

/** The checked track of the card freeze switch: the switch rows' default colour. */
val ColorPalette.secondaryTone: Color get() = DefaultSwitchColor

/** The icon colour of the order physical card row. */
val ColorPalette.lightOnPrimary: Color get() = lightPrimaryContainer

/** The title colour of the empty card ordering item. */
val ColorPalette.softPrimaire: Color get() = lightPrimary

/** The sheets' top-rounded shape, as the activate card sheet names it. */
val CustomShapes.sheetShape get() = bottomSheet

/** The icon background of the authorisation detail's header: the header icon colour. */
val ColorPalette.headerIconBackground: Color get() = headerIcon
