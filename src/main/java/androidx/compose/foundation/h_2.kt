package androidx.compose.foundation

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

/** A border [width] dp wide, as the animated border converters build it. */
fun h_2(width: Float, brush: Brush): BorderStroke = BorderStroke(width.dp, brush)

/** The border's width in dp. */
val BorderStroke.a: Float get() = width.value
