package D2

import androidx.compose.ui.graphics.vector.ImageVector

/** The help icon, built once on first use. */
object f_2 {
    @JvmField
    var a: ImageVector? = null
}
