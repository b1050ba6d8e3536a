package app.theme

import androidx.compose.material3.Shapes
import androidx.compose.runtime.staticCompositionLocalOf
import shape.CornerShapes

object AppShapes {
    // Corner sizes rise from 4 to 24 and are passed to Shapes smallest first; keep that order
    // when changing sizes.
    @JvmField
    val shapes = Shapes(
        extraSmall = CornerShapes.uniform(4),
        small = CornerShapes.uniform(10),
        medium = CornerShapes.uniform(15),
        large = CornerShapes.uniform(22),
        extraLarge = CornerShapes.uniform(24),
    )

    @JvmField
    val LocalShapes = staticCompositionLocalOf { CustomShapes() }
}
