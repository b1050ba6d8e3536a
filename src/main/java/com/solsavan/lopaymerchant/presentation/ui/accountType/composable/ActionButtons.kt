package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import theme.LocalColors
import theme.SpacingSmall

/** A full-width button that shows a spinner in place of its label while loading. */
@Composable
fun PrimarySingleButton(
    modifier: Modifier = Modifier,
    text: String,
    isLoading: Boolean = false,
    onButtonClicked: () -> Unit,
) {
    ActionButton(modifier = modifier, title = text, isLoading = isLoading, onClick = onButtonClicked)
}

/** One button: filled in the primary colour, or outlined when secondary; taps are ignored while loading. */
@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    title: String,
    isSecondary: Boolean = false,
    isLoading: Boolean = false,
    showIcon: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    val content: @Composable () -> Unit = {
        if (isLoading) {
            CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
        } else {
            Text(title)
            if (showIcon) Icon(Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null)
        }
    }
    if (isSecondary) {
        OutlinedButton(onClick = { if (!isLoading) onClick() }, modifier.fillMaxWidth(), enabled) { content() }
    } else {
        Button(onClick = { if (!isLoading) onClick() }, modifier.fillMaxWidth(), enabled) { content() }
    }
}

/**
 * A button with a subtitle under its label, in the given colour; with a secondary action the
 * subtitle is a link that runs onSecondaryClick.
 */
@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    text: String,
    subtitle: String? = null,
    backgroundColor: Color = LocalColors.current.primary,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    hasSecondaryAction: Boolean = false,
    onClick: () -> Unit,
    onSecondaryClick: () -> Unit = {},
) {
    Column(modifier.fillMaxWidth()) {
        Button(
            onClick = { if (!isLoading) onClick() },
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            colors = ButtonDefaults.buttonColors(containerColor = backgroundColor),
        ) {
            if (isLoading) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp) else Text(text)
        }
        if (subtitle != null) {
            if (hasSecondaryAction) {
                TextButton(onClick = onSecondaryClick, Modifier.fillMaxWidth()) { Text(subtitle) }
            } else {
                Text(subtitle)
            }
        }
    }
}

/** A primary button with an optional secondary one under it. */
@Composable
fun ActionButtons(
    modifier: Modifier = Modifier,
    primaryText: String,
    secondaryText: String,
    isPrimaryEnabled: Boolean = true,
    isSecondaryEnabled: Boolean = true,
    isLoading: Boolean = false,
    isSecondaryVisible: Boolean = true,
    showSecondaryButton: Boolean = isSecondaryVisible,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        ActionButton(title = primaryText, isLoading = isLoading, enabled = isPrimaryEnabled, onClick = onPrimaryClick)
        if (showSecondaryButton) {
            ActionButton(title = secondaryText, isSecondary = true, enabled = isSecondaryEnabled && !isLoading, onClick = onSecondaryClick)
        }
    }
}

/**
 * The register button over the have-an-account button; when not [visible] neither is composed.
 */
@Composable
fun ActionButtons(
    secondaryColor: Color,
    primaryColor: Color,
    primaryActionMessage: String,
    secondaryActionMessage: String,
    primaryTag: String,
    secondaryTag: String,
    visible: Boolean,
    onRegisterAction: () -> Unit,
    modifier: Modifier = Modifier,
    onHaveAnAccountAction: () -> Unit,
) {
    if (!visible) return
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(SpacingSmall)) {
        Button(
            onClick = onRegisterAction,
            colors = ButtonDefaults.buttonColors(containerColor = primaryColor, contentColor = secondaryColor),
            modifier = Modifier.fillMaxWidth().testTag(primaryTag)
        ) { Text(primaryActionMessage) }
        OutlinedButton(
            onClick = onHaveAnAccountAction,
            colors = ButtonDefaults.outlinedButtonColors(contentColor = secondaryColor),
            modifier = Modifier.fillMaxWidth().testTag(secondaryTag)
        ) { Text(secondaryActionMessage) }
    }
}

/** A filled button holding [text] (the receipt setup screen's form). */
@Composable
fun ActionButton(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) =
    ActionButton(modifier = modifier, title = text, onClick = onClick)

/** The sheet's main call-to-action: one filled button that shows a spinner while loading. */
@Composable
fun PrimaryButton(modifier: Modifier = Modifier, text: String, isLoading: Boolean = false, onClick: () -> Unit) =
    ActionButton(modifier = modifier, title = text, isLoading = isLoading, onClick = onClick)

/** A bottom sheet's primary button with its secondary one under it (see ActionButtons). */
@Composable
fun BottomSheetButtons(
    modifier: Modifier = Modifier,
    primaryText: String,
    secondaryText: String,
    showSecondaryButton: Boolean = true,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) = ActionButtons(modifier, primaryText, secondaryText, showSecondaryButton = showSecondaryButton, onPrimaryClick = onPrimaryClick, onSecondaryClick = onSecondaryClick)

/** The next (active) button over the previous (inactive) one. */
@Composable
fun BottomActionButtons(
    modifier: Modifier = Modifier,
    activeTitle: String,
    inActiveTitle: String,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    onNextClick: () -> Unit,
    onPreviousClick: () -> Unit,
) = ActionButtons(modifier, activeTitle, inActiveTitle, isPrimaryEnabled = isEnabled, isLoading = isLoading, onPrimaryClick = onNextClick, onSecondaryClick = onPreviousClick)

/** An upsell's two calls to action: take it up, or dismiss it. */
@Composable
fun UpsellCard(
    modifier: Modifier = Modifier,
    title: String = "",
    subtitle: String = "",
    primaryAction: String = title,
    secondaryAction: String = subtitle,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit = {},
    onDismiss: () -> Unit = onSecondaryClick,
) = ActionButtons(modifier, primaryAction, secondaryAction, onPrimaryClick = onPrimaryClick, onSecondaryClick = onDismiss)

/** The two buttons as the instant payout sheet names them: the primary one enabled by [enabled]. */
@Composable
fun TitleWithSubtitle(
    modifier: Modifier = Modifier,
    primaryText: String,
    secondaryText: String,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    showSecondaryButton: Boolean = true,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) = ActionButtons(
    modifier, primaryText, secondaryText, isPrimaryEnabled = enabled, isLoading = isLoading,
    showSecondaryButton = showSecondaryButton, onPrimaryClick = onPrimaryClick, onSecondaryClick = onSecondaryClick,
)

/**
 * The card tiles' button row: the primary button in [accentColor] with its label in [onAccentColor], and
 * the secondary one as a text button in [containerColor] when its label isn't empty; taps wait while loading.
 */
@Composable
fun CustomButtonConstrainLayout(
    modifier: Modifier,
    primaryText: String,
    secondaryText: String,
    accentColor: Color,
    containerColor: Color,
    onAccentColor: Color,
    primaryStyle: androidx.compose.ui.text.TextStyle,
    secondaryStyle: androidx.compose.ui.text.TextStyle,
    isLoading: Boolean,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Button(
            onClick = { if (!isLoading) onPrimaryClick() },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = accentColor, contentColor = onAccentColor),
        ) {
            if (isLoading) CircularProgressIndicator(Modifier.size(20.dp), color = onAccentColor, strokeWidth = 2.dp)
            else Text(primaryText, style = primaryStyle)
        }
        if (secondaryText.isNotEmpty()) {
            TextButton(onClick = { if (!isLoading) onSecondaryClick() }, Modifier.fillMaxWidth()) {
                Text(secondaryText, color = containerColor, style = secondaryStyle)
            }
        }
    }
}
