package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import com.sybevex.core.ui.composables.inputs.TextFieldComposable
import com.sybevex.core.ui.composables.inputs.TextFieldData

/** The verification code field, as the code screens call it with their composer: the text field row in [modifier], the full width when it is left out. */
object CodeInput {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun codeInput(modifier: Modifier?, data: TextFieldData, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = { TextFieldComposable(data, modifier ?: Modifier.fillMaxWidth()) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
