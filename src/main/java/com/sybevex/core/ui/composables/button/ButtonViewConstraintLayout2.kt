/*
 * Draws a button row inside a constraint layout scope: an optional filled primary button pinned to
 * the top, and an optional text button placed under it, or at the top when the primary is hidden.
 * Each call resets the scope and rebuilds its refs and constraints. It compares the scope's
 * helpers hash from before and after the rebuild, so [onHelpersChanged] runs only when the helpers
 * differ. The file-level suppression lets this file refer to declarations that would otherwise not
 * be visible to it.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.sybevex.core.ui.composables.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.sybevex.core.ui.composables.others.LoadingIndicator
import com.sybevex.core.ui.extensions.withContentDescription
import theme.Dimensions
import theme.LocalShapes
import app.theme.Spacing

/**
 * Content of the button row's constraint layout: the optional primary button and the optional
 * secondary text button. Notifies [onHelpersChanged] when the layout helpers changed.
 */
class ButtonViewConstraintLayout2(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val buttonHeight: Dp,
    private val spacing: Spacing,
    private val showPrimary: Boolean,
    private val isLoading: Boolean,
    private val isEnabled: Boolean,
    private val containerColor: Color,
    private val disabledContainerColor: Color,
    private val buttonDescription: String,
    private val onPrimaryClick: () -> Unit,
    private val showSecondary: Boolean,
    private val secButtonDescription: String,
    private val onSecondaryClick: () -> Unit,
    private val primaryLabel: String,
    private val textColor: Color,
    private val textStyle: TextStyle,
    private val secondaryLabel: String,
    private val secondaryLabelColor: Color,
) {
    @Composable
    operator fun invoke() {
        // Read before reset, because reset and rebuilding change the scope; without the earlier
        // value there would be nothing to compare the new hash against.
        val previousHelpersHashCode = scope.helpersHashCode
        // Clears the previous composition's constraints so the refs and links below are declared
        // fresh on every call.
        scope.reset()
        with(scope) {
            // Both refs are created whatever the show flags say; the ref of a hidden button just
            // goes unused.
            val (primaryRef, secondaryRef) = createRefs()

            // The comparison is exact equality, so any height other than Dimensions.buttonHeight,
            // taller or shorter, gets a vertical content padding of spacing.none.
            val smallSpacing = spacing.small
            // Buttons of the default height get the small vertical padding.
            val modifier2 = if (buttonHeight == Dimensions.buttonHeight) smallSpacing else spacing.none

            if (showPrimary) {
                Button(
                    onClick = { onPrimaryClick() },
                    modifier = Modifier
                        .height(buttonHeight)
                        .withContentDescription(buttonDescription)
                        .fillMaxWidth()
                        .constrainAs(primaryRef) {
                            // Only the top is constrained; the text button anchors itself to this
                            // ref's bottom.
                            top.linkTo(parent.top)
                        },
                    enabled = !isLoading && isEnabled,
                    shape = LocalShapes.current.small,
                    colors = ButtonDefaults.buttonColors().copy(
                        containerColor = containerColor,
                        disabledContainerColor = disabledContainerColor,
                    ),
                    contentPadding = PaddingValues(horizontal = spacing.medium, vertical = modifier2),
                ) {
                    // While loading, the button is also disabled through its enabled flag, so it
                    // shows the indicator in the text colour and takes no clicks.
                    if (isLoading) {
                        LoadingIndicator(Modifier.size(Dimensions.loaderSize), textColor, false)
                    } else {
                        Text(
                            text = primaryLabel,
                            color = textColor,
                            style = textStyle,
                        )
                    }
                }
            }

            if (showSecondary) {
                // Always uses the default button height, whatever buttonHeight is, and keeps the
                // default TextButton colours.
                TextButton(
                    onClick = { onSecondaryClick() },
                    modifier = Modifier
                        .height(Dimensions.buttonHeight)
                        .withContentDescription(secButtonDescription)
                        .fillMaxWidth()
                        .constrainAs(secondaryRef) {
                            // Example: with both buttons shown, the text button's top sits
                            // spacing.small below the primary's bottom; with only the secondary
                            // shown, it takes the parent's top.
                            if (showPrimary) {
                                top.linkTo(primaryRef.bottom, margin = spacing.small)
                            } else {
                                top.linkTo(parent.top)
                            }
                        },
                    shape = LocalShapes.current.small,
                ) {
                    Text(
                        text = secondaryLabel,
                        color = secondaryLabelColor,
                        style = textStyle,
                    )
                }
            }
        }
        // The callback fires only on a hash difference, so a call whose helpers are unchanged
        // sends no notification.
        if (scope.helpersHashCode != previousHelpersHashCode) onHelpersChanged()
    }
}
