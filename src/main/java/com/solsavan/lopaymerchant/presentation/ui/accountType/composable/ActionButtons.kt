package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import theme.SpacingSmall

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
