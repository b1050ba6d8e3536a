package com.sybevex.core.ui.composables.others

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.SupportAgent
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.LocalAppColors
import theme.LocalAppTypography

/** A spinner that fades in while [visible] (and [isLoading]) and fades out after, in [color] with a [strokeWidth] line. */
@Composable
fun FadeInOut(
    modifier: Modifier = Modifier,
    strokeWidth: Dp = 3.dp,
    color: Color = LocalAppColors.current.onSurface,
    visible: Boolean = true,
    isLoading: Boolean = true,
) {
    AnimatedVisibility(visible = visible && isLoading, modifier = modifier, enter = fadeIn(), exit = fadeOut()) {
        CircularProgressIndicator(color = color, strokeWidth = strokeWidth)
    }
}

/** FadeInOut for callers that hand in their composer: line width (dp), flags, colour, composer, modifier, visible. */
@Suppress("UNCHECKED_CAST")
internal fun fadeInOutWithComposer(strokeWidth: Float, color: Color, composer: Composer, modifier: Modifier?, visible: Boolean) {
    val content: @Composable () -> Unit = {
        FadeInOut(modifier ?: Modifier, strokeWidth.dp, if (color.isUnspecified()) LocalAppColors.current.onSurface else color, visible)
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}

private fun Color.isUnspecified() = this == Color.Unspecified || value == 0UL

/** The shared screen pieces under the name the sheet header and onboarding call them by. */
object CoreComposables {
    @Composable
    fun FadeInOut(modifier: Modifier = Modifier, strokeWidth: Dp = 3.dp) =
        com.sybevex.core.ui.composables.others.FadeInOut(modifier, strokeWidth)

    /** The support button of a sheet's header: a support icon that calls onClick. */
    @Composable
    fun ContactSupportButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
        IconButton(onClick = onClick, modifier = modifier) {
            Icon(Icons.Outlined.SupportAgent, "Support", tint = LocalAppColors.current.contentColor)
        }
    }

    /** A screen's toolbar: a back arrow that calls onBackClick (left out with showJustText), then the title. */
    @Composable
    fun AppToolbar(modifier: Modifier = Modifier, toolbarText: String, showJustText: Boolean = false, onBackClick: () -> Any?) {
        Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
            if (!showJustText) {
                IconButton(onClick = { onBackClick() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = LocalAppColors.current.contentColor)
                }
            }
            Text(text = toolbarText, style = LocalAppTypography.current.titleLarge, color = LocalAppColors.current.onSurface)
        }
    }
}
