package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.sybevex.core.ui.composables.inputs.ContactNumberInputData
import com.sybevex.core.ui.composables.inputs.StandardInputData
import com.sybevex.core.ui.composables.inputs.TextFieldComposable
import com.sybevex.core.ui.composables.inputs.TextFieldData

/** The email field, for callers that hand in their composer: the text field row in [modifier]. */
object YourCardKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun EmailInputField(modifier: Modifier?, data: TextFieldData, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = { TextFieldComposable(data, modifier ?: Modifier) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** The phone field, for callers that hand in their composer: the contact number input. */
object PhoneInputKt {
    @JvmStatic
    fun PhoneInputField(modifier: Modifier?, data: ContactNumberInputData, composer: Composer, changed: Int, defaults: Int) =
        ContactNumberInput(modifier, data, composer, changed, defaults)
}

/** The text field, for callers that hand in their composer: the standard input; the other values keep their defaults. */
object TextInputKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun TextInputField(
        modifier: Modifier?, focusRequester: Any?, autoFocus: Boolean, onClear: Function1<*, *>?, data: StandardInputData,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val content: @Composable () -> Unit = { StandardInput(modifier ?: Modifier, data) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** The input row, as the passcode forms call it with their composer: the standard input (see TextInputKt). */
object InputRowComposables {
    @JvmStatic
    fun InputRow(
        modifier: Modifier?, focusRequester: Any?, autoFocus: Boolean, onClear: Function1<*, *>?, data: StandardInputData,
        composer: Composer, changed: Int, defaults: Int,
    ) = TextInputKt.TextInputField(modifier, focusRequester, autoFocus, onClear, data, composer, changed, defaults)
}
