package colors

import androidx.compose.ui.graphics.Color
import app.theme.ColorPalette

/** The colour of highlighted words in a helper pill. */
fun highlightColor(): Color = ColorPalette.tertiaryContainer
