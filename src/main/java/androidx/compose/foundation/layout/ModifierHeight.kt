package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/** [modifier] at a fixed height of [height] dp, as the composed code calls it. */
fun g(modifier: Modifier, height: Int): Modifier = p0_2.g(modifier, height.toFloat())
