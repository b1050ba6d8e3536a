package com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.DpSize

// Library composables for the item content that hands in its composer (the bits of defaults mark
// the arguments left at their default).

/** The slider thumb; no modifier is the plain one. */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun SliderDefaults.Thumb(
    interactionSource: MutableInteractionSource, modifier: Modifier?, colors: SliderColors, enabled: Boolean,
    thumbSize: DpSize, composer: Composer, changed: Int, defaults: Int,
) {
    val content: @Composable () -> Unit = { Thumb(interactionSource, modifier ?: Modifier, colors, enabled, thumbSize) }
    (content as (Composer, Int) -> Unit)(composer, 0)
}

/** An image (8 alignment, 32 alpha, 64 colour filter left at their default). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun Image(
    painter: Painter, contentDescription: String?, modifier: Modifier, alignment: Alignment?, contentScale: ContentScale,
    alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
) {
    val content: @Composable () -> Unit = {
        androidx.compose.foundation.Image(
            painter, contentDescription, modifier, alignment ?: Alignment.Center, contentScale,
            if (defaults and 32 != 0) 1f else alpha, if (defaults and 64 != 0) null else colorFilter,
        )
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
