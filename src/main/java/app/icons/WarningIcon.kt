package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

/** The input rows' warning vector, built on first use and kept here for later compositions. */
object WarningIcon {
    var cached: ImageVector? = null
}
