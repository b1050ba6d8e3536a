package theme

import androidx.compose.ui.unit.Dp
import app.theme.Spacing

/** Paddings the sheets name directly: a button bar keeps the default spacing on every side. */
object Paddings {
    val buttonBar: Dp = Spacing().defaultSpacing
}
