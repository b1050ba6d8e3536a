package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.sybevex.core.ui.composables.inputs.ContactNumberInputData
import com.sybevex.core.ui.composables.inputs.StandardInputData
import com.sybevex.core.ui.composables.inputs.TextFieldData

/** The email field, for callers that hand in their composer: the text field row in [modifier] (see CodeInput). */
object YourCardKt {
    @JvmStatic
    fun EmailInputField(modifier: Modifier?, data: TextFieldData, composer: Composer, changed: Int, defaults: Int) =
        CodeInput.codeInput(modifier, data, composer, changed, defaults)
}

/** The phone field, for callers that hand in their composer: the contact number input. */
object PhoneInputKt {
    @JvmStatic
    fun PhoneInputField(modifier: Modifier?, data: ContactNumberInputData, composer: Composer, changed: Int, defaults: Int) =
        ContactNumberInput(modifier, data, composer, changed, defaults)
}

/** The text field, for callers that hand in their composer: the standard input row (see StandardInputRow). */
object TextInputKt {
    @JvmStatic
    fun TextInputField(
        modifier: Modifier?, focusRequester: Any?, autoFocus: Boolean, onClear: Function1<*, *>?, data: StandardInputData,
        composer: Composer, changed: Int, defaults: Int,
    ) = StandardInputRow.standardInput(modifier, focusRequester, autoFocus, onClear, data, composer, changed, defaults)
}

/** The input row, as the passcode forms call it with their composer: the standard input (see TextInputKt). */
object InputRowComposables {
    @JvmStatic
    fun InputRow(
        modifier: Modifier?, focusRequester: Any?, autoFocus: Boolean, onClear: Function1<*, *>?, data: StandardInputData,
        composer: Composer, changed: Int, defaults: Int,
    ) = TextInputKt.TextInputField(modifier, focusRequester, autoFocus, onClear, data, composer, changed, defaults)
}
