/*
 * Lays out the body of the 2FA code screen from the view model's infoText and the caller's spacing
 * and typography; the OTP field asks for focus and a number keyboard when shown.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.enterTwoFA.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import app.action.UpdateCode
import app.theme.CustomTypography
import app.theme.Spacing
import com.solsavan.core.base.UIRowType
import com.solsavan.lopaymerchant.presentation.ui.security.enterTwoFA.viewModel.EnterTwoFAViewModel
import com.sybevex.core.ui.composables.text.OTPTextField
import com.sybevex.core.ui.composables.text.OTPTextFieldData

/**
 * The 2FA code entry: the info text over the code field, [token] as its placeholder. Each edit goes
 * to the view model, which verifies a complete code; Done hides the keyboard.
 */
@Composable
fun TwoFAEnterCodeView(
    token: String,
    viewModel: EnterTwoFAViewModel,
    keyboardController: SoftwareKeyboardController?,
    spacing: Spacing,
    typography: CustomTypography,
) {
    // defaultSpacing pads above and below the column, and again between the text and the field.
    Column(Modifier.fillMaxWidth().padding(vertical = spacing.defaultSpacing)) {
        // The same infoText value also serves as the field's title.
        Text(viewModel.infoText.value, style = typography.bodyMedium)
        // Every change, partial or not, is sent as UpdateCode. keyboardController may be null, in
        // which case Done does nothing. The token is used only as the placeholder.
        OTPTextField(
            Modifier.padding(top = spacing.defaultSpacing),
            OTPTextFieldData(
                itemTitle = viewModel.infoText.value,
                uiRowType = UIRowType.Single,
                placeholder = token,
                fontWeight = FontWeight.Medium,
                keyboardType = KeyboardType.Number,
                requestFocus = true,
                keyboardAction = KeyboardActions(onDone = { keyboardController?.hide() }),
                onValueChange = { viewModel.onEvent(UpdateCode(it)) },
            )
        )
    }
}
