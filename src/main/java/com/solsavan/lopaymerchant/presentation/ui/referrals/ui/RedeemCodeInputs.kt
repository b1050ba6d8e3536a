package com.solsavan.lopaymerchant.presentation.ui.referrals.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import com.solsavan.core.base.UIRowType
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.StandardInput
import com.sybevex.core.ui.composables.inputs.StandardInputData

/** A blank gap of [height] in a column. */
@Composable
fun CustomSpacer(height: Dp) = Spacer(Modifier.height(height))

/** A titled one-line input: [hint] shows while [text] is empty, and each edit goes to [onTextChanged]. */
@Composable
fun CustomInputForm(
    inputTitle: String,
    text: String,
    hint: String,
    keyboardType: KeyboardType,
    isPasswordField: Boolean,
    onTextChanged: (String) -> Unit,
) = StandardInput(
    content = StandardInputData(
        uiRowType = UIRowType.Single,
        itemTitle = inputTitle,
        text = text,
        placeholder = hint,
        keyboardType = keyboardType,
        visualTransformation = if (isPasswordField) PasswordVisualTransformation() else VisualTransformation.None,
        onValueChange = onTextChanged,
    )
)
