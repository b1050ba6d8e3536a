package com.sybevex.core.ui.composables.verification

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/** The code entry's primary tap ([kind] 0): [data]'s onPrimaryClick gets the entered code, unless it is blank. */
class VerificationLambda(
    private val data: OTPVerificationData,
    private val code: MutableState<TextFieldValue>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val text = code.value.text
        if (text.isNotBlank()) data.onPrimaryClick(text)
    }
}
