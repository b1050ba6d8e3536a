package com.solsavan.lopaymerchant.presentation.ui.security.verifyMobile.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.KeyboardType
import app.alerts.UpdateCode
import app.theme.CustomTypography
import app.theme.Spacing
import com.solsavan.core.base.UIRowType
import com.solsavan.lopaymerchant.presentation.ui.security.verifyMobile.viewModel.VerifyMobileViewModel
import com.sybevex.core.ui.composables.text.OTPTextField
import com.sybevex.core.ui.composables.text.OTPTextFieldData

/**
 * The code field of the mobile check. Each edit goes to the view model, which verifies a complete
 * code; Done hides the keyboard.
 */
@Composable
fun VerifyCodeEntry(
    spacing: Spacing,
    typography: CustomTypography,
    viewModel: VerifyMobileViewModel,
    keyboardController: SoftwareKeyboardController?,
) {
    OTPTextField(
        Modifier.fillMaxWidth().padding(vertical = spacing.defaultSpacing),
        OTPTextFieldData(
            itemTitle = "",
            uiRowType = UIRowType.Single,
            placeholder = "",
            fontWeight = typography.bodyMedium.fontWeight ?: androidx.compose.ui.text.font.FontWeight.Normal,
            keyboardType = KeyboardType.Number,
            requestFocus = true,
            keyboardAction = KeyboardActions(onDone = { keyboardController?.hide() }),
            onValueChange = { viewModel.onEvent(UpdateCode(it)) },
        )
    )
}
