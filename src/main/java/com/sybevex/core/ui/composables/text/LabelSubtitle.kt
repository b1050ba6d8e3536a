package com.sybevex.core.ui.composables.text

import androidx.constraintlayout.compose.ConstraintLayoutHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.constraintlayout.compose.l_2
import androidx.constraintlayout.compose.o_2
import androidx.constraintlayout.compose.v_2
import androidx.constraintlayout.compose.x_2

/**
 * A label over its subtitle (the dimmed [placeholder] while the subtitle is empty), the image of [drawableId] at
 * the end while [showImage] (a tap runs [onImageClick]) and a line under them while [showView]: an inlined
 * ConstraintLayout whose content is [LabelSubtitleContent].
 */
@Composable
fun LabelSubtitle(
    modifier: Modifier = Modifier, label: String, subtitle: String, placeholder: String?, titleStyle: TextStyle?,
    subtitleStyle: TextStyle?, bottomPadding: Float, drawableId: Int, showImage: Boolean, showView: Boolean,
    labelColor: Long, subtitleColor: Long, onImageClick: (() -> Unit)?,
) {
    val density = LocalDensity.current
    val measurer = remember { v_2(density) }
    val scope = remember { o_2() }
    val remeasure = remember { mutableStateOf(false) }
    val (policy, onHelpersChanged) = l_2.d(scope, remeasure, measurer, currentComposer)
    val content = LabelSubtitleContent(
        scope, 0, onHelpersChanged, label, labelColor, titleStyle, subtitle, bottomPadding, subtitleColor, subtitleStyle,
        onImageClick, drawableId, showImage, showView, placeholder,
    )
    val composer = currentComposer
    ConstraintLayoutHost({ content(composer, 0) }, modifier.semantics { x_2.a(this, measurer) }, policy)
}
