package com.sybevex.core.ui.composables.others

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** A surface of the given elevation, colour, shape and border whose content is a compiled content lambda (scope, composer, changed). */
@Composable
fun ContentSurface(
    modifier: Modifier = Modifier, elevation: Dp, color: Color, shape: Shape, content: (Any?, Any?, Any?) -> Any, border: BorderStroke? = null,
) = Surface(modifier, shape = shape, color = color, shadowElevation = elevation, border = border) {
    content(null, currentComposer, 0)
}
