package com.sybevex.core.ui.composables.others

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.LocalAppColors

/** The loader that fades in while [visible] and out once it turns false. */
@Composable
fun FadeInOut(modifier: Modifier = Modifier, visible: Boolean) {
    AnimatedVisibility(visible = visible, modifier = modifier, enter = fadeIn(), exit = fadeOut()) {
        LoadingIndicator(color = LocalAppColors.current.primary)
    }
}
