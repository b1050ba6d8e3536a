package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.sybevex.core.ui.composables.inputs.ContactNumberInputData
import com.sybevex.core.ui.composables.inputs.StandardInputData
import com.sybevex.core.ui.composables.inputs.TextFieldData
import theme.LocalAppColors
import theme.LocalAppShapes
import theme.LocalAppTypography

/** The email field, for callers that hand in their composer: the text field row in [modifier] (see CodeInput). */
object YourCardKt {
    @JvmStatic
    fun EmailInputField(modifier: Modifier?, data: TextFieldData, composer: Composer, changed: Int, defaults: Int) =
        CodeInput.codeInput(modifier, data, composer, changed, defaults)

    /** The card image (see CreditCardItem), in the compiled form: defaults bits 3, 4, 7, 8, 9 and 10 keep its defaults. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun PaymentCard(
        cardIcon: Int, cardType: String, lastFour: String, modifier: Modifier?, elevation: Float, widthFraction: Double,
        isSelected: Boolean, shape: CornerBasedShape?, backgroundColor: Long, textStyle: TextStyle?, onClick: Function0<*>?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            CreditCardItem(
                cardIcon, cardType, lastFour, modifier ?: Modifier, elevation.dp, widthFraction, isSelected,
                shape ?: LocalAppShapes.current.medium as CornerBasedShape,
                if (defaults and 256 != 0) LocalAppColors.current.surface else Color(backgroundColor.toULong()),
                textStyle ?: LocalAppTypography.current.label, onClick?.let { { it() } },
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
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
