package com.sybevex.core.ui.composables.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.sybevex.core.ui.composables.others.LoadingIndicator
import theme.Dimensions
import theme.LocalColorScheme
import theme.LocalTypography

/**
 * Button content of a dropdown button row: variant 0 shows the title or a loading indicator
 * in the primary button, any other variant shows the secondary title in the text button.
 */
class ButtonLambda(
    private val model: ButtonViewDropdownModel,
    private val variant: Int,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // Only 0 selects the primary content. Every other value, including negatives, shows the
        // secondary title.
        when (variant) {
            0 -> {
                // Title and loading indicator share the same color, so switching between them
                // keeps the button's look.
                if (!model.isLoading) {
                    Text(
                        text = model.itemTitle,
                        color = Color.White,
                        style = LocalTypography.current.titleLarge,
                    )

                } else {
                    LoadingIndicator(Modifier.size(Dimensions.loaderSize), Color.White, false)
                }
            }

            else -> {
                // The secondary title ignores isLoading and never shows an indicator.
                Text(
                    text = model.secondaryTitle,
                    color = LocalColorScheme.current.onSurface,
                    style = LocalTypography.current.titleLarge,
                )
            }
        }
    }
}
